package com.obleto.zego;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.zego.ui.fragment.ui.base.mian.BaseEnterRoomFrament;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zim.ZIM;
import im.zego.zim.callback.ZIMEventHandler;
import im.zego.zim.entity.ZIMAppConfig;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageSendConfig;
import im.zego.zim.entity.ZIMRoomAdvancedConfig;
import im.zego.zim.entity.ZIMRoomInfo;
import im.zego.zim.entity.ZIMTextMessage;
import im.zego.zim.entity.ZIMUserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The other side of a call in the tests: a second phone in the same room, made directly with the
 * ZIM and Express SDKs (their in-process stand-ins). It keeps what it hears.
 */
public class CallPeer {
    public final String userID;
    public final ZIM zim;
    public ZegoExpressEngine engine;
    public final List<String> texts = new CopyOnWriteArrayList<>();
    public final List<String> joined = new CopyOnWriteArrayList<>();
    public final List<String> left = new CopyOnWriteArrayList<>();
    public final List<String> rtcUsers = new CopyOnWriteArrayList<>();

    public CallPeer(Application app, String userID, String userName) {
        this.userID = userID;
        zim = ZIM.create(new ZIMAppConfig(), app);
        zim.setEventHandler(new ZIMEventHandler() {
            @Override
            public void onReceiveRoomMessage(ZIM zim, ArrayList<ZIMMessage> messageList, String fromRoomID) {
                for (ZIMMessage message : messageList) {
                    if (message instanceof ZIMTextMessage) texts.add(((ZIMTextMessage) message).message);
                }
            }

            @Override
            public void onRoomMemberJoined(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
                for (ZIMUserInfo user : memberList) joined.add(user.userID);
            }

            @Override
            public void onRoomMemberLeft(ZIM zim, ArrayList<ZIMUserInfo> memberList, String roomID) {
                for (ZIMUserInfo user : memberList) left.add(user.userID);
            }
        });
        ZIMUserInfo user = new ZIMUserInfo();
        user.userID = userID;
        user.userName = userName;
        zim.login(user, null, error -> {
        });
    }

    /** Makes this phone's call engine; do it before the app makes its own, as the SDK keeps the last one made. */
    public CallPeer withEngine() {
        engine = ZegoExpressEngine.createEngine(new ZegoEngineProfile(), new IZegoEventHandler() {
            @Override
            public void onRoomUserUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {
                for (ZegoUser user : userList) {
                    if (updateType == ZegoUpdateType.ADD) rtcUsers.add(user.userID); else rtcUsers.remove(user.userID);
                }
            }
        });
        return this;
    }

    /** Creates the IM room with the attributes a creator gives it, and enters the call with a stream. */
    public void createRoom(String roomID, Map<String, String> attributes) {
        ZIMRoomInfo info = new ZIMRoomInfo();
        info.roomID = roomID;
        info.roomName = roomID;
        ZIMRoomAdvancedConfig config = new ZIMRoomAdvancedConfig();
        config.roomAttributes.putAll(attributes);
        zim.createRoom(info, config, (roomInfo, error) -> {
        });
        enterCall(roomID);
    }

    public void joinRoom(String roomID) {
        zim.joinRoom(roomID, (roomInfo, error) -> {
        });
    }

    public void say(String roomID, String text) {
        zim.sendRoomMessage(new ZIMTextMessage(text), roomID, new ZIMMessageSendConfig(), null);
    }

    public void enterCall(String roomID) {
        ZegoRoomConfig config = new ZegoRoomConfig();
        config.maxMemberCount = 2;
        engine.loginRoom(roomID, new ZegoUser(userID, userID), config);
        engine.startPublishingStream(roomID + "_" + userID + "_main");
    }

    public void leave(String roomID) {
        zim.leaveRoom(roomID, (id, error) -> {
        });
        zim.logout();
        if (engine != null) engine.logoutRoom();
    }



    /** A person's tap: the app ignores taps less than half a second apart. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        AppDriver.inSight(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Hangs up as a person does on a call screen: back, then "confirm" in the dialog that asks; the
     * screen finishes and the system destroys it.
     */
    public static void hangUp(ActivityController<? extends FragmentActivity> screen) {
        FragmentActivity activity = screen.get();
        Fragment call = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        ((BaseConfirmDialog<?>) call.getChildFragmentManager().findFragmentByTag("closeDelConfirmDialog")).onConfirmClick(null);
        waitFor("the call screen to close", activity::isFinishing);
        screen.pause().stop().destroy();
    }

    /** Taps the records icon of the meeting page, the one after its back arrow. */
    public static void tapRecords(BaseEnterRoomFrament<?> page) throws InterruptedException {
        View back = page.requireView().findViewById(R.id.iv_back);
        ViewGroup row = (ViewGroup) back.getParent();
        tap(row.getChildAt(row.indexOfChild(back) + 1));
    }

    /** The activity that the app started last, built and shown, once it has started one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> nextScreen(Class<T> expected) {
        Intent[] started = new Intent[1];
        waitFor("the app to open " + expected.getSimpleName(),
                () -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), String.valueOf(started[0].getComponent() == null ? started[0] : started[0].getComponent().getClassName()));
        return Robolectric.buildActivity(expected, started[0]).setup();
    }

    /** Whether the record list shows a row with this title, as the list binds and draws its rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean listsRecord(RecyclerView list, String title) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            ViewDataBinding binding = DataBindingUtil.getBinding(row.itemView);
            if (binding != null) binding.executePendingBindings();
            ArrayList<View> found = new ArrayList<>();
            row.itemView.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return true;
        }
        return false;
    }
}
