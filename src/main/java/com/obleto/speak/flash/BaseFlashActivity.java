/*
 * Base activity for splash screens: it sets AppConfig.isGooglePlay after the view is created,
 * applies day or night mode on every resume, and finishes on the back key.
 */
package com.obleto.speak.flash;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDelegate;

import com.obleto.base.store.AppStore;
import com.obleto.fastbinding.FastBinding;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.BaseActivity;

public class BaseFlashActivity<T extends FastBinding> extends BaseActivity<T> {

    String TAG = "SpeakFlashActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateViewAfter() {
        AppConfig.isGooglePlay=true;
    }

    @Override
    public void onResume() {
        // The night mode is set before super.onResume, so it is already in place while the resume
        // proceeds.
        initTheme();
        super.onResume();
    }

    void initTheme() {
        // A stored theme of 2 selects night mode; any other value, such as 0, is rewritten to 1
        // and day mode is used.
        if (AppStore.getInstance().getAppTheme() == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppStore.getInstance().setAppTheme(1);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
