/*
 * Checks that the settings store keeps values across new AppStore objects, keys the token by
 * region and the region by device, and passes the lexicon switch on to the translation config.
 * MMKV must be initialized before the store is first used.
 */
package com.obleto.base.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telnevan.trans.online.TransConfig;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings store: values outlive the store object, most are kept per device and region, and
 * the lexicon switch also reaches the translation engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppStoreTest {

    @Test
    public void settingsPersistAndAreKeptPerDeviceAndRegion() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppStore store = AppStore.getInstance();
        // 122 is the store's default, read before anything is set.
        assertEquals(122, store.getTransFromId());

        store.setTransFromId(50);
        store.setDeviceId("D1");
        store.setRegionId("R1");
        store.setAppToken("token-r1");
        AppStore reopened = new AppStore();
        assertEquals(50, reopened.getTransFromId());
        assertEquals("token-r1", reopened.getAppToken());

        // Changing the region gives an empty token because the token is keyed by region. Switching
        // the device back to D1 brings back its region R2.
        store.setRegionId("R2");
        assertEquals("", store.getAppToken());
        store.setDeviceId("D2");
        assertEquals("", store.getRegionId());
        store.setDeviceId("D1");
        assertEquals("R2", store.getRegionId());

        store.setLexiconEnabled(true);
        assertEquals(Integer.valueOf(1), TransConfig.termEnabled);
        assertTrue(store.getLexiconEnabled());
    }
}
