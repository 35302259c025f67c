/*
 * Registers and unregisters the broadcast receivers that BleClient creates. On API 26 and above,
 * receivers are registered with the exported flag; below that, the plain overload is used.
 * Registration swallows every exception, while unregistration passes straight to the Context and
 * lets exceptions propagate.
 */
package com.obleto.ble;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

class ReceiverUtils {
    public static void registerReceiver(Context context ,final BroadcastReceiver receiver,IntentFilter filter) {
        registerGlobalReceiver(context,receiver,filter);
    }

    private static void registerGlobalReceiver(Context context,BroadcastReceiver receiver,IntentFilter filter){
        // Every exception from the lookup or the registration is swallowed. A failed registration
        // leaves the receiver unregistered with no error visible to BleClient.
        try {
            int code_128=128;
            PackageManager mPackageManager = context.getPackageManager();
            try {
                // Looks up the receiver class as a manifest component. If none is found,
                // NameNotFoundException is ignored and registration continues.
                ActivityInfo receiverInfo = mPackageManager.getReceiverInfo(new ComponentName(context,receiver.getClass()), code_128);
                receiverInfo.exported = true;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // The overload taking a flags argument exists from API 26 on. Older versions use the
            // two-argument form, which has no exported flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }catch (Exception e){}
    }

    public static void unregisterReceiver(Context context ,BroadcastReceiver receiver) {
       unregisterGlobalReceiver(context,receiver);
    }
    private static void unregisterGlobalReceiver(Context context,BroadcastReceiver receiver){
        // Exceptions are not caught here. Android throws IllegalArgumentException for a receiver
        // that is not registered, and that reaches callers such as destroy.
        context.unregisterReceiver(receiver);
    }
}
