/*
 * Hosts the scene switch screen and recreates itself when the app language changes. It registers
 * that listener after the view is created and drops it on destroy.
 */
package com.obleto.speak.ui.scene;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;

/**
 * 情景切换
 */
public class SceneSwitchActivity extends BaseActivity<FastBindingSceneSwitchActivity> {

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
                SceneSwitchActivity.this.recreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal uses the same TAG key as the registration in initI18n.
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }

}
