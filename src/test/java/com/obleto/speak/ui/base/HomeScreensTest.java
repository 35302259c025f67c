/*
 * Drives the home's other screens through the AppDriver and TranslationHome helpers: each test
 * opens the home against the local server, acts on views looked up by their id names, and checks
 * both what is shown and what AppStore keeps. Any LocalServer settings a test needs are set before
 * the home is opened. tearDown closes every activity, switches the earphones off, waits, ends the
 * process and resets the local server, so each test starts from the server's defaults. One test
 * reaches into AppDriver's private controller list by reflection so it can recreate the home as a
 * configuration change would.
 */
package com.obleto.speak.ui.base;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.obleto.speak.ui.TranslationHome.await;
import static com.obleto.speak.ui.TranslationHome.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenroria.mosstalk.AppDriver;
import com.obleto.base.store.AppStore;
import com.obleto.speak.SpeakTransitionActivity;
import com.obleto.speak.ui.AppHome;
import com.obleto.speak.ui.TranslationHome;
import com.obleto.speak.ui.theme7.SpeakHomeActivity7;
import com.obleto.speak.ui.theme7.adapter.HomeViewPagerAdapter7;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import localserver.LocalServer;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The home's other screens, reached as a person taps through them after the device login: the
 * language picker and the my page's offline switches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class HomeScreensTest {
    private final AppDriver app = new AppDriver();

    @After
    public void tearDown() {
        app.closeAll();
        // the link goes down while Bluetooth still runs, so the session's own disconnect finds it
        AppDriver.switchEarphonesOff();
        // The condition is never true, so this always waits the full 500 ms, which gives the
        // session's disconnect time to run before the process ends.
        AppDriver.waitUntil(() -> false, 500);
        AppDriver.endProcess();
        // Clears the flags and paid state that the tests set, so none of them leaks into the next
        // test.
        LocalServer.shared().reset();
    }

    @Test
    public void languageIsChosenAndStored() {
        Activity home = TranslationHome.open(app);
        click(view(home, "to_language"));
        // awaitNext gives the activity opened next, or null within the time limit, which the
        // assertion turns into a named failure.
        Activity picker = app.awaitNext(10000);
        assertNotNull("the language picker", picker);
        EditText search = view(picker, "et_find_input");
        search.setText("Japanese");
        // Waits out the picker's filtering of the list before the row is looked up.
        AppDriver.waitUntil(() -> false, 500);
        TextView japanese = AppHome.find(view(picker, "rv_ym_shorthand_recycler_view"), "Japanese");
        assertNotNull("Japanese in the list", japanese);
        // The click goes to the row's view_box, the row being the parent of the matched text view.
        click(((View) japanese.getParent()).findViewById(com.fenroria.mosstalk.R.id.view_box));
        assertTrue("the picker closed", picker.isFinishing());
        TranslationHome.backTo(home);
        TextView to = view(home, "to_language");
        await("the home shows the language", () -> "Japanese".contentEquals(to.getText()), 5000);
        // Checks that the choice is also kept in AppStore, not only shown on the home.
        assertEquals(120, AppStore.getInstance().getTransToId());
    }

    @Test
    public void myPageOfflineSwitchesAreStored() {
        // Both flags are set before the home opens, so the my page it builds already has them.
        LocalServer.shared().setExt("offlineSwitch", "1");
        LocalServer.shared().setExt("offlineDialogueTranslation", "1");
        Activity home = TranslationHome.open(app);
        click(view(home, "myFragment"));
        click(view(home, "tv_offline_switch"));
        Activity switches = app.awaitNext(10000);
        assertNotNull("the offline switches", switches);
        CompoundButton translate = view(switches, "switch_translate");
        // The value is read before the click, so the first assertion holds whichever way the
        // switch starts.
        int before = AppStore.getInstance().getOffTranslateEnable();
        click(translate);
        assertNotEquals(before, AppStore.getInstance().getOffTranslateEnable());
        // The stored value follows the switch: 1 when it is checked, 2 when it is not.
        assertEquals(translate.isChecked() ? 1 : 2, AppStore.getInstance().getOffTranslateEnable());
    }

    @Test
    public void myPageShowsTheBalanceThatTheServerGives() {
        LocalServer.shared().setPaid(true);
        Activity home = TranslationHome.open(app);
        click(view(home, "myFragment"));
        TextView balance = view(home, "wallet_value");
        // The balance comes from the paid local server and is polled, since it arrives after the
        // page is shown.
        await("the balance", () -> "100.0".contentEquals(balance.getText()), 5000);
        AppDriver.inSight(balance);
    }

    /** The theme 7 home is recreated, as on a configuration change: its pager's page is the one that it shows. */
    @Test
    public void theme7HomeKnowsItsShownPageAfterItIsRecreated() throws Exception {
        LocalServer.shared().setExt("theme", "7");
        assertEquals(SpeakHomeActivity7.class, TranslationHome.open(app).getClass());
        Field field = AppDriver.class.getDeclaredField("controllers");
        field.setAccessible(true);
        List<?> controllers = (List<?>) field.get(app);
        // The last controller in the list is taken as the home's, as the home is the only activity
        // this test has opened.
        ActivityController<?> controller = (ActivityController<?>) controllers.get(controllers.size() - 1);
        controller.recreate();
        AppDriver.idle(500);
        ViewPager2 pager = view(controller.get(), "vp_container");
        HomeViewPagerAdapter7 pages = (HomeViewPagerAdapter7) pager.getAdapter();
        // After recreation the adapter's registered fragment for the current page must be one that
        // is added, not one left over from before.
        assertTrue(pages.getRegisteredFragment(pager.getCurrentItem()).isAdded());
    }

    /** The server's newest firmware is the one that the earphones have, so the firmware page offers no update. */
    @Test
    public void firmwarePageOffersNoUpdateForTheFirmwareThatTheEarphonesHave() {
        Activity home = TranslationHome.open(app);
        // above the app's own version code, 454
        AppStore.getInstance().setBlueVersionCode(500);
        // The offered code is read after the installed code is raised, so the page must leave it
        // as it is.
        int offered = AppStore.getInstance().getBlueVersionNewCode();
        home.startActivity(new Intent(home, SpeakTransitionActivity.class)
                .putExtra("resId", com.fenroria.mosstalk.R.id.action_transitionFragment_to_gujianFragment));
        assertNotNull("the firmware page", app.awaitNext(10000));
        // Gives the firmware page two seconds to check for an update before the stored value is
        // compared.
        AppDriver.waitUntil(() -> false, 2000);
        assertEquals(offered, AppStore.getInstance().getBlueVersionNewCode());
    }
}
