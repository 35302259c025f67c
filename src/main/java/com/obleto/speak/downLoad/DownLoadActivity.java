/*
 * Activity for the download screen whose onCreateViewAfter hook adds no work of its own.
 */
package com.obleto.speak.downLoad;

import com.obleto.speak.common.BaseActivity;

public class DownLoadActivity extends BaseActivity<FastBindingDownLoadActivity> {

    @Override
    public void onCreateViewAfter() {

    }

}
