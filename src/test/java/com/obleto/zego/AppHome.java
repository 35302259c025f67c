package com.obleto.zego;

import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenroria.mosstalk.AppDriver;
import com.obleto.base.utils.TouchTools;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.device.DeviceStore;

import java.lang.reflect.Field;
import java.util.ArrayList;


/**
 * The rooms tests' way in: the app starts from its launcher as StartApp walks it (agreement, device
 * login with the earphones, home), and at the end the app ends as its process would.
 */
public final class AppHome {
    private AppHome() {
    }

    /** The home screen, with the translation session that the device login starts. */
    public static FragmentActivity open(AppDriver app) {
        // as in a new process, whatever an earlier test in this JVM left: the router works for this
        // test's Application (as MySpeakApp starts it), and the taps' throttle forgets the old clock
        try {
            Field routerStarted = ARouter.class.getDeclaredField("hasInit");
            routerStarted.setAccessible(true);
            routerStarted.set(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(AppDriver.app());
        TouchTools.clear();
        FragmentActivity home = (FragmentActivity) app.openHome();
        waitFor("the earphones' session", () -> DeviceStore.getInstance().getDeviceState() == 2);
        waitFor("the translation session", () -> TranslationSDK.getInstance().getBusinessToken() != null);
        // the home's first answers from the server come in while the person looks at it
        AppDriver.waitUntil(() -> false, 1500);
        return home;
    }

    /** The home's page of this type, once the app has made it. */
    public static <T extends Fragment> T page(FragmentActivity home, Class<T> type) {
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) found[0] = fragment;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Taps, once it shows, the card or button with this text. */
    public static void tapText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        waitFor(text + " on screen", () -> {
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
            return !views.isEmpty();
        });
        View view = views.get(0);
        // the card's clickable background stands before its title, or around it
        while (view != null && !view.isClickable()) {
            ViewGroup parent = view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
            int index = parent == null ? -1 : parent.indexOfChild(view);
            view = index > 0 ? parent.getChildAt(index - 1) : parent;
        }
        assertNotNull("nothing to tap shows " + text, view);
        AppDriver.click(view);
    }

    /** The app ends as its process would (AppDriver.endProcess), its translation socket closed. */
    public static void close(AppDriver app) {
        app.closeAll();
        AppDriver.switchEarphonesOff();
        waitFor("the earphones to go", () -> DeviceStore.getInstance().getDeviceState() == 0);
        TransSdkHelper.getInstance().initWss(false);
        waitFor("the socket to close", () -> !TranslationSDK.getInstance().isConnect());
        AppDriver.endProcess();
    }
}
