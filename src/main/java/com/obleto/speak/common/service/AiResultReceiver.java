/*
 * Receives app broadcasts and logs each one first. On "action_open_ai_suc" it shows the floating
 * AI view. On "action_open_trans" it reads the "command" string extra and passes it to every
 * listener registered in AiCallbackHelper.
 */
package com.obleto.speak.common.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.speak.common.vfloat.AiFloatHelper;

public class AiResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.writeLog("BlueResultReceiver", intent + "");
        if (intent == null) {
            return;
        }
        if ("action_open_ai_suc".equals(intent.getAction())) {
            try {
                // Failures while showing the view are caught and printed so the receiver returns
                // normally.
                AiFloatHelper.getInstance().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (intent.getAction().equals("action_open_trans")) {
            String result = intent.getStringExtra("command");
            LogHelper.writeLog("BlueResultReceiver", "result=" + result);
            AiCallbackHelper.getInstance().callback(result);
        }
    }
}
