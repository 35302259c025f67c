/*
 * Activity host for the simultaneous screen, typed to FastBindingSimultaneousActivity, whose
 * post-view hook does nothing.
 */
package com.obleto.speak.ui.theme1.simultaneous;

import com.obleto.speak.common.BaseActivity;

public class SimultaneousActivity extends BaseActivity<FastBindingSimultaneousActivity> {

    @Override
    public void onCreateViewAfter() {

    }
}
