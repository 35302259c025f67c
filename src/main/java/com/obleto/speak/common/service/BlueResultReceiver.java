/*
 * Receives the speak_blue_status broadcast, logs it, and passes its DEVICE_BLUE_CHANGE string
 * extra to DeviceHelper.replyAllState; null intents and other actions are ignored, and a missing
 * extra is passed on as null.
 */
package com.obleto.speak.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obleto.speak.common.device.DeviceHelper;
import com.obleto.speak.common.log.LogHelper;

public class BlueResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.writeLog("BlueResultReceiver", "" + intent);
        if (null == intent) return;
        if (!"android.action.speak_blue_status".equals(intent.getAction())) return;

        String result = intent.getStringExtra("DEVICE_BLUE_CHANGE");
        LogHelper.writeLog("BlueResultReceiver", "result=" + result);
        DeviceHelper.getInstance().replyAllState(result);
    }
}
