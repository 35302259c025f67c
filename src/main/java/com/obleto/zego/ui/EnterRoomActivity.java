/*
 * Asks for camera and microphone access once the view is built. While in the foreground it shrinks
 * the floating window and turns off the shared device button, and it turns that button back on
 * when paused.
 */
package com.obleto.zego.ui;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.obleto.speak.common.BaseActivity;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.vfloat.FloatHelper;

public class EnterRoomActivity extends BaseActivity<FastBindingEnterRoomActivity> {
    @Override
    public void onCreateViewAfter() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        // The request goes out if either permission is missing, and both are asked for together
        // under request code 101.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(permissions, 101);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        FloatHelper.getInstance().small();
        DeviceStore.getInstance().setDeviceBtnEnable(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DeviceStore.getInstance().setDeviceBtnEnable(true);
    }
}
