/*
 * Signs the device in at the local server and checks what the token call stores: the app token,
 * region id, theme, countdown, rights type and a public flag. The two other tests expire the
 * tokens on the server. They show that the next call comes back 401 and that the app then fetches
 * a new token, once and then five times in a row. Every call is asynchronous and answered through
 * callbacks, so each assertion first waits while the main looper runs.
 */
package com.obleto.speak.common.net;

import static com.obleto.speak.common.AppTestSupport.DEVICE;
import static com.obleto.speak.common.AppTestSupport.resumedOwner;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.text.TextUtils;

import com.obleto.base.net.OnNetCallback;
import com.obleto.base.store.AppStore;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.R;
import com.obleto.speak.common.bean.BalanceBean;
import com.obleto.speak.common.store.TimeContinueStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;

/** The device signs in at the core host and keeps its session. */
@RunWith(RobolectricTestRunner.class)
public class AiSpeakNetManagerTest {
    /**
     * The server is shared by the whole process; tearDown resets it so ext values and expired
     * tokens do not carry into the next test.
     */
    private final LocalServer server = LocalServer.shared();

    @After
    public void tearDown() {
        server.reset();
    }

    @Test
    public void tokenAndRegionConfigAreStoredInAppStore() {
        // The theme ext of 7 is expected to select the app's Theme_FullScreen7 style below.
        server.setExt("theme", "7");
        AppStore.getInstance().setDeviceId(DEVICE);
        // The region values checked below are stored from this call's answer.
        AiSpeakNetManager.getInstance().getToken(DEVICE, "config", null);

        // Waits on the theme because it is the value derived from the ext set above.
        waitFor("the region config", () -> AppStore.getInstance().getAppRegionUi() == R.style.Theme_FullScreen7);
        assertFalse(TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
        assertFalse(TextUtils.isEmpty(AppStore.getInstance().getRegionId()));
        // The countdown, rights type and firmwareUpgrade flag are not set by the test, so they
        // come from the server's reply.
        assertEquals(30, TimeContinueStore.getInstance().getUserCountdown());
        assertEquals(1, AppStore.getInstance().getRightsType());
        assertEquals(1, AppStore.getInstance().getPubValue("firmwareUpgrade"));
    }

    @Test
    public void anExpiredTokenIsFetchedAgainAfter401() {
        AppStore.getInstance().setDeviceId(DEVICE);
        AiSpeakNetManager.getInstance().getToken(DEVICE, "", null);
        waitFor("the app token", () -> !TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
        String expired = AppStore.getInstance().getAppToken();
        // The server now refuses the tokens issued so far.
        server.expireAppTokens();

        List<Integer> codes = new ArrayList<>();
        AiSpeakNetManager.getInstance().getBalance(DEVICE, resumedOwner(), new OnNetCallback<Result<BalanceBean>>() {
            @Override
            public void onCallback(Result<BalanceBean> result) {
                codes.add(result.code);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A transport failure is recorded as -1, so it fails the 401 check.
                codes.add(-1);
            }
        });

        // Waits for both the balance answer and a non-empty token, since the new token is fetched
        // after the refused call.
        waitFor("a new token", () -> !codes.isEmpty() && !TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
        // The caller sees the refused call's 401.
        assertEquals(401, (int) codes.get(0));
        assertNotEquals(expired, AppStore.getInstance().getAppToken());
    }

    @Test
    public void aTokenThatExpiresAgainAndAgainIsFetchedEachTime() {
        AppStore.getInstance().setDeviceId(DEVICE);
        AiSpeakNetManager.getInstance().getToken(DEVICE, "", null);
        waitFor("the app token", () -> !TextUtils.isEmpty(AppStore.getInstance().getAppToken()));
        // Five expiries in a row check that the refresh works every time, not only the first.
        for (int i = 0; i < 5; i++) {
            String expired = AppStore.getInstance().getAppToken();
            server.expireAppTokens();
            assertEquals(401, balanceCode());
            // The new token must differ from the expired one, not merely be non-empty.
            waitFor("token " + (i + 2), () -> !TextUtils.isEmpty(AppStore.getInstance().getAppToken())
                    && !expired.equals(AppStore.getInstance().getAppToken()));
            // The call made after the refresh succeeds with the new token.
            assertEquals(200, balanceCode());
        }
    }

    /**
     * Makes one balance call and waits for its callback, then returns the result code, or -1 on
     * failure.
     */
    private int balanceCode() {
        List<Integer> codes = new ArrayList<>();
        AiSpeakNetManager.getInstance().getBalance(DEVICE, resumedOwner(), new OnNetCallback<Result<BalanceBean>>() {
            @Override
            public void onCallback(Result<BalanceBean> result) {
                codes.add(result.code);
            }

            @Override
            public void onFailure(Throwable throwable) {
                codes.add(-1);
            }
        });
        waitFor("the balance", () -> !codes.isEmpty());
        return codes.get(0);
    }
}
