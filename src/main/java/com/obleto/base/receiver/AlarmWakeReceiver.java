/*
 * Wakes the device whenever this receiver gets a broadcast, by taking a full wake lock that also
 * turns the screen on.
 */
package com.obleto.base.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

public class AlarmWakeReceiver extends BroadcastReceiver {
    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            @SuppressLint("WakelockTimeout")
            WakeLock wl = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.FULL_WAKE_LOCK
                            | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyApp:WakeLock");
            // The 300 ms timeout releases the lock by itself, so nothing else calls release; any
            // failure is only printed.
            wl.acquire(300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
