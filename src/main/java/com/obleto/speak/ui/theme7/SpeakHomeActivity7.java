/*
 * Theme-7 home screen activity built on the shared home base class. It takes the view model and
 * views from its generated binding, fills the view pager with the theme-7 page adapter, and runs
 * the Bluetooth ping manager from view creation until destruction.
 */
package com.obleto.speak.ui.theme7;

import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.base.SpeakBaseHomeActivity;
import com.obleto.speak.ui.theme7.adapter.HomeViewPagerAdapter7;

public class SpeakHomeActivity7 extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity7> {

    @Override
    public void onCreateViewAfter() {
        super.onCreateViewAfter();
        // 启动蓝牙Ping检查
        BluetoothPingManager.getInstance().start();
    }

    @Override
    protected void onDestroy() {
        // 停止蓝牙Ping检查
        BluetoothPingManager.getInstance().stop();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Copies references into fields inherited from the base class; initViewPage2 below relies
        // on the vpContainer assigned here.
        model = getUi().getVm();
        bottomNavigation = getUi().getBinding().bottomNavigation;
        mainLayout = getUi().getBinding().mainLayout;
        vpContainer = getUi().getBinding().vpContainer;
    }

    @Override
    protected void initViewPage2() {
        LogHelper.writeLog(TAG, "initViewPage2 >> " + this);
        // An existing adapter is kept, so a repeated call only logs its item count and does not
        // replace the pager's pages.
        if (adapter == null) {
            adapter = new HomeViewPagerAdapter7(getSupportFragmentManager(), getLifecycle());
            vpContainer.setAdapter(adapter);
        } else {
            LogHelper.writeLog(TAG, "initViewPage2 adapter getItemCount>> " + adapter.getItemCount());
        }

        try {
            //设置缓存的页面数量
            vpContainer.setOffscreenPageLimit(4);
            //viewpage2禁止左右滑动
            vpContainer.setUserInputEnabled(false);
            vpContainer.setSaveEnabled(true);
        } catch (Exception e) {
        }
    }
}
