/*
 * Receives the broadcast that DeviceManager posts when broadcasting is enabled, unpacks the same
 * four values and passes them to a single callback. register must run before messages arrive and
 * destroy when done. Until a callback is set, matching broadcasts are dropped.
 */
package com.obleto.speak.common.device.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import cn.wandersnail.ble.Device;

import com.obleto.base.utils.AppUtils;

public class DeviceMessageReceiver extends BroadcastReceiver {
    /**
     * Must equal the action of the intent built in DeviceManager.sendBroadcast, or onReceive
     * returns early.
     */
    public static final String ACTION = "android.action.DeviceMessageReceiver";
    
    private DeviceManager.OnMessageCallback callback;
    
    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent == null || intent.getAction() == null){
            return;
        }
        
        if(!intent.getAction().equals(ACTION)){
            return;
        }
        
        if(callback != null){
            Device device = intent.getParcelableExtra("device");
            // A missing mid arrives as -1.
            int mid = intent.getIntExtra("mid",-1);
            String message = intent.getStringExtra("message");
            byte[] value = intent.getByteArrayExtra("value");
            
            callback.onMessage(device,mid,message,value);
        }
    }
    
    public void setCallback(DeviceManager.OnMessageCallback callback) {
        this.callback = callback;
    }
    
    public void register(){
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(ACTION);
        AppUtils.registerGlobalReceiver(this, filter);
    }

    public void destroy(){
        AppUtils.unregisterGlobalReceiver(this);
    }

}
