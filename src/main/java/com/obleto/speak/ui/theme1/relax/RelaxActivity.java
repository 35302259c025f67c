/*
 * Relax screen activity whose only added behaviour is logging each resume through LogHelper, with
 * its own instance in the message.
 */
package com.obleto.speak.ui.theme1.relax;

import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.log.LogHelper;

public class RelaxActivity extends BaseActivity<FastBindingRelaxActivity> {
    String TAG = "RelaxActivity";

    @Override
    public void onCreateViewAfter() {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogHelper.writeLog(TAG, "onResume " + this);
    }
}
