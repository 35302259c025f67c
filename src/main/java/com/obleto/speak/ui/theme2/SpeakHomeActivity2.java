/*
 * Style-2 home activity that wires the bottom navigation, main layout and pager from its binding,
 * installs the pager adapter, and can open SimultaneousActivity2.
 */
package com.obleto.speak.ui.theme2;

import android.content.Intent;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.ui.base.SpeakBaseHomeActivity;
import com.obleto.speak.ui.theme2.simultaneous.SimultaneousActivity2;

/**
 * 风格2
 */
public class SpeakHomeActivity2 extends SpeakBaseHomeActivity<FastBindingSpeakHomeActivity2> {
    @Override
    protected void initView() {
        // Reads the model and views from getUi, so the binding must already be created.
        model = getUi().getVm();
        bottomNavigation = getUi().getBinding().bottomNavigation;
        mainLayout = getUi().getBinding().mainLayout;
        vpContainer = getUi().getBinding().vpContainer;
    }

    @Override
    protected void jumpSimultaneous() {
        try {
            startActivity(new Intent(SpeakHomeActivity2.this, SimultaneousActivity2.class));
        } catch (Exception e) {
        }
    }


    @Override
    protected void initViewPage2() {
        LogHelper.writeLog(TAG, "initViewPage2 >> " + this);
        // Builds the adapter only on the first call; later calls keep the existing one and just
        // log its page count.
        if (adapter == null) {
            adapter = new HomeViewPagerAdapter2(getSupportFragmentManager(), this.getLifecycle());
            vpContainer.setAdapter(adapter);
        } else {
            LogHelper.writeLog(TAG, "initViewPage2 adapter getItemCount>> " + adapter.getItemCount());
        }
        try {
            // 缓存最近的4页
            vpContainer.setOffscreenPageLimit(4);
            // Turns off swiping, so pages change only when code switches them.
            vpContainer.setUserInputEnabled(false);
            vpContainer.setSaveEnabled(true);
        } catch (Exception e) {
        }
    }
}
