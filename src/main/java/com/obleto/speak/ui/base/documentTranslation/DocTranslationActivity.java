package com.obleto.speak.ui.base.documentTranslation;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;

/**
 * Hosts the document translation screens (list, upload, detail, search) in its navigation graph.
 */
public class DocTranslationActivity extends BaseActivity<FastBindingDocTranslationActivity> {

    @Override
    public void onCreateViewAfter() {
        initI18n();
    }

    private void initI18n() {
        // A language change recreates the activity so its strings reload.
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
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
