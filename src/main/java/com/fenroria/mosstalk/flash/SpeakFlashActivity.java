/*
 * Sets a default theme before the splash activity's base setup runs.
 */
package com.fenroria.mosstalk.flash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.obleto.base.store.AppStore;
import com.obleto.speak.flash.BaseFlashActivity;

public class SpeakFlashActivity extends BaseFlashActivity<FastBindingSpeakFlashActivity> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A stored theme of zero or less counts as unset. It becomes 1, and night mode is forced
        // off, before super.onCreate runs.
        if (AppStore.getInstance().getAppTheme() <= 0) {
            AppStore.getInstance().setAppTheme(1);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.onCreate(savedInstanceState);
    }
}
