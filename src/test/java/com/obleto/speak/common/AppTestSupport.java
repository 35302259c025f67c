package com.obleto.speak.common;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.blankj.utilcode.util.ConvertUtils;
import com.obleto.base.store.AppStore;
import com.obleto.ble.BleClient;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.net.AiSpeakNetManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.wandersnail.ble.EasyBLE;
import cn.wandersnail.ble.Peripherals;
import localserver.LocalServer;

/**
 * What the common tests share: the local server, waiting on the main looper, a signed-in device
 * and the translator device (a MosstalkY unit, MAC prefix 02:11) in the BLE stand-in.
 */
public final class AppTestSupport {
    public static final String DEVICE = "02112334870E";
    public static final String MAC = "02:11:23:34:87:0E";
    public static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    private AppTestSupport() {
    }

    /**
     * Runs the main looper's work until the condition holds, for at most 20 s. The looper's clock
     * runs five times faster than the wall clock, so the app's delayed polls come round quickly
     * while the server works in real time.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** A screen in the resumed state, as the app's fragments are when they make their calls. */
    public static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }

    /** The device login page's first step: the app token and region config from the core host. */
    public static LocalServer signIn() {
        LocalServer server = LocalServer.shared();
        AppStore.getInstance().setDeviceId(DEVICE);
        AiSpeakNetManager.getInstance().getToken(DEVICE, "config", null);
        waitFor("the app token", () -> !TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
        return server;
    }

    /**
     * The translator, on a phone with Bluetooth on, connects when the system reports its link; the
     * app's writes to it are added to writes as hex.
     */
    public static Peripherals.Peripheral connectTranslator(List<String> writes) {
        Peripherals.Peripheral translator = new Peripherals.Peripheral(MAC, "Mosstalk")
                .addCharacteristic(SERVICE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0])
                .addCharacteristic(SERVICE, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, new byte[0])
                .addCharacteristic(BATTERY_SERVICE, BATTERY, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{0x5A})
                .setWriteHandler((peripheral, service, characteristic, value) -> writes.add(ConvertUtils.bytes2HexString(value)));
        Peripherals.add(translator);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The manager outlives each test's app in this process; as in a new app process, its init
        // must not count as a repeat of an earlier test's (it ignores calls within 500 ms).
        try {
            Field lastInit = DeviceGattManager.class.getDeclaredField("timeSpan");
            lastInit.setAccessible(true);
            lastInit.setLong(DeviceGattManager.getInstance(), 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DeviceGattManager.getInstance().init();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        waitFor("the device session", () -> DeviceStore.getInstance().getDeviceState() == 2);
        return translator;
    }

    /** The translator goes off: its link drops and the system reports it, as when it is switched off. */
    public static void disconnectTranslator() {
        Peripherals.Peripheral translator = Peripherals.get(MAC);
        if (translator == null) {
            return;
        }
        translator.disconnect();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        waitFor("the device to go", () -> DeviceStore.getInstance().getDeviceState() == 0);
        Peripherals.remove(MAC);
        // BleService's answer to the device change: without a device the translation socket closes
        TransSdkHelper.getInstance().initWss(false);
        waitFor("the socket to close", () -> !TranslationSDK.getInstance().isConnect());
        // Robolectric gives the next test a new Application in this same process; the Bluetooth
        // client starts afresh, as in a new app process, instead of keeping this one's receivers.
        EasyBLE.getInstance().destroy();
        try {
            Field client = BleClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signed in with the translator connected, the translation SDK signs in too (as the device
     * login page does), which gives the business token of the ws and AI hosts.
     */
    public static LocalServer startTranslationSession(List<String> writes) {
        LocalServer server = signIn();
        connectTranslator(writes);
        TransSdkHelper.getInstance().initWss(true);
        waitFor("the business token", () -> !TextUtils.isEmpty(TranslationSDK.getInstance().getBusinessToken()));
        return server;
    }
}
