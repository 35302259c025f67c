/*
 * Signs in, connects the translator through the BLE peripheral setup and sends it notifications
 * carrying an auth code. It then waits for the reply the app writes back, which is collected as
 * hex strings. Writes arrive from the BLE side while the test thread reads them, hence the
 * copy-on-write list.
 */
package com.obleto.speak.common.device;

import static com.obleto.speak.common.AppTestSupport.DEVICE;
import static com.obleto.speak.common.AppTestSupport.NOTIFY;
import static com.obleto.speak.common.AppTestSupport.SERVICE;
import static com.obleto.speak.common.AppTestSupport.connectTranslator;
import static com.obleto.speak.common.AppTestSupport.signIn;
import static com.obleto.speak.common.AppTestSupport.disconnectTranslator;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.ConvertUtils;
import com.obleto.base.store.AppStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wandersnail.ble.Peripherals;
import localserver.LocalServer;

/** The translator connects, becomes the signed-in device and answers the device's auth code. */
@RunWith(RobolectricTestRunner.class)
public class DeviceGattManagerTest {

    @After
    public void tearDown() {
        // Drops the link before the server is reset, so the device state is back to 0 and the next
        // test starts unconnected.
        disconnectTranslator();
        LocalServer.shared().reset();
    }

    @Test
    public void theConnectedTranslatorSignsInAndAnswersTheAuthCode() {
        signIn();
        List<String> writes = new CopyOnWriteArrayList<>();
        Peripherals.Peripheral translator = connectTranslator(writes);
        // Connecting stores the translator's id as the device id.
        assertEquals(DEVICE, AppStore.getInstance().getDeviceId());

        // Three tag bytes are followed by a six-byte code. The awaited reply is 616B followed by
        // the code's second, fourth and sixth bytes: B2, D4 and F6.
        translator.notify(SERVICE, NOTIFY, ConvertUtils.hexString2Bytes("617263A1B2C3D4E5F6"));
        waitFor("the auth reply", () -> writes.contains("616BB2D4F6"));
    }

    /** A code whose own digits spell the tag is answered too: only the leading tag is dropped. */
    @Test
    public void anAuthCodeHoldingTheTagDigitsIsAnswered() {
        signIn();
        List<String> writes = new CopyOnWriteArrayList<>();
        Peripherals.Peripheral translator = connectTranslator(writes);

        // The code's second to fourth bytes repeat the tag bytes 61 72 63. The awaited reply still
        // takes the code's second, fourth and sixth bytes: 61, 63 and F6.
        translator.notify(SERVICE, NOTIFY, ConvertUtils.hexString2Bytes("617263A1617263E5F6"));
        waitFor("the auth reply", () -> writes.contains("616B6163F6"));
    }
}
