package com.obleto.speak.ui;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.fenroria.mosstalk.AppDriver.idle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroria.mosstalk.AppDriver;
import com.fenroria.mosstalk.R;

import java.lang.reflect.Method;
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
        AppDriver.allowPermissions();
        AppDriver.pairEarphones();
        Activity splash = app.launch();
        idle(2500);
        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));
        Activity login = app.awaitNext(10000);
        assertNotNull("the login page did not open", login);
        click(login.findViewById(R.id.button_ble_login));
        AppDriver.switchEarphonesOn();
        TextView name = login.findViewById(R.id.tv_device_name);
        await("the earphones", () -> name.getText().length() > 0, 10000);
        click(login.findViewById(R.id.button_ble_login));
        Activity home = app.awaitNext(20000);
        assertNotNull("the home screen did not open", home);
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

    /** The shown view whose text is the given one. */
    public static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view of this type in the activity's window. */
    public static <V extends View> V find(Activity activity, Class<V> type) {
        V found = find(activity.getWindow().getDecorView(), type);
        assertNotNull("no " + type.getSimpleName() + " on " + activity.getClass().getSimpleName(), found);
        return found;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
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

    public static void await(String what, BooleanSupplier condition, long timeoutMillis) {
        if (!AppDriver.waitUntil(condition, timeoutMillis)) {
            fail("timed out waiting for " + what);
        }
    }
}
