/*
 * Home screen that copies the view model and its navigation and container views from the binding
 * into base-class fields, and keeps the Bluetooth keep-alive ping running from view creation until
 * destruction.
 */
package com.obleto.speak.ui.theme1;

import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.ui.base.SpeakBaseHomeActivity;

public class SpeakHomeActivity extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity> {

    @Override
    protected void initView() {
        model = getUi().getVm();
        bottomNavigation = getUi().getBinding().bottomNavigation;
        mainLayout = getUi().getBinding().mainLayout;
        vpContainer = getUi().getBinding().vpContainer;
    }

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        // 启动保活心跳
        BluetoothPingManager.getInstance().start();
    }

    @Override
    protected void onDestroy() {
        // 停止保活心跳
        BluetoothPingManager.getInstance().stop();
        // The ping is stopped before the base teardown runs.
        super.onDestroy();
    }
}
