/*
 * Camera activity whose layout comes from FastBindingYjCameraActivity; its post-create hook is
 * empty.
 */
package com.obleto.speak.camera;

import com.obleto.speak.common.BaseActivity;

public class YjCameraActivity extends BaseActivity<FastBindingYjCameraActivity> {

    @Override
    public void onCreateViewAfter() {
    }
}
