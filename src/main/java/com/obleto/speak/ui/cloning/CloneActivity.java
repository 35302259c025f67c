/*
 * Screen for the cloning feature that recreates itself when the app language changes and, when the
 * broadcast scene is 1, forces audio to Bluetooth output once it is created. The language listener
 * is keyed by TAG and removed in onDestroy, so the manager stops calling recreate on a finished
 * activity.
 */
package com.obleto.speak.ui.cloning;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.utils.A2dpDeviceUtils;

public class CloneActivity extends BaseActivity<FastBindingCloneActivity> {


    @Override
    public void onCreateViewAfter() {
        initI18n();
        if (AppStore.getInstance().getBroadcastScene() == 1){
            A2dpDeviceUtils.getInstance().forceBluetoothOutput();
        }
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    private void initI18n() {
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                // Recreating reloads every string resource in the newly chosen language.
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
