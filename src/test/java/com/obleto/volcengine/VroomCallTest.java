/*
 * Three Robolectric tests cover the app's ByteRTC room. Two of them create a second RTCEngine
 * inside the test, and it joins the room the app creates, using the id read from RTSRoomMg once
 * VroomActivity has been built. The third shows SettingVideoDialog on a bare activity and
 * recreates that activity. Both room tests follow one path: set the server to paid with imChannel
 * "2", grant microphone and camera, reach the meeting page through openEnterRoom, tap addRoom,
 * build the room screen with nextScreen, and end the call with hangUp.
 */
package com.obleto.volcengine;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.hangUp;
import static com.obleto.zego.CallPeer.nextScreen;
import static com.obleto.zego.CallPeer.tap;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.base.store.AppStore;
import com.obleto.volcengine.bean.RTSChatMessage;
import com.obleto.volcengine.dialog.SettingVideoDialog;
import com.obleto.volcengine.message.RTSRoomMg;
import com.obleto.volcengine.ui.VroomActivity;
import com.obleto.zego.AppHome;
import com.obleto.zego.CallPeer;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordActivity;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.data.EngineConfig;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.telnevan.trans.utils.Fmodule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.LocalServer;

/**
 * A ByteRTC call: from the home's meeting tab the app creates a room (the region routes calls over RTC), another phone joins it
 * and says something, the app shows it with its translation; the app hangs up and finds the record.
 */
@RunWith(RobolectricTestRunner.class)
public class VroomCallTest {
    private final AppDriver app = new AppDriver();

    /**
     * Runs after every test, whether it passed or failed. The app is closed first, and then the
     * local server is reset, so the paid state and ext values one test set do not reach the next.
     */
    @After
    public void tearDown() {
        AppHome.close(app);
        LocalServer.shared().reset();
    }

    /** From the home, opens the room page once the paid rights have come. */
    private EnterRoomFrament openEnterRoom() throws Exception {
        FragmentActivity home = AppHome.open(app);
        AppDriver.click(home.findViewById(R.id.enterRoomFrament));
        EnterRoomFrament enter = AppHome.page(home, EnterRoomFrament.class);
        // The meeting page is returned only once AppStore reports the ZEGOIM privilege usable, so
        // each test's first tap meets the paid rights that setPaid asked the server for.
        waitFor("the paid rights", () -> AppStore.getInstance().getPrivilegeUsable(Fmodule.ZEGOIM.getModeName()));
        return enter;
    }

    @Test
    public void aPeerJoinsTheAppsRtcRoomItsWordsAreTranslatedAndTheCallIsRecorded() throws Exception {
        // setPaid and setExt are called before the app opens, so the home gets them in its first
        // answers from the server.
        LocalServer.shared().setPaid(true);
        LocalServer.shared().setExt("imChannel", "2");
        // A copy-on-write list, so onUserLeave can add to it while waitFor's check reads it.
        List<String> left = new CopyOnWriteArrayList<>();
        RTCEngine peerEngine = RTCEngine.createRTCEngine(new EngineConfig(), new IRTCEngineEventHandler() {
        });
        // RECORD_AUDIO and CAMERA are granted on the shadow application before any room screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        EnterRoomFrament enter = openEnterRoom();
        tap(enter.getUi().getBinding().addRoom);
        // nextScreen fails unless the activity the app started is VroomActivity. It then builds
        // that activity through setup, which takes it from onCreate to onResume.
        var call = nextScreen(VroomActivity.class);
        // The id is read only after the screen is up. The assertion message is the id itself, so a
        // failure shows the value that did not start with "R".
        String roomId = RTSRoomMg.getInstance().roomId;
        assertTrue(roomId, roomId.startsWith("R"));

        RTCRoom peerRoom = peerEngine.createRTCRoom(roomId);
        peerRoom.setRTCRoomEventHandler(new IRTCRoomEventHandler() {
            @Override
            public void onUserLeave(String uid, int reason) {
                left.add(uid);
            }
        });
        peerRoom.joinRoom("peer-token", new UserInfo("peer01", "Ann"), true,
                new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, true, false, true, false));
        // The peer speaks through a room message. Its JSON carries fromText, fromId, userName and
        // userID, and the wait below looks for that fromText on the app's side.
        peerRoom.sendRoomMessage("{\"fromText\":\"Good morning\",\"fromId\":122,\"userName\":\"Ann\",\"userID\":\"peer01\"}");
        // Passes once a chat message has the peer's exact fromText and a toText that starts with
        // "[" and contains those words, such as "[x] Good morning". A toText that is still null is
        // skipped, not treated as a failure.
        waitFor("the peer's words with their translation", () -> {
            for (RTSChatMessage message : RTSRoomMg.getInstance().chatMessageList) {
                if ("Good morning".equals(message.fromText) && message.toText != null && message.toText.contains("Good morning")
                        && message.toText.startsWith("[")) return true;
            }
            return false;
        });

