package com.fenroria.mosstalk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import cn.wandersnail.ble.EasyBLE;
import cn.wandersnail.ble.Peripherals;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obleto.ble.BleClient;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.device.DeviceStore;

/**
 * Drives the app under Robolectric as a person would: the earphones are paired and switched on,
 * the launcher activity starts, each activity that the app starts is built in turn, and the main
 * looper runs while the app's network calls reach the local server.
 */
public final class AppDriver {
    /** A MossTalk earphone: DeviceManager picks its handler by the "02:12:" prefix. */
    public static final String EARPHONE_MAC = "02:12:34:56:78:9A";
    private static final UUID SERVICE = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
    private static final UUID NOTIFY = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
    private static final UUID WRITE = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
    private static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    public final List<Activity> started = new ArrayList<>();

    /**
     * Views draw and animate as on a phone (native graphics only), so that a screen whose
     * animation ended is gone from the next screenshot. Frames come as the clock moves on, so
     * that an animation takes its time instead of ending within the first idle.
     */
    public static void drawAsOnAPhone() {
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        ShadowChoreographer.setPaused(true);
    }
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    /** The permissions that the login page asks for, given as a person taps allow. */
    public static void allowPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_SCAN);
    }

    /** The paired earphones: the MossTalk ones unless a test paired another kind. */
    private static String earphoneMac = EARPHONE_MAC;

    /** Pairs the earphones with the phone; they are off until switchEarphonesOn. */
    public static void pairEarphones() {
        pairEarphones(new Peripherals.Peripheral(EARPHONE_MAC, "MossTalk")
                .addCharacteristic(SERVICE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, new byte[0])
                .addCharacteristic(SERVICE, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, new byte[0])
                .addCharacteristic(BATTERY_SERVICE, BATTERY_LEVEL, BluetoothGattCharacteristic.PROPERTY_READ, new byte[]{0x50}));
    }

    /**
     * Pairs earphones of another kind (DeviceManager picks it by the MAC's prefix) in place of the
     * MossTalk ones: openHome logs in with them, switchEarphonesOn/Off switch them, endProcess unpairs them.
     */
    public static void pairEarphones(Peripherals.Peripheral earphones) {
        Peripherals.add(earphones);
        earphoneMac = earphones.address;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(earphoneMac);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
    }

    /** Switches the paired earphones on: their link comes up and the system says so. */
    public static void switchEarphonesOn() {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(earphoneMac);
        shadowOf(device).setConnected(true);
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle(50);
    }

    /** Switches the earphones off: their link drops and the system says so. */
    public static void switchEarphonesOff() {
        Peripherals.Peripheral earphones = Peripherals.get(earphoneMac);
        if (earphones != null) {
            earphones.disconnect();
        }
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(earphoneMac);
        shadowOf(device).setConnected(false);
        app().sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        idle(50);
    }

    /**
     * Ends the app's process as far as this JVM can: Robolectric gives the next test a new
     * Application in the same process, so the earphones go off and are unpaired, and the Bluetooth
     * client and the router start afresh instead of keeping this app's receivers and context.
     */
    public static void endProcess() {
        // the crash reporter's handler ends the process on an uncaught exception, which here is the
        // test JVM; the answers still on their way to this app's screens come in now, not in the next test
        Thread.setDefaultUncaughtExceptionHandler(null);
        waitUntil(() -> false, 1000);
        switchEarphonesOff();
        waitUntil(() -> DeviceStore.getInstance().getDeviceState() == 0, 5000);
        // BleService's answer to the device change: without a device the translation socket closes
        TransSdkHelper.getInstance().initWss(false);
        waitUntil(() -> !TranslationSDK.getInstance().isConnect(), 5000);
        Peripherals.remove(earphoneMac);
        earphoneMac = EARPHONE_MAC;
        EasyBLE.getInstance().destroy();
        // the process-wide settings start again from their initial values
        AppConfig.isAutoLogin = true;
        AppConfig.isGooglePlay = false;
        AppConfig.setAiDeviceId(null);
        AppConfig.cleanUserTime();
        try {
            Field client = BleClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
            // the router starts again with the next Application, as in a new process
            Field routerStarted = ARouter.class.getDeclaredField("hasInit");
            routerStarted.setAccessible(true);
            routerStarted.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Closes every screen that the app opened, last first, as the system does when it ends the app. */
    public void closeAll() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("closing " + controller.get() + ": " + e);
            }
        }
        controllers.clear();
        idle(100);
    }

    /**
     * Launches the app with the earphones paired (the MossTalk ones unless a test paired others) and walks
     * the splash, the agreement (tick, agree) and the device login (the first tap asks for the permissions,
     * the earphones come on, the second logs in) to the home that the server's region config picks.
     */
    public Activity openHome() {
        allowPermissions();
        if (EARPHONE_MAC.equals(earphoneMac)) {
            pairEarphones();
        }
        Activity splash = launch();
        idle(2500);
        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));
        Activity login = awaitNext(10000);
        org.junit.Assert.assertNotNull("the login page did not open", login);
        click(login.findViewById(R.id.button_ble_login));
        switchEarphonesOn();
        android.widget.TextView name = login.findViewById(R.id.tv_device_name);
        waitUntil(() -> name.getText().length() > 0, 10000);
        click(login.findViewById(R.id.button_ble_login));
        Activity home = awaitNext(20000);
        org.junit.Assert.assertNotNull("the home screen did not open", home);
        return home;
    }

    /** Starts the app from its launcher activity, as the home screen does. */
    public Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return build(intent);
    }

    /** Builds the activity that the app started last, or null when it started none. */
    public Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return intent == null ? null : build(intent);
    }

    /** Runs the app until it starts another activity, then builds that one. */
    public Activity awaitNext(long timeoutMillis) {
        Intent[] intent = new Intent[1];
        waitUntil(() -> (intent[0] = shadowOf(app()).getNextStartedActivity()) != null, timeoutMillis);
        return intent[0] == null ? null : build(intent[0]);
    }

    @SuppressWarnings("unchecked")
    private Activity build(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.add(controller);
            started.add(controller.get());
            idle(100);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets time pass on the main looper, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the main looper in real time, so that the app's background work and its network calls
     * to the local server come back, until the condition holds or the time is up.
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
            idle(20);
        }
        return condition.getAsBoolean();
    }

    private static long lastClick;

    /**
     * Taps a view at a person's pace: the app's screens ignore a second tap within 300 ms. Only what a
     * person could tap: a view that is shown, with a width and a height.
     */
    public static void click(View view) {
        long wait = lastClick + 600 - System.currentTimeMillis();
        if (wait > 0) {
            waitUntil(() -> false, wait);
        }
        inSight(view).performClick();
        lastClick = System.currentTimeMillis();
        idle(50);
    }

    /** Fails unless a person could see the view: shown, with a width and a height, once the screen is drawn. */
    public static View inSight(View view) {
        waitUntil(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0, 1000);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("out of sight: " + view.getClass().getSimpleName() + " " + name + " (shown "
                    + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        return view;
    }

    /** Draws the activity's window into a PNG file and returns it. */
    public static File screenshot(Activity activity, File dir, String name) {
        View root = activity.getWindow().getDecorView();
        idle(50);
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
