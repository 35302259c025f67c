/*
 * Drives the whole app under Robolectric: bonded TWS earphones with a writable and a notifying
 * characteristic are registered, the splash agreement is accepted, and the login page connects to
 * them. The home activity then opens with the AI chat as its nav host's primary fragment. The
 * first test taps the chat's suggested question and polls until a view shows the echoed answer.
 * The second test reuses that flow and then clears the chat through its confirm dialog. The third
 * test checks that the chat HTTP client returns a 500 reply with its code intact. tearDown undoes
 * the Bluetooth and app state, so each test starts again from the splash.
 */
package com.telnevan.azure;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.obleto.base.utils.TouchTools;
import com.obleto.speak.common.dialog.confirm.BaseConfirmDialog;
import com.obleto.speak.ui.azure.AzureHomeActivity;
import com.obleto.zego.AppHome;
import com.telnevan.azure.net.TuringNet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import cn.wandersnail.ble.Peripherals;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** The Turing AI chat: TWS earphones log in, their home opens on the chat, a question gets the bot's answer. */
@RunWith(RobolectricTestRunner.class)
public class AiChatTest {
    /** New TWS earphones: DeviceManager takes the "0A:36:" prefix for TWS_NEW. */
    private static final String TWS_MAC = "0A:36:34:56:78:9A";
    /**
     * Both characteristics are registered under this one service UUID.
     */
    private static final UUID SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    /**
     * Records the activities it launches in started, which the clear test reads back to find the
     * home.
     */
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        // Activities go first, then the peripheral link, the system's view of the device and the
        // registry entry, and endProcess runs last of all.
        app.closeAll();
        Peripherals.Peripheral earphones = Peripherals.get(TWS_MAC);
        // Null when the test never added the earphones, as in the server-error test.
        if (earphones != null) earphones.disconnect();
        // the earphones go off: their link drops and the system says so
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(TWS_MAC);
        // Mirrors the connect step in the test: the shadow reports the link down and the broadcast
        // tells the app's receivers.
        shadowOf(device).setConnected(false);
        AppDriver.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        // Emptying the registry lets the next test add the same MAC again.
        Peripherals.remove(TWS_MAC);
        AppDriver.endProcess();
    }

    @Test
    public void aQuestionInTheAiChatGetsTheBotsAnswer() throws Exception {
        // ARouter keeps its started flag in a static field that outlives a test. Clearing it makes
        // init run again against this test's Application.
        Field routerStarted = ARouter.class.getDeclaredField("hasInit");
        routerStarted.setAccessible(true);
        routerStarted.set(null, false);
        ARouter.init(AppDriver.app());
        TouchTools.clear();
        AppDriver.allowPermissions();
        // the earphones advertise their " Sma(rt)" name, which the app looks for in a TWS scan record
        Peripherals.add(new Peripherals.Peripheral(TWS_MAC, "TWS")
                .setScanRecord(new byte[]{7, 0x09, 0x20, 0x53, 0x6D, 0x61, 0x72, 0x74})
                .addCharacteristic(SERVICE, UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_WRITE, new byte[0])
                .addCharacteristic(SERVICE, UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0]));
        // Bluetooth reports on, and the earphones are its only bonded device.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(TWS_MAC);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));

        FragmentActivity splash = (FragmentActivity) app.launch();
        // Idles 2.5 s of app time before the agreement views are touched.
        AppDriver.idle(2500);
        AppDriver.click(splash.findViewById(R.id.cb_agreement));
        AppDriver.click(splash.findViewById(R.id.tv_agree));
        // awaitNext gives the next activity up to 10 s to open, and the assertion below catches a
        // null.
        FragmentActivity login = (FragmentActivity) app.awaitNext(10000);
        assertNotNull("the login page did not open", login);
        AppDriver.click(login.findViewById(R.id.button_ble_login));
        // The first login tap comes before the link is up. The shadow then reports the link
        // connected, and the ACL_CONNECTED broadcast delivers that to the app.
        shadowOf(device).setConnected(true);
        AppDriver.app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        TextView name = login.findViewById(R.id.tv_device_name);
        // A device name appearing shows that the app has matched the earphones. Only then does the
        // second tap log in.
        AppDriver.waitUntil(() -> name.getText().length() > 0, 10000);
        AppDriver.click(login.findViewById(R.id.button_ble_login));
        FragmentActivity home = (FragmentActivity) app.awaitNext(20000);
        // The message includes whatever opened instead of the TWS home.
        assertTrue("the TWS home did not open: " + home, home instanceof AzureHomeActivity);

        // the home's nav host starts on the chat
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertNotNull("the TWS home has no nav host", navHost);
        // Polls until the chat is the primary navigation fragment, which the cast on the next line
        // relies on.
        waitFor("the AI chat", () -> navHost.getChildFragmentManager().getPrimaryNavigationFragment() instanceof AiChatFragment);
        AiChatFragment chat = (AiChatFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The suggested question in the view model's fromTips; the test taps the view showing that
        // text.
        String ask = chat.getUi().getVm().fromTips.getValue();
        assertNotNull("the chat shows no way to ask", ask);
        AppHome.tapText(chat.getView(), ask);
        ArrayList<View> answer = new ArrayList<>();
        // findViewsWithText appends to the list, so it is cleared on each poll. A match on the
        // echoed question counts as the answer.
        waitFor("the bot's answer", () -> {
            answer.clear();
            chat.getView().findViewsWithText(answer, "You said: 今天天气怎么样？", View.FIND_VIEWS_WITH_TEXT);
            return !answer.isEmpty();
        });
    }

    @Test
    public void clearingTheChatTakesTheAnswerAway() throws Exception {
        // Runs the whole first test as setup, so any failure there fails this test too.
        aQuestionInTheAiChatGetsTheBotsAnswer();
        // The home was the last activity the driver recorded as started.
        FragmentActivity home = (FragmentActivity) app.started.get(app.started.size() - 1);
        Fragment navHost = home.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        AiChatFragment chat = (AiChatFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        AppDriver.click(chat.getView().findViewById(R.id.iv_clear));
        FragmentManager fragments = chat.getParentFragmentManager();
        // Tapping iv_clear puts a dialog tagged delConfirmDialog on the chat's parent fragment
        // manager.
        waitFor("the clear dialog", () -> fragments.findFragmentByTag("delConfirmDialog") != null);
        ((BaseConfirmDialog<?>) fragments.findFragmentByTag("delConfirmDialog")).onConfirmClick(null);
        ArrayList<View> answer = new ArrayList<>();
        // Passes once no view shows the echoed question any more.
        waitFor("the chat to empty", () -> {
            answer.clear();
            chat.getView().findViewsWithText(answer, "You said: 今天天气怎么样？", View.FIND_VIEWS_WITH_TEXT);
            return answer.isEmpty();
        });
    }

    @Test
    public void aServerErrorKeepsItsStatusSoTheChatSeesAFailure() throws Exception {
        MockWebServer server = new MockWebServer();
        // One queued 500 reply, for the single request below.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start();
        // OkHttp hands back a non-2xx reply as an ordinary Response, so the code is read straight
        // from the client that TuringNet builds. try-with-resources closes the body.
        try (Response reply = TuringNet.getInstance().buildOkHttpClient().newCall(new Request.Builder().url(server.url("/")).build()).execute()) {
            assertEquals(500, reply.code());
        } finally {
            // Runs even when the assertion fails, so the server never outlives the test.
            server.shutdown();
        }
    }
}
