/*
 * Checks the paywall decision after rights are fetched. Before the server marks the device paid, a
 * text translation is refused; after a fresh fetch, it is allowed. Each check waits for the
 * equities call to come back first, because the rights it reads come from that call.
 */
package com.obleto.speak.common.manager;

import static com.obleto.speak.common.AppTestSupport.resumedOwner;
import static com.obleto.speak.common.AppTestSupport.signIn;
import static com.obleto.speak.common.AppTestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obleto.base.net.OnNetCallback;
import com.obleto.framework.tools.net.bean.Result;
import com.obleto.speak.common.api.respone.EquitiesRespone;
import com.obleto.speak.common.net.AiSpeakNetManager;
import com.telnevan.trans.utils.Fmodule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import localserver.LocalServer;

/** The paywall refuses a paid feature until the device's rights say it may be used. */
@RunWith(RobolectricTestRunner.class)
public class BalanceManagerTest {

    @After
    public void tearDown() {
        // Clears the paid flag and other server state for the next test.
        LocalServer.shared().reset();
    }

    @Test
    public void thePaywallRefusesUntilTheDeviceIsPaid() {
        LocalServer server = signIn();
        // The token call's region config stores the rights type, and the checks start only once it
        // is 1.
        waitFor("the region's pay type", () -> com.obleto.base.store.AppStore.getInstance().getRightsType() == 1);
        fetchRights();
        // With unpaid rights, the call answers false for this context and flag.
        assertFalse(BalanceManager.getInstance().queryBalance(null, true, Fmodule.TEXT_TRANS.getModeName()));

        server.setPaid(true);
        fetchRights();
        // Only the server flag and a new fetch changed between the two checks, so the new answer
        // comes from the equities reply.
        assertTrue(BalanceManager.getInstance().queryBalance(null, true, Fmodule.TEXT_TRANS.getModeName()));
    }

    /** The rights as the home screens fetch them. */
    private static void fetchRights() {
        // Both callbacks set the flag, so a failed fetch also ends the wait and the assertion that
        // follows decides.
        AtomicBoolean done = new AtomicBoolean();
        AiSpeakNetManager.getInstance().equities(resumedOwner(), new OnNetCallback<Result<EquitiesRespone>>() {
            @Override
            public void onCallback(Result<EquitiesRespone> result) {
                done.set(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                done.set(true);
            }
        });
        waitFor("the rights", done::get);
    }
}
