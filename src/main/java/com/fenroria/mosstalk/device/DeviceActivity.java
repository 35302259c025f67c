/*
 * Hosts the device screen; it rebuilds itself whenever the shared language manager reports a
 * change, and it closes on back press. The listener is registered under TAG once the view is
 * created and removed under the same key in onDestroy.
 */
package com.fenroria.mosstalk.device;

import com.obleto.base.utils.I18nManager;
import com.obleto.speak.common.BaseActivity;

public class DeviceActivity extends BaseActivity<FastBindingDeviceActivity> {
    @Override
    public void onCreateViewAfter() {
        I18nManager.getInstance().setOnChangeLanguageListener(TAG, new I18nManager.OnChangeLanguageListener() {
            @Override
            public void onChange() {
                recreate();
            }
        });
    }

    @Override
    protected void onDestroy() {
        I18nManager.getInstance().removeOnChangeLanguageListener(TAG);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back press only finishes this activity, bypassing the default back handling.
        stopAll();
    }

    private void stopAll() {
        try {
            this.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
