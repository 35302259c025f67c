/*
 * Three tests of the group chat. Two reach a new group through openANewGroupChat; the third shows
 * the recording hint on a bare activity. In the message test, a CallPeer with no call engine joins
 * the group by ChatRoomMg.roomID and writes JSON that the app must show translated. The app then
 * sends two messages from its input, the second while frames are paused, and the test waits for
 * both rows to be laid out. The share test reads the link from a chooser intent and compares one
 * query parameter with AppStore.
 */
package com.obleto.zego.group;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.obleto.base.store.AppStore;
import com.obleto.zego.AppHome;
import com.obleto.zego.CallPeer;
import com.obleto.zego.group.chat.ChatFrament;
import com.obleto.zego.group.main.MainFrament;
import com.obleto.zego.group.manage.ChatRoomMg;
import com.obleto.zego.group.view.ChatRecordingDialog;
import com.obleto.zego.libimchat.bean.ChatBaseMessage;
import com.obleto.zego.libimchat.bean.ChatGroupMessage;
import com.telnevan.trans.utils.Fmodule;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import localserver.LocalServer;

/**
 * The group chat, opened from the home: the app creates a group, another phone joins it and writes; the app shows the
 * words with their translation, and what the app writes reaches the other phone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class GroupChatTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppHome.close(app);
        LocalServer.shared().reset();
    }

    /** From the home, opens the group chat and makes a new group; its chat page is the host's primary page. */
    private NavHostFragment openANewGroupChat() throws Exception {
        FragmentActivity home = AppHome.open(app);
        // The group chat card is tapped only once AppStore reports the GROUP_CHAT privilege
        // usable.
        waitFor("the group chat rights", () -> AppStore.getInstance().getPrivilegeUsable(Fmodule.GROUP_CHAT.getModeName()));
        // tapText finds the card by its title string and walks to its clickable background before
        // clicking.
        AppHome.tapText(home.getWindow().getDecorView(), home.getString(R.string.app_home_group_chat));
        // The next activity the app starts has to be ChatActivity, waited for with a limit of
        // 20000.
        ChatActivity chat = (ChatActivity) app.awaitNext(20000);
        NavHostFragment host = (NavHostFragment) chat.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The host's first child is MainFrament, whose addRoom creates the group. The chat page
        // then becomes the host's primary navigation fragment.
        MainFrament main = (MainFrament) host.getChildFragmentManager().getFragments().get(0);
        tap(main.getUi().getBinding().addRoom);
        waitFor("the chat page", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChatFrament);
        return host;
    }

    @Test
    public void aMessageAndItsTranslationPassBetweenTheAppAndAnotherPhone() throws Exception {
        LocalServer.shared().setPaid(true);
        // An IM-only peer: withEngine is not called, so only joinRoom, say and leave are used.
        CallPeer peer = new CallPeer(RuntimeEnvironment.getApplication(), "peer02", "Ben");
        NavHostFragment host = openANewGroupChat();
        // The group id is read from ChatRoomMg's static roomID only after the chat page shows.
        String group = ChatRoomMg.roomID;
        peer.joinRoom(group);
        peer.say(group, "{\"fromText\":\"Good evening\",\"fromId\":122,\"userName\":\"Ben\"}");
        // Passes on a ChatGroupMessage with the exact fromText and a toText matching a bracketed
        // number, a space and the words, such as "[5] Good evening". String.valueOf turns a null
        // toText into "null", which does not match.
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
        // The app's message reaches the peer as JSON text, so the check looks for the fromText
        // field holding the sent words.
        waitFor("the app's words at the other phone", () -> peer.texts.stream().anyMatch(t -> t.contains("\"fromText\":\"See you tomorrow\"")));

        // a message that wraps the input to two lines: clearing it asks for a layout, and frames come only as the clock
        // moves on, as on a phone, so the layout waits for the next frame while the send is answered
        page.getUi().getBinding().edChatInput.setText("Das Museum ist heute geschlossen");
        // Idling lets the new text lay out at the 360dp width from the class's Config first, so
        // getLineCount sees the wrap before frames stop.
        AppDriver.idle(100);
        // setPaused stops Robolectric's Choreographer from sending frames on its own. It is not
        // unpaused later in this test.
        ShadowChoreographer.setPaused(true);
        assertTrue(page.getUi().getBinding().edChatInput.getLineCount() > 1);
        tap(page.getUi().getBinding().iconChatSend);
        RecyclerView rows = page.getUi().getBinding().rvMessage;
        // Passes only when the list has no layout pending and both messages are found. Both
        // searches add to the same list, so at least two views are needed across the two texts.
        waitFor("both of the app's rows on the chat page, laid out", () -> {
            if (rows.isLayoutRequested()) return false;
            ArrayList<View> shown = new ArrayList<>();
            rows.findViewsWithText(shown, "See you tomorrow", View.FIND_VIEWS_WITH_TEXT);
            rows.findViewsWithText(shown, "Das Museum ist heute geschlossen", View.FIND_VIEWS_WITH_TEXT);
            return shown.size() >= 2;
        });
        // The peer leaves both its IM room and its ZIM login.
        peer.leave(group);
    }

    @Test
    public void theSharedLinkCarriesTheFlowTtsFlag() throws Exception {
        LocalServer.shared().setPaid(true);
        NavHostFragment host = openANewGroupChat();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment[] sheet = new Fragment[1];
        // The share sheet is a child of the chat page under "group_share". The wait also needs its
        // view, because requireView is called below.
        waitFor("the share sheet", () -> (sheet[0] = page.getChildFragmentManager().findFragmentByTag("group_share")) != null && sheet[0].getView() != null);
        tap(sheet[0].requireView().findViewById(R.id.v_share));
        Intent[] share = new Intent[1];
        // getNextStartedActivity takes each started activity off the queue, so a start that is not
        // a chooser is dropped and polling continues.
        waitFor("the link's share", () -> (share[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && Intent.ACTION_CHOOSER.equals(share[0].getAction()));
        // The chooser's EXTRA_INTENT holds the shared text. Splitting on spaces keeps only the
        // first word, the link.
        String link = ((Intent) share[0].getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).split(" ")[0];
        // The store's value is turned into text, so a missing value is compared as "null" against
        // the link's isGroupChatFlowTts query parameter.
        assertEquals(String.valueOf(AppStore.getInstance().getPubValue("isGroupChatFlowTts")), Uri.parse(link).getQueryParameter("isGroupChatFlowTts"));
    }

    /** The screen is recreated (a rotation) while the chat's recording hint shows: the hint comes back without a crash and closes, as its recording has gone. */
    @Test
    public void recordingHintShownWhenTheScreenIsRecreatedClosesItself() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The hint comes from getInstance, and the same instance is asked isAdded once the show
        // transaction has had time to run.
        ChatRecordingDialog.getInstance().show(screen.get().getSupportFragmentManager(), "roomRecord");
        AppDriver.idle(100);
        assertTrue(ChatRecordingDialog.getInstance().isAdded());
        screen.recreate();
        AppDriver.idle(100);
        // After recreate, nothing is found under "roomRecord": the restored hint has closed
        // itself.
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("roomRecord"));
        // The recreated activity is taken to destroyed before the test ends.
        screen.pause().stop().destroy();
    }
}
