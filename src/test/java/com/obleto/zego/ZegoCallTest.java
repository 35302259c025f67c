package com.obleto.zego;

import static com.obleto.speak.common.AppTestSupport.disconnectTranslator;
import static com.obleto.speak.common.AppTestSupport.startTranslationSession;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.hangUp;
import static com.obleto.zego.CallPeer.nextScreen;
import static com.obleto.zego.CallPeer.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obleto.zego.ui.EnterRoomActivity;
import com.obleto.zego.ui.fragment.ui.base.record.RoomRecordActivity;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.ArrayList;
import java.util.Map;

import localserver.LocalServer;

/**
 * Two phones in one Zego call: the app joins the room that the other phone made, speaks, and the
 * other phone gets the words with their translation; the app hangs up and the call is in its records.
 */
@RunWith(RobolectricTestRunner.class)
public class ZegoCallTest {

    @After
    public void tearDown() {
        disconnectTranslator();
        LocalServer.shared().reset();
    }

    @Test
    public void theAppJoinsACallSpeaksLeavesAndFindsTheRecord() throws Exception {
        LocalServer.shared().setPaid(true);
        startTranslationSession(new ArrayList<>());
        CallPeer peer = new CallPeer(RuntimeEnvironment.getApplication(), "peer01", "Ann").withEngine();
        peer.createRoom("482913", Map.of("type", "0", "srcId", "26", "tgtId", "122", "imVtChannel", "0", "masterDeviceTag", "peer01"));
        // The app's microphone hears a tone.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2) data[i + 1] = (byte) ((i / 16) % 2 == 0 ? 40 : -40);
                return size;
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);

        FragmentActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EnterRoomFrament enter = EnterRoomFrament.newInstance();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, enter).commitNow();
        tap(enter.getUi().getBinding().roomNumer);
        enter.getUi().getBinding().etLoginRoomId.setText("482913");
        tap(enter.getUi().getBinding().addRoom);

        var call = nextScreen(EnterRoomActivity.class);
        waitFor("the peer to see the app join", () -> peer.joined.contains(UserProfile.USER_ID) && peer.rtcUsers.contains(UserProfile.USER_ID));
        waitFor("the app's words and their translation", () -> peer.texts.stream().anyMatch(t -> t.contains("s of audio") && t.contains("[26]")));

        hangUp(call);
        waitFor("the peer to see the app leave", () -> peer.left.contains(UserProfile.USER_ID));

        RecyclerView records = Robolectric.buildActivity(RoomRecordActivity.class).setup().get().findViewById(R.id.recycler_view);
        waitFor("the call in the records", () -> CallPeer.listsRecord(records, "482913"));
        peer.leave("482913");
    }
}
