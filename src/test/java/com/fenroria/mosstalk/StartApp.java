package com.fenroria.mosstalk;

import static com.fenroria.mosstalk.AppDriver.click;
import static com.fenroria.mosstalk.AppDriver.idle;
import static com.fenroria.mosstalk.AppDriver.screenshot;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import localserver.LocalServer;

/**
 * The start command (README): runs the app from its launcher activity with the local server, walks
 * the splash, the agreement and the device login to the home screen, and saves a PNG of each screen
 * in target/start (or -Dstart.out). The server's region config picks the home:
 * -Dspeak.server.theme=N. Not a test (no Test suffix): run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {

    @Test
    public void start() {
        File dir = new File(System.getProperty("start.out", "target/start"));
        System.out.println("start: local server " + LocalServer.shared().url() + ", screens in " + dir.getAbsolutePath());
        if (Boolean.getBoolean("start.log")) {
            ShadowLog.stream = System.out;
        }
        AppDriver.drawAsOnAPhone();
        AppDriver.allowPermissions();
        AppDriver.pairEarphones();
        AppDriver app = new AppDriver();

        Activity splash = app.launch();
        // the splash fades in for 2 s, then the agreement opens
        idle(1200);
        screenshot(splash, dir, "1-splash");
        idle(1300);
        screenshot(splash, dir, "2-agreement");
        click(splash.findViewById(R.id.cb_agreement));
        click(splash.findViewById(R.id.tv_agree));

        Activity login = app.awaitNext(10000);
        assertNotNull("the login page did not open", login);
        // the first tap on login asks for the permissions and starts the device session; then the earphones go on
        click(login.findViewById(R.id.button_ble_login));
        AppDriver.switchEarphonesOn();
        TextView name = login.findViewById(R.id.tv_device_name);
        AppDriver.waitUntil(() -> name.getText().length() > 0, 10000);
        screenshot(login, dir, "3-login");
        click(login.findViewById(R.id.button_ble_login));

        Activity home = app.awaitNext(20000);
        assertNotNull("the home screen did not open", home);
        AppDriver.waitUntil(() -> false, 2000);
        screenshot(home, dir, "4-home");
        System.out.println("start: reached " + home.getClass().getName() + "; screens in " + dir.getAbsolutePath());
    }
}
