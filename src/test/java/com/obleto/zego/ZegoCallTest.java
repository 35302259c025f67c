/*
 * Two tests in which the app joins, by number, a Zego room that a CallPeer created before the app
 * opened, then hangs up through CallPeer.hangUp. The first feeds the app's microphone a tone and
 * waits for the peer to see the app in both the IM room and the call, and for the app's words to
 * arrive. It then finds the room in the records. The second sets the meeting's languages and reads
 * the link that the room details copy to the clipboard.
 */
package com.obleto.zego;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.hangUp;
import static com.obleto.zego.CallPeer.nextScreen;
import static com.obleto.zego.CallPeer.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.speak.language.LanguageKey;
import com.obleto.speak.language.store.TransLanguageStore;
import com.obleto.volcengine.utils.RoomLanguageList;
import com.obleto.zego.ui.EnterRoomActivity;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordActivity;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Map;

import localserver.LocalServer;

/**
 * Two phones in one Zego call: from the home's meeting tab the app joins the room that the other
 * phone made and speaks, and the other phone gets the words with their translation; the app hangs
 * up and the meeting page's records list the call.
 */
@RunWith(RobolectricTestRunner.class)
public class ZegoCallTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        AppHome.close(app);
        LocalServer.shared().reset();
    }

    @Test
    public void theAppJoinsACallSpeaksLeavesAndFindsTheRecord() throws Exception {
        LocalServer.shared().setPaid(true);
        // The peer's engine is created before AppHome.open, because the SDK keeps the last engine
        // created and the app's engine has to be that one.
        CallPeer peer = new CallPeer(RuntimeEnvironment.getApplication(), "peer01", "Ann").withEngine();
        // The number in the "[26]" that the translated text must carry below is the same number as
        // srcId here.
        peer.createRoom("482913", Map.of("type", "0", "srcId", "26", "tgtId", "122", "imVtChannel", "0", "masterDeviceTag", "peer01"));
        // The app's microphone hears a tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Writes only the second byte of each byte pair and flips the value every 16
                // bytes. With offset 0, i from 0 to 14 writes 40 and i from 16 to 30 writes -40,
                // so eight pairs are high and eight are low. The whole size is returned as read.
                for (int i = offset; i + 1 < offset + size; i += 2) data[i + 1] = (byte) ((i / 16) % 2 == 0 ? 40 : -40);
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        FragmentActivity home = AppHome.open(app);
        AppDriver.click(home.findViewById(R.id.enterRoomFrament));
        EnterRoomFrament enter = AppHome.page(home, EnterRoomFrament.class);
        // roomNumer is tapped before the number is written into etLoginRoomId, and then addRoom
        // joins that number.
        tap(enter.getUi().getBinding().roomNumer);
        enter.getUi().getBinding().etLoginRoomId.setText("482913");
        tap(enter.getUi().getBinding().addRoom);

        var call = nextScreen(EnterRoomActivity.class);
        // Counts as joined only when the peer has the app's user id both in ZIM's joined members
        // and in Express's room users, which means the IM room and the call.
        waitFor("the peer to see the app join", () -> peer.joined.contains(UserProfile.USER_ID) && peer.rtcUsers.contains(UserProfile.USER_ID));
        // The app's words reach the peer as room text. One text has to contain both "s of audio"
        // and "[26]".
        waitFor("the app's words and their translation", () -> peer.texts.stream().anyMatch(t -> t.contains("s of audio") && t.contains("[26]")));

        hangUp(call);
        // left is filled by onRoomMemberLeft, so this wait is for the app leaving the IM room.
        waitFor("the peer to see the app leave", () -> peer.left.contains(UserProfile.USER_ID));

        CallPeer.tapRecords(enter);
        // awaitNext returns the records activity the tap opened, waited for with a limit of 20000.
        RecyclerView records = ((RoomRecordActivity) app.awaitNext(20000)).findViewById(R.id.recycler_view);
        waitFor("the call in the records", () -> CallPeer.listsRecord(records, "482913"));
        // The peer leaves only after the records check passes.
        peer.leave("482913");
    }

    @Test
    public void theSharedRoomLinkNamesTheMeetingsFromAndToLanguages() throws Exception {
        LocalServer.shared().setPaid(true);
        CallPeer peer = new CallPeer(RuntimeEnvironment.getApplication(), "peer01", "Ann").withEngine();
        peer.createRoom("482914", Map.of("type", "0", "srcId", "26", "tgtId", "122", "imVtChannel", "0", "masterDeviceTag", "peer01"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        FragmentActivity home = AppHome.open(app);
        // The meeting's languages as the user chose them: from 122 to 26.
        TransLanguageStore.getInstance().setLanguageFromId(LanguageKey.V_FROM_ID_5, 122);
        TransLanguageStore.getInstance().setLanguageToId(LanguageKey.V_TO_ID_5, 26);
        AppDriver.click(home.findViewById(R.id.enterRoomFrament));
        EnterRoomFrament enter = AppHome.page(home, EnterRoomFrament.class);
        tap(enter.getUi().getBinding().roomNumer);
        enter.getUi().getBinding().etLoginRoomId.setText("482914");
        tap(enter.getUi().getBinding().addRoom);
        var call = nextScreen(EnterRoomActivity.class);
        waitFor("the peer to see the app join", () -> peer.rtcUsers.contains(UserProfile.USER_ID));

        // The room number in the top bar opens the room's details; its link is shared.
        tap(call.get().findViewById(R.id.tv_room_id));
        // The call fragment is the first child of the screen's navigation host. The details dialog
        // lives in that fragment's child manager under "mRoomDetailDialog".
        Fragment room = call.get().getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getFragments().get(0);
        tap(room.getChildFragmentManager().findFragmentByTag("mRoomDetailDialog").requireView().findViewById(R.id.tv_room_url_value));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // Tapping the URL value is what put this text on the clipboard. Only the first clip item
        // is read.
        String shared = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        // The text must end with two spaces, the name for 122, and the name for 26 in brackets. If
        // getLngStr returned "A" and "B", it would end "  A(B)". So the link names the user's
        // chosen languages, not the room's attributes.
        assertTrue(shared, shared.endsWith("  " + RoomLanguageList.getLngStr(122) + "(" + RoomLanguageList.getLngStr(26) + ")"));

        hangUp(call);
        peer.leave("482914");
    }
}
