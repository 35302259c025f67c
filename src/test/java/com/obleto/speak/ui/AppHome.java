package com.obleto.speak.ui;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.fenroria.mosstalk.AppDriver.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenroria.mosstalk.AppDriver;
import com.obleto.base.utils.TouchTools;
import com.obleto.ble.BleClient;

import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowView;

import localserver.LocalServer;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import cn.wandersnail.ble.EasyBLE;

/**
 * The way into the features: the app starts from its launcher with the earphones paired, the
 * agreement is accepted and the device login passes, which opens the home that the server's
 * region config picks; then screens are worked by the words that they show.
 */
public final class AppHome {
    private AppHome() {
    }

    /** Launches the app and walks the splash, the agreement and the login to the home screen. */
    public static Activity open(AppDriver app) {
        freshProcess();
        // views draw and animate as on a phone, so that lists lay out their rows and dialogs show
        ShadowView.setUseRealDrawTraversals(true);
        ShadowView.setUseRealViewAnimations(true);
        Activity home = app.openHome();
        idle(500);
        return home;
    }

    /** Ends the app as the system does, and the server forgets what it kept, so that the next test starts afresh. */
    public static void close(AppDriver app) {
        app.closeAll();
        AppDriver.endProcess();
        LocalServer.shared().reset();
        // the microphone and the views are Robolectric's own again for the tests that follow
        ShadowAudioRecord.clearSource();
        ShadowView.setUseRealDrawTraversals(false);
        ShadowView.setUseRealViewAnimations(false);
    }

    /**
     * Robolectric runs every test in one process with a new Application each, so what the app
     * sets up once per process (the router, the Bluetooth client, the device session) starts afresh.
     */
    public static void freshProcess() {
        try {
            for (Class<?> type : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
            ARouter.init(AppDriver.app());
            for (String[] singleton : new String[][]{{"DeviceGattManager", "manager"}, {"DeviceHelper", "helper"},
                    {"manager.DeviceManager", "deviceManager"}, {"manager.MosstalkDeviceHandle", "deviceHandle"}}) {
                Field field = Class.forName("com.obleto.speak.common.device." + singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
            EasyBLE.getInstance().destroy();
            Field client = BleClient.class.getDeclaredField("client");
            client.setAccessible(true);
            client.set(null, null);
            BleClient.getInstance().init(AppDriver.app(), true);
            // the taps' repeat guards count on this test's clock
            TouchTools.clear();
            // the shared files' roots are read again from this test's data folder
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The microphone hears a steady tone in real time (16 kHz, 16 bit), as a person speaking; by
     * default Robolectric's microphone answers each read at once, far faster than a phone's.
     */
    public static void speak() {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                for (int i = 0; i + 1 < size; i += 2) {
                    short v = (short) (Math.sin(i / 4.0) * 8000);
                    audioData[offset + i] = (byte) v;
                    audioData[offset + i + 1] = (byte) (v >> 8);
                }
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** The shown view whose text is the given one, in the activity's windows. */
    public static TextView find(View root, String text) {
        return (TextView) first(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view, depth first from root, that matches. */
    static View first(View root, Predicate<View> match) {
        if (root.isShown() && match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps what shows the text: the view itself or the nearest clickable view around it. */
    public static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + activity.getClass().getSimpleName(), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps a home feature card by its title: the card's clickable background stands before it. */
    public static void tapCard(Activity home, String title) {
        View view = find(home.getWindow().getDecorView(), title);
        assertNotNull("no card \"" + title + "\"", view);
        ViewGroup parent = (ViewGroup) view.getParent();
        int i = parent.indexOfChild(view);
        while (i > 0 && !parent.getChildAt(i).isClickable()) {
            i--;
        }
        click(parent.getChildAt(i));
    }

    /**
     * Opens the screen of a home feature card. A tap soon after the home opens is now and then
     * let go by the home (the cause is not found yet), so a person taps once more.
     */
    public static Activity openCard(AppDriver app, Activity home, String title) {
        for (int tries = 0; tries < 3; tries++) {
            tapCard(home, title);
            Activity opened = app.awaitNext(3000);
            if (opened != null) {
                return opened;
            }
        }
        fail("the card \"" + title + "\" opened nothing");
        return null;
    }

    /** The shown view with the id of that name in the topmost window that holds one (dialogs stand above). */
    @SuppressWarnings("unchecked")
    public static View view(String idName) {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field field = global.getDeclaredField("mViews");
            field.setAccessible(true);
            List<View> roots = (List<View>) field.get(global.getMethod("getInstance").invoke(null));
            int id = AppDriver.app().getResources().getIdentifier(idName, "id", AppDriver.app().getPackageName());
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = roots.get(i).findViewById(id);
                if (view != null && view.isShown()) {
                    return view;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the shown view with that id, waiting for it to show. */
    public static void tap(String idName) {
        await(idName, () -> view(idName) != null, 10000);
        click(view(idName));
    }

    public static void await(String what, BooleanSupplier condition, long timeoutMillis) {
        if (!AppDriver.waitUntil(condition, timeoutMillis)) {
            fail("timed out waiting for " + what);
        }
    }
}
