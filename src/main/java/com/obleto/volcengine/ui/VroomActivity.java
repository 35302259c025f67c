/*
 * Screen host that asks for camera and microphone access at startup and toggles the device button
 * around its time in the foreground.
 */
package com.obleto.volcengine.ui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.vfloat.FloatHelper;

public class VroomActivity extends BaseActivity<FastBindingVroomActivity> {

    @Override
    public void onCreateViewAfter() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // Both permissions are requested together when either one is missing; when both are
        // already granted nothing is asked.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(permissions, 101);// 返回的参数onRequestPermissionsResult方法来接受
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FloatHelper.getInstance().small();
        // onResume disables the device button and onPause re-enables it, so it stays off only
        // while this activity is in the foreground.
        DeviceStore.getInstance().setDeviceBtnEnable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeviceStore.getInstance().setDeviceBtnEnable(true);
    }

}
