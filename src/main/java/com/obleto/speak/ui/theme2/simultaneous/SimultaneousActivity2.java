/*
 * Simultaneous-page activity bound through FastBindingSimultaneousActivity2, with no extra setup
 * after view creation.
 */
package com.obleto.speak.ui.theme2.simultaneous;

import com.obleto.speak.common.BaseActivity;

/**
 * 同传页
 */
public class SimultaneousActivity2 extends BaseActivity<FastBindingSimultaneousActivity2> {

    @Override
    public void onCreateViewAfter() {
    }

}
