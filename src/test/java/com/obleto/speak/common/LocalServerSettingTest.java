/*
 * Checks that, with the local server configured, every base URL the app builds points at it. That
 * holds even after the stored switch to test hosts is on when AppConfig.init runs. It also checks
 * that a real token request through the app's own client comes back with code 200. The request is
 * asynchronous, so the test pumps the main looper until a callback fires.
 */
package com.obleto.speak.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obleto.base.App;
import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.respone.TokenRepone;
import com.obleto.speak.common.device.DeviceConfig;
import com.obleto.speak.common.net.AiSpeakNetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** The speak.server setting sends every host of the app to the local backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LocalServerSettingTest {
    @Test
    public void everyHostStaysOnTheLocalServerAndTheAppsClientReachesIt() throws InterruptedException {
        String url = LocalServer.shared().url();
        // DeviceConfig copies BASEURL when it loads, before anything calls AppConfig.init
        assertEquals(url, DeviceConfig.BASEURL);
        // the stored switch to the test hosts moves every host, and the setting wins again
        AppStore.getInstance().setSwitchMent(true);
        // Init runs while the switch is on, so the equality checks below show that the setting
        // overrides it.
        AppConfig.init(true);
        AppStore.getInstance().setSwitchMent(false);
        // Each of the six hosts must equal the server URL exactly, with no extra path or trailing
        // slash.
        for (String host : new String[]{AppConfig.BASEURL, AppConfig.OCR_BASEURL, AppConfig.WS_HOST, AppConfig.BASEURL_PAY,
                AppConfig.TALK_URL, AppConfig.AI_BASEURL}) {
            assertEquals(url, host);
        }
        // The socket URL is the same server with the http: scheme swapped for ws: and /ws?token=
        // appended, leaving the token to be added.
        assertEquals(url.replace("http:", "ws:") + "/ws?token=", AppConfig.WSS);

        List<Object> answers = new ArrayList<>();
        AiSpeakNetManager.getInstance().getToken("02112334870E", new OnNetCallback<Result<TokenRepone>>() {
            @Override
            public void onCallback(Result<TokenRepone> result) {
                // Only the result code is kept; a failure adds the Throwable, which then fails the
                // 200 check below.
                answers.add(result.code);
            }

            @Override
            public void onFailure(Throwable throwable) {
                answers.add(throwable);
            }
        });
        // Pumps the main looper every 20 ms until a callback adds an answer, and gives up after 20
        // s.
        for (long end = System.currentTimeMillis() + 20_000; answers.isEmpty(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the local server");
            }
            ShadowLooper.idleMainLooper();
        }
        assertEquals(200, answers.get(0));
    }
}
