/*
 * Activity that shows the document screen layout and recreates itself whenever the app language
 * changes.
 */
package com.obleto.speak.ui.doctrans;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;

public class DocActivity extends BaseActivity<FastBindingDocActivity> {


    @Override
    public void onCreateViewAfter() {
        initI18n();
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    private void initI18n(){
        // The listener is registered under TAG, and onDestroy removes that same key so the manager
        // stops calling back into a destroyed activity.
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
