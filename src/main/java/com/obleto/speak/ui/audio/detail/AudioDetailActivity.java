/*
 * Detail screen that only handles language changes: a listener under TAG recreates the activity
 * when the language changes, and onDestroy removes it.
 */
package com.obleto.speak.ui.audio.detail;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;

public class AudioDetailActivity extends BaseActivity<FastBindingAudioDetailActivity> {
    @Override
    public void onCreateViewAfter() {
        initI18n();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initI18n() {
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                // Recreating rebuilds the activity and its views.
                recreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }
}