        // hangUp presses back, confirms the closeDelConfirmDialog, waits until the activity is
        // finishing, and then takes it to destroyed.
        hangUp(call);
        // The peer has to see the app's own user id, as RTSRoomMg holds it, arrive through
        // onUserLeave.
        waitFor("the peer to see the app leave", () -> left.contains(RTSRoomMg.getInstance().userId));

        CallPeer.tapRecords(enter);
        // The records screen is the next activity the app starts, waited for with a limit of 20000
        // through awaitNext.
        RecyclerView records = ((RoomRecordActivity) app.awaitNext(20000)).findViewById(R.id.recycler_view);
        // listsRecord creates and binds each row itself and searches it for the room id as text,
        // so the check does not wait on the RecyclerView drawing.
        waitFor("the call in the records", () -> CallPeer.listsRecord(records, roomId));
        peerRoom.destroy();
    }

    @Test
    public void aPeerWhoJoinsTheAppsVideoRoomIsShownInItsRemoteTile() throws Exception {
        LocalServer.shared().setPaid(true);
        LocalServer.shared().setExt("imChannel", "2");
        RTCEngine peerEngine = RTCEngine.createRTCEngine(new EngineConfig(), new IRTCEngineEventHandler() {
        });
        // Unlike the first test, the peer starts video capture before it joins.
        peerEngine.startVideoCapture();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        EnterRoomFrament enter = openEnterRoom();
        tap(enter.getUi().getBinding().addRoom);
        var call = nextScreen(VroomActivity.class);

        RTCRoom peerRoom = peerEngine.createRTCRoom(RTSRoomMg.getInstance().roomId);
        // Joins with all four config flags true, where the first test passes false for the second
        // and fourth.
        peerRoom.joinRoom("peer-token", new UserInfo("peer01", "Ann"), true,
                new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM, true, true, true, true));
        // The second call tile's tv_user_name has to come to show "Ann", the user name the peer
        // joined with. contentEquals compares against the CharSequence that getText returns.
        TextView remoteName = call.get().findViewById(R.id.rv_call_personal2).findViewById(R.id.tv_user_name);
        waitFor("the peer in the remote tile", () -> "Ann".contentEquals(remoteName.getText()));

        hangUp(call);
        peerRoom.destroy();
    }

    /** The screen is recreated (a rotation) while the video room's settings sheet shows: the sheet comes back without a crash and closes, as its callback has gone. */
    @Test
    public void settingsSheetShownWhenTheScreenIsRecreatedClosesItself() {
        // A bare AppCompatActivity hosts the sheet, so only the dialog's own handling of
        // recreation is under test.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        SettingVideoDialog sheet = new SettingVideoDialog("room_chat");
        // A callback whose methods do nothing is set before show, so the first sheet has one. The
        // sheet restored by recreate is never given one.
        sheet.setFontCallBack(new SettingVideoDialog.IFontCallBack() {
            @Override
            public void clickLanguage(boolean autoStop, int langId) {
            }

            @Override
            public void settingLanguage(String langKey) {
            }

            @Override
            public void clickFont(int fontSize) {
            }
        });
        sheet.show(screen.get().getSupportFragmentManager(), "settings");
        // show commits a fragment transaction that runs later on the main looper. Idling lets it
        // run, so isAdded can be true.
        AppDriver.idle(100);
        assertTrue(sheet.isAdded());
        // recreate destroys the activity and builds a new one that restores its fragments,
        // including the sheet. The null lookup under the "settings" tag then checks that the
        // restored sheet removed itself.
        screen.recreate();
        AppDriver.idle(100);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("settings"));
        // The recreated activity is taken to destroyed, so it does not outlive the test.
        screen.pause().stop().destroy();
    }
}
