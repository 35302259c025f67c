package com.obleto.speak.ui;

import static com.fenroria.mosstalk.AppDriver.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import com.fenroria.mosstalk.AppDriver;

import org.robolectric.shadows.ShadowAudioRecord;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The way into the translation features: the app starts from its launcher with the earphones
 * paired, the agreement is accepted and the device login passes, which opens the home that the
 * server's region config picks. Each test ends the app with AppDriver.closeAll and endProcess.
 */
public final class TranslationHome {
    private TranslationHome() {
    }

    /** Launches the app and walks the splash, the agreement and the login to the home screen. */
    public static Activity open(AppDriver app) {
        Activity home = app.openHome();
        // the home's first answers from the server come in while the person looks at it
        AppDriver.waitUntil(() -> false, 1500);
        return home;
    }

    /** The screen that opened another comes back to the front when that one closes: it pauses and resumes. */
    public static void backTo(Activity screen) {
        try {
            Method pause = Activity.class.getDeclaredMethod("performPause");
            Method resume = Activity.class.getDeclaredMethod("performResume", boolean.class, String.class);
            pause.setAccessible(true);
            resume.setAccessible(true);
            pause.invoke(screen);
            resume.invoke(screen, false, "back");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idle(100);
    }

    /** The shown view with this id name in the activity's window. */
    public static <V extends View> V view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        V view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull("no view " + idName + " on " + activity.getClass().getSimpleName(), view);
        return view;
    }

    /** The first shown view of this type in the activity's window. */
    public static <V extends View> V find(Activity activity, Class<V> type) {
        V found = type.cast(AppHome.first(activity.getWindow().getDecorView(), type::isInstance));
        assertNotNull("no " + type.getSimpleName() + " on " + activity.getClass().getSimpleName(), found);
        return found;
    }

    /** The microphone hears a 440 Hz tone for toneMs, then silence, in real time (16 kHz, 16 bit), as a person speaking a sentence. */
    public static void microphone(int toneMs) {
        AtomicInteger bytes = new AtomicInteger();
        int toneBytes = toneMs * 32;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                int start = bytes.get();
                int n = size;
                for (int i = 0; i + 1 < n; i += 2) {
                    int sample = (start + i) / 2;
                    short v = start + i < toneBytes ? (short) (Math.sin(2 * Math.PI * 440 * sample / 16000) * 8000) : 0;
                    audioData[offset + i] = (byte) v;
                    audioData[offset + i + 1] = (byte) (v >> 8);
                }
                bytes.addAndGet(n);
                try {
                    Thread.sleep(n / 32);
                } catch (InterruptedException ignored) {
                }
                return n;
            }
        });
    }

    public static void await(String what, BooleanSupplier condition, long timeoutMillis) {
        if (!AppDriver.waitUntil(condition, timeoutMillis)) {
            fail("timed out waiting for " + what);
        }
    }
}
