package com.obleto.zego.group;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.tap;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.obleto.base.store.AppStore;
import com.obleto.zego.AppHome;
import com.obleto.zego.CallPeer;
import com.obleto.zego.group.chat.ChatFrament;
import com.obleto.zego.group.main.MainFrament;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.telnevan.trans.utils.Fmodule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import localserver.LocalServer;

/**
 * The group chat, opened from the home: the app creates a group, another phone joins it and writes; the app shows the
 * words with their translation, and what the app writes reaches the other phone.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppHome.close(app);
        LocalServer.shared().reset();
    }

    @Test
    public void aMessageAndItsTranslationPassBetweenTheAppAndAnotherPhone() throws Exception {
        LocalServer.shared().setPaid(true);
        CallPeer peer = new CallPeer(RuntimeEnvironment.getApplication(), "peer02", "Ben");
        FragmentActivity home = AppHome.open(app);
        waitFor("the group chat rights", () -> AppStore.getInstance().getPrivilegeUsable(Fmodule.GROUP_CHAT.getModeName()));
        AppHome.tapText(home.getWindow().getDecorView(), home.getString(R.string.app_home_group_chat));
        ChatActivity chat = (ChatActivity) app.awaitNext(20000);
        NavHostFragment host = (NavHostFragment) chat.getSupportFragmentManager().getPrimaryNavigationFragment();
        MainFrament main = (MainFrament) host.getChildFragmentManager().getFragments().get(0);
        tap(main.getUi().getBinding().addRoom);
        waitFor("the chat page", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChatFrament);
        String group = ChatRoomMg.roomID;
        peer.joinRoom(group);
        peer.say(group, "{\"fromText\":\"Good evening\",\"fromId\":122,\"userName\":\"Ben\"}");
        waitFor("the peer's words with their translation", () -> {
            for (ChatBaseMessage message : ChatRoomMg.getInstance().getMessageList()) {
                if (message instanceof ChatGroupMessage && "Good evening".equals(((ChatGroupMessage) message).fromText)
                        && String.valueOf(((ChatGroupMessage) message).toText).matches("\\[\\d+] Good evening")) return true;
            }
            return false;
        });

        ChatFrament page = (ChatFrament) host.getChildFragmentManager().getPrimaryNavigationFragment();
        page.getUi().getBinding().edChatInput.setText("See you tomorrow");
        tap(page.getUi().getBinding().iconChatSend);
        waitFor("the app's words at the other phone", () -> peer.texts.stream().anyMatch(t -> t.contains("\"fromText\":\"See you tomorrow\"")));
        peer.leave(group);
    }
}
