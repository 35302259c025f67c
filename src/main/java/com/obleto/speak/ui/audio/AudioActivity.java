/*
 * Screen whose setup registers a language-change listener under TAG that recreates the activity,
 * and calls forceBluetoothOutput when the store's broadcast scene equals 1; onDestroy removes the
 * listener.
 */
package com.obleto.speak.ui.audio;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.utils.A2dpDeviceUtils;

public class AudioActivity extends BaseActivity<FastBindingAudioActivity> {
    @Override
    public void onCreateViewAfter() {
        initI18n();
        if (AppStore.getInstance().getBroadcastScene() == 1) {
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
                recreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal uses the same TAG as initI18n, so the shared I18nManager stops calling back into
        // a destroyed activity.
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }
}
