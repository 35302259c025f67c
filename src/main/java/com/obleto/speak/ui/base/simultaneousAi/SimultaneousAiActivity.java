/*
 * Hosts the simultaneous-AI screen through BaseActivity, typed with its FastBinding helper, and
 * does no extra setup after creation.
 */
package com.obleto.speak.ui.base.simultaneousAi;

import com.obleto.speak.common.BaseActivity;

/**
 * @desc 同声传译
 */
public class SimultaneousAiActivity extends BaseActivity<FastBindingSimultaneousAiActivity> {

    @Override
    public void onCreateViewAfter() {

    }
}
