/*
 * Drives the whole app through AppDriver from its launcher activity: the splash, the agreement,
 * the device login once the paired earphones connect, and the home that opens, with the shared
 * local server answering the app's requests. The static helpers agree, logIn and agreeAndLogIn run
 * in that order, and each step starts from the activity the previous one returned, so the tests
 * can stop at any point along the way. Every test starts with permissions allowed and earphones
 * paired, and ends with all activities closed, the process ended and the server reset.
 */
package com.fenroria.mosstalk;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.fenroria.mosstalk.AppDriver.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.text.TextUtils;
import android.widget.TextView;

import com.obleto.base.store.AppStore;
import com.obleto.speak.utils.SplashStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/** The app's start: splash, agreement, device login and the home that the region config picks. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver and its
     * own record of opened activities.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Pairing only: the earphones stay off until a test switches them on, which is what
     * loginIsRefusedWhileTheEarphonesAreOff relies on.
     */
    @Before
    public void earphonesPaired() {
        AppDriver.allowPermissions();
        AppDriver.pairEarphones();
    }

    /**
     * The server is reset last so that ext values such as the theme set by one test do not pick
     * the home of the next.
     */
    @After
    public void endProcess() {
        app.closeAll();
        AppDriver.endProcess();
        LocalServer.shared().reset();
    }

    /** From the splash: ticks and agrees on the agreement page, which opens the login page. */
    static Activity agree(AppDriver app) {
        Activity splash = app.launch();
        // 2500 ms lets the 2 s splash finish, so the agreement views exist before they are
        // clicked.
        idle(2500);
        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));
        // This can be null if nothing opens within 10 s. logIn then fails on its class check
        // rather than here.
        return app.awaitNext(10000);
    }

    /**
     * Returns the home activity, or null if none opened within 20 s of the second login tap.
     */
    static Activity agreeAndLogIn(AppDriver app) {
        return logIn(app, agree(app));
    }

    /** On the login page: the first tap asks for the permissions, the earphones go on, the second tap logs in. */
    static Activity logIn(AppDriver app, Activity login) {
        // Fails early if agreeing led anywhere other than the device page.
        assertEquals("com.fenroria.mosstalk.device.DeviceActivity", login.getClass().getName());
        click(login.findViewById(R.id.button_ble_login));
        AppDriver.switchEarphonesOn();
        TextView name = login.findViewById(R.id.tv_device_name);
        // A filled device name means the earphones connected. Without it, the second tap is
        // refused, as loginIsRefusedWhileTheEarphonesAreOff shows.
        assertTrue("the earphones did not connect", AppDriver.waitUntil(() -> name.getText().length() > 0, 10000));
        click(login.findViewById(R.id.button_ble_login));
        Activity home = app.awaitNext(20000);
        // the home's first answers from the server come in while the person looks at it
        AppDriver.waitUntil(() -> false, 1500);
        return home;
    }

    @Test
    public void firstStartAsksForTheAgreementThenLogsInToTheHome() {
        Activity splash = app.launch();
        idle(2500);
        click(splash.findViewById(R.id.tv_agree));
        // next() does not wait, so null means the untick tap started no activity.
        assertNull("agreeing without the tick went on", app.next());
        assertFalse(SplashStore.getInstance().isAgreeGuide());

        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));
        assertTrue(SplashStore.getInstance().isAgreeGuide());
        // The activity that opens after agreeing goes straight into logIn, which asserts that it
        // is the device page.
        Activity home = logIn(app, app.awaitNext(10000));
        // With no theme set on the server, the home is the theme1 one.
        assertEquals("com.obleto.speak.ui.theme1.SpeakHomeActivity", home.getClass().getName());
        assertFalse(TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
    }

    /** Offline too: the agreement is not asked again, and once the earphones come on the stored token opens the home. */
    @Test
    public void laterStartWithoutNetworkSkipsTheAgreementAndTheLogin() {
        agreeAndLogIn(app);
        String token = AppStore.getInstance().getAppToken();
        app.closeAll();
        AppDriver.switchEarphonesOff();
        // A null active network makes the app see no connection at all for the relaunch.
        shadowOf((ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity splash = app.launch();
        idle(2500);
        assertNull("the agreement showed again", splash.findViewById(R.id.tv_agree));
        assertEquals("com.fenroria.mosstalk.device.DeviceActivity", app.awaitNext(10000).getClass().getName());
        // No second login tap follows: switching the earphones on is enough for the stored token
        // to open the home.
        AppDriver.switchEarphonesOn();
        Activity home = app.awaitNext(10000);
        assertEquals("com.obleto.speak.ui.theme1.SpeakHomeActivity", home.getClass().getName());
        assertEquals("the app asked the server for a token", token, AppStore.getInstance().getAppToken());
    }

    @Test
    public void theme5OpensTheRelaxHome() {
        LocalServer.shared().setExt("theme", "5");
        assertEquals("com.obleto.speak.ui.theme5.relax.RelaxActivity5", agreeAndLogIn(app).getClass().getName());
    }

    @Test
    public void theme9OpensTheTheme8Home() {
        LocalServer.shared().setExt("theme", "9");
        // Theme 9 leads to the theme8 home, not one of its own.
        assertEquals("com.obleto.speak.ui.theme8.SpeakHomeActivity8", agreeAndLogIn(app).getClass().getName());
    }

    @Test
    public void loginIsRefusedWhileTheEarphonesAreOff() {
        Activity login = agree(app);
        // the first tap asks for the permissions, the second one tries to log in
        click(login.findViewById(R.id.button_ble_login));
        // The earphones were never switched on, so this tap should show the disconnect toast and
        // open nothing.
        click(login.findViewById(R.id.button_ble_login));
        assertEquals(login.getString(R.string.device_disconnect_status), ShadowToast.getTextOfLatestToast());
        assertNull("a screen opened without the earphones", app.next());
        assertTrue(TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
    }

    @Test
    public void sixteenTapsOnTheVersionSwitchToTheTestServer() {
        Activity login = agree(app);
        // Fifteen taps go straight to performClick on the version view, one short of what opens
        // the switch.
        for (int i = 0; i < 15; i++) {
            AppDriver.inSight(login.findViewById(R.id.tv_version)).performClick();
        }
        assertNull("fifteen taps opened the server switch", app.next());
        AppDriver.inSight(login.findViewById(R.id.tv_version)).performClick();
        Activity settings = app.next();
        assertEquals("com.obleto.speak.ui.environment.SwitchActivity", settings.getClass().getName());
        // Picks the test server, then confirms with the add_room button.
        click(settings.findViewById(R.id.switch_test));
        click(settings.findViewById(R.id.add_room));
        // the choice is stored for the next process, which starts afresh from the launcher
        assertTrue(AppStore.getInstance().getSwitchMent());
        Intent relaunch = shadowOf(AppDriver.app()).getNextStartedActivity();
        // The relaunch targets the package's launcher activity and clears the task, so the new
        // process starts from the splash.
        assertEquals(AppDriver.app().getPackageManager().getLaunchIntentForPackage(AppDriver.app().getPackageName()).getComponent(), relaunch.getComponent());
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue("the old process lives on", ShadowProcess.wasKilled(Process.myPid()));
    }
}
