/*
 * Screen for AI audio, laid out by FastBindingAiAudioActivity. On creation it registers a
 * language-change listener under TAG that recreates the activity, and it forces Bluetooth output
 * when the broadcast scene is 1. onDestroy removes the listener again so the singleton no longer
 * holds this activity.
 */
package com.obleto.speak.ui.base.aiAudio;

import com.obleto.base.store.AppStore;
import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.utils.A2dpDeviceUtils;

public class AiAudioActivity extends BaseActivity<FastBindingAiAudioActivity> {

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
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
    }
}
