package com.obleto.speak.ui.scene;

import static com.obleto.speak.common.device.manager.MosstalkHzhDeviceHandle.BATTARY_READ_UUID;
import static com.obleto.speak.common.device.manager.MosstalkHzhDeviceHandle.BATTARY_SERVICE_UUID;
import static com.obleto.speak.common.device.manager.MosstalkHzhDeviceHandle.NOTIFY_UUID;
import static com.obleto.speak.common.device.manager.MosstalkHzhDeviceHandle.SERVICE_UUID;
import static com.obleto.speak.common.device.manager.MosstalkHzhDeviceHandle.WRITE_UUID;
import static com.obleto.speak.ui.AppHome.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;
import com.obleto.speak.ui.AppHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.wandersnail.ble.Peripherals;

/**
 * The earphone scene switch from the home's card: the earphones of the Hzh kind keep their scene,
 * the page asks them for it and shows it, and a scene chosen on the page is written to them and
 * shown once they answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SceneSwitchTest {
    /** DeviceManager takes "02:10:" for the Hzh kind, which MosstalkHzhDeviceHandle drives. */
    private static final String HZH_EARPHONE_MAC = "02:10:34:56:78:9A";

    private final AppDriver app = new AppDriver();
    /** The scene commands that the earphones got on their write characteristic, in hex. */
    private final List<String> written = new CopyOnWriteArrayList<>();
    /** The scene that the earphones are in: 3, music, when the test begins. */
    private volatile int scene = 3;

    @After
    public void endApp() {
        AppHome.close(app);
    }

    /**
     * The earphones answer a scene command (BA 0n 12; n = 0 asks) with the scene they are in
     * (AB 0n 12) on their notify characteristic.
     */
    private void pairHzhEarphones() {
        AppDriver.pairEarphones(new Peripherals.Peripheral(HZH_EARPHONE_MAC, "MossTalk")
                .addCharacteristic(SERVICE_UUID, NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0])
                .addCharacteristic(SERVICE_UUID, WRITE_UUID, BluetoothGattCharacteristic.PROPERTY_WRITE, new byte[0])
                .addCharacteristic(BATTARY_SERVICE_UUID, BATTARY_READ_UUID, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{0x50})
                .setWriteHandler((earphones, service, characteristic, value) -> {
                    if (WRITE_UUID.equals(characteristic) && value.length == 3 && value[0] == (byte) 0xBA && value[2] == 0x12) {
                        written.add(ConvertUtils.bytes2HexString(value));
                        if (value[1] != 0) {
                            scene = value[1];
                        }
                        earphones.notify(SERVICE_UUID, NOTIFY_UUID, new byte[]{(byte) 0xAB, (byte) scene, 0x12});
                    }
                }));
    }

    /** The titles of the scenes that the page shows as chosen. */
    private static List<String> chosen(Activity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        List<String> titles = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.iv_select).isShown()) {
                titles.add(((TextView) row.findViewById(R.id.tv_title)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void chosenSceneIsWrittenToTheEarphonesAndShown() {
        pairHzhEarphones();
        Activity home = AppHome.open(app);
        Activity page = AppHome.openCard(app, home, "Scene switch");
        assertEquals(SceneSwitchActivity.class, page.getClass());
        await("the earphones' scene", () -> chosen(page).equals(Arrays.asList("Music")), 10000);
        assertEquals(Arrays.asList("BA0012"), written);

        AppHome.tap(page, "Listening");
        await("the chosen scene", () -> chosen(page).equals(Arrays.asList("Listening")), 10000);
        assertEquals(Arrays.asList("BA0012", "BA0212"), written);
    }

    /** With the earphones off, a scene chosen on the page goes nowhere, and the page keeps the one that they told. */
    @Test
    public void sceneChosenWhileTheEarphonesAreOffIsNotShown() {
        pairHzhEarphones();
        Activity home = AppHome.open(app);
        Activity page = AppHome.openCard(app, home, "Scene switch");
        await("the earphones' scene", () -> chosen(page).equals(Arrays.asList("Music")), 10000);

        AppDriver.switchEarphonesOff();
        AppHome.tap(page, "Listening");
        AppDriver.waitUntil(() -> false, 1500);
        assertEquals(Arrays.asList("BA0012"), written);
        assertEquals(Arrays.asList("Music"), chosen(page));
    }

    /** The card is for earphones of the Hzh kind only: the MossTalk ones get the home without it. */
    @Test
    public void otherEarphonesHaveNoSceneCard() {
        Activity home = AppHome.open(app);
        assertNotNull(AppHome.find(home.getWindow().getDecorView(), "Document translation"));
        assertNull(AppHome.find(home.getWindow().getDecorView(), "Scene switch"));
    }
}
