/*
 * Two tests of the meeting page's refusals. Each opens the home through AppHome with microphone
 * and camera granted, taps addRoom, and finally asserts that no activity was started. The unpaid
 * test leaves the server unpaid and waits for the pay dialog. The second test fills a room with
 * two CallPeer phones, then tries a number that nobody created and then that full room, reading
 * each refusal from the latest toast.
 */
package com.obleto.zego;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static com.obleto.zego.CallPeer.tap;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.zego.ui.fragment.ui.theme1.mian.EnterRoomFrament;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import localserver.LocalServer;

/** The meeting page's rules: no room while the balance is unpaid; a wrong number or a full room is refused. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomRulesTest {
    private final AppDriver app = new AppDriver();

    /**
     * The app is closed before the server is reset, so the paid flag one test sets never reaches
     * the next.
     */
    @After
    public void tearDown() {
        AppHome.close(app);
        LocalServer.shared().reset();
    }

    private EnterRoomFrament meetingPage() {
        // Permissions are granted before AppHome.open, as in the other rooms tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FragmentActivity home = AppHome.open(app);
        AppDriver.click(home.findViewById(R.id.enterRoomFrament));
        return AppHome.page(home, EnterRoomFrament.class);
    }

    @Test
    public void unpaidTheAppAsksToPayAndOpensNoRoom() throws Exception {
        EnterRoomFrament enter = meetingPage();
        tap(enter.getUi().getBinding().addRoom);
        // The pay dialog is looked for in the page's parent fragment manager under
        // "payConfirmDialog".
        waitFor("the pay dialog", () -> enter.getParentFragmentManager().findFragmentByTag("payConfirmDialog") != null);
        // The condition never holds, so this always waits the full 2000. That gives a room that
        // starts late time to appear before the assertion.
        AppDriver.waitUntil(() -> false, 2000);
        assertNull("a room opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aWrongNumberAndAFullRoomAreRefused() throws Exception {
        LocalServer.shared().setPaid(true);
        // Both peers create their engines before the app opens, as withEngine requires. The first
        // creates room 482913 and enters its call; the second joins the IM room and enters the
        // call as well, so two members are in it.
        CallPeer first = new CallPeer(RuntimeEnvironment.getApplication(), "peer01", "Ann").withEngine();
        first.createRoom("482913", Map.of("type", "0", "srcId", "26", "tgtId", "122", "imVtChannel", "0", "masterDeviceTag", "peer01"));
        CallPeer second = new CallPeer(RuntimeEnvironment.getApplication(), "peer02", "Ben").withEngine();
        second.joinRoom("482913");
        second.enterCall("482913");
        EnterRoomFrament enter = meetingPage();
        tap(enter.getUi().getBinding().roomNumer);

        // 111111 is a number that no peer created.
        enter.getUi().getBinding().etLoginRoomId.setText("111111");
        tap(enter.getUi().getBinding().addRoom);
        String noRoom = enter.getString(R.string.a_room_un);
        // String.valueOf turns a missing toast into "null", which never equals the message, so the
        // wait keeps polling instead of failing.
        waitFor("the no-such-room message", () -> noRoom.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        enter.getUi().getBinding().etLoginRoomId.setText("482913");
        tap(enter.getUi().getBinding().addRoom);
        // The earlier toast had the no-room text, so this wait passes only on a new toast with the
        // room-full text.
        String full = enter.getString(R.string.a_maximum_of_4_people_are_supported);
        waitFor("the room-full message", () -> full.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        AppDriver.waitUntil(() -> false, 2000);
        assertNull("a room opened", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The peers leave only after the assertion, each from both the IM room and the call.
        first.leave("482913");
        second.leave("482913");
    }
}
