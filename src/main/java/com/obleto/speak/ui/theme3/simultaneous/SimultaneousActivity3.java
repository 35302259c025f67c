/*
 * An activity whose layout comes from FastBindingSimultaneousActivity3. It adds no work after view
 * creation.
 */
package com.obleto.speak.ui.theme3.simultaneous;

import com.obleto.speak.common.BaseActivity;

/**
 * 同传模式
 */
public class SimultaneousActivity3 extends BaseActivity<FastBindingSimultaneousActivity3>{


    @Override
    public void onCreateViewAfter() {
    }

}
