/*
 * Builds the two web screens with Robolectric after signIn and checks the URL each WebView loaded.
 * The agreement test starts WebBrowserActivity with a URL from WebStore and a title as extras. It
 * then checks the loaded URL, its prefix on AppConfig.BASEURL and the title shown. The top-up test
 * lets WebStore.toWebPay start a screen from a plain EmptyActivity, takes the started intent from
 * the shadow and builds WebPayActivity from it, so the extras are the ones toWebPay wrote.
 */
package com.obleto.speak.common.web;

import static com.obleto.speak.common.AppTestSupport.DEVICE;
import static com.obleto.speak.common.AppTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.emptyact.EmptyActivity;
import com.obleto.speak.common.pay.WebPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's web pages open on the server's pages: an agreement, and the top-up page of the paywall. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void theUserAgreementOpensInTheBrowserPage() {
        signIn();
        String url = WebStore.getInstance().getUserAgreementUrl();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebBrowserActivity.class)
                .putExtra(WebURL.KEY_URL, url).putExtra(WebURL.KEY_TITLE, "Agreement");

        // setup() takes the activity through create, start and resume, so the page has asked its
        // WebView to load the URL before the checks run.
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();

        WebView web = page.getUi().getBinding().webBrowser;
        // The shadow records the last URL given to the WebView; no page is actually fetched.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(url.startsWith(AppConfig.BASEURL + "/aismart-api/fileConfig/getUserFile/user_"));
        assertEquals("Agreement", page.getUi().getBinding().webTitle.getText().toString());
    }

    @Test
    public void theTopUpPageCarriesTheDeviceAndItsToken() {
        signIn();
        // the paywall's "top up" button, on the screen that showed it
        Activity screen = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        WebStore.getInstance().toWebPay(screen);
        // Returns the intent that toWebPay passed to startActivity, or null if it started nothing.
        Intent started = shadowOf(screen).getNextStartedActivity();

        WebPayActivity page = Robolectric.buildActivity(WebPayActivity.class, started).setup().get();

        String loaded = shadowOf(page.getUi().getBinding().webBrowser).getLastLoadedUrl();
        // Only the prefix is checked, so whatever follows the token does not matter.
        assertTrue(loaded, loaded.startsWith(AppConfig.BASEURL_PAY + "/aismart/h5/#/pages/pay/recharge?deviceTag=" + DEVICE
                + "&token=" + AppStore.getInstance().getAppToken()));
    }
}
