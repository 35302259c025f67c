/*
 * Schedules two one-shot broadcast alarms through AlarmManager: one whose delay is read from
 * ShutDownDataStore, and an energy alarm set three minutes out. Each plan keeps its AlarmManager
 * and PendingIntent in fields. Non-null fields mean the plan is pending, which blocks creating it
 * again until the matching cancel clears them. The two PendingIntents use request codes 0 and 1
 * and different actions, so cancelling one leaves the other alarm in place.
 */
package com.obleto.base.manager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.obleto.base.store.ShutDownDataStore;
import com.obleto.base.utils.AppUtils;

/**
 * @描述 假关机相关计划
 */

public class ShutDownManager {

    private final String TAG = "ShutDownManager";

    public ShutDownManager() {
    }

    private static volatile ShutDownManager manager;

    public static ShutDownManager getInstance() {
        if (manager == null)
            synchronized (ShutDownManager.class) {
                if (manager == null)
                    manager = new ShutDownManager();
            }
        return manager;
    }

    AlarmManager alarmShutDown;
    PendingIntent shutDownIntent;

    public boolean createShutDownPlan() {

        long shutTimer = ShutDownDataStore.getInstance().get();

        // A zero or negative stored delay means there is no plan, so nothing is scheduled and
        // false is returned.
        if (shutTimer <= 0) return false;

        if ((alarmShutDown != null || shutDownIntent != null)) return false;
        else {

            alarmShutDown = (AlarmManager) AppUtils.getCurApplication().getSystemService(Context.ALARM_SERVICE);

            Intent localIntent = new Intent();
            localIntent.setAction("ACTION_RE_ROOT_P");
            shutDownIntent = PendingIntent.getBroadcast(
                    AppUtils.getCurApplication(),
                    0,
                    localIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            // The delay is in milliseconds added to wall-clock time. For example, a stored 600000
            // fires ten minutes after this call, and RTC_WAKEUP wakes the device to deliver the
            // broadcast.
            alarmShutDown.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + shutTimer, shutDownIntent);

            return true;

        }

    }

    public boolean cancelShutDownPlan() {

        if (shutDownIntent != null && alarmShutDown != null) {

            alarmShutDown.cancel(shutDownIntent);
            // Cancelling the PendingIntent as well and nulling both fields lets createShutDownPlan
            // schedule a fresh alarm afterwards.
            shutDownIntent.cancel();
            shutDownIntent = null;
            alarmShutDown = null;
            return true;

        } else return false;

    }

    AlarmManager alarmEnergy;
    PendingIntent energyIntent;
    /**
     * 1000 * 60 * 3 = 180000 ms, which is three minutes.
     */
    long timerEnergySpan = 1000 * 60 * 3;

    public boolean createEnergyPlan() {

        if ((alarmEnergy != null || energyIntent != null)) return false;
        else {

            alarmEnergy = (AlarmManager) AppUtils.getCurApplication().getSystemService(Context.ALARM_SERVICE);

            Intent localIntent = new Intent();
            localIntent.setAction("ACTION_ENERGY");
            energyIntent = PendingIntent.getBroadcast(
                    AppUtils.getCurApplication(),
                    1,
                    localIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);

            alarmEnergy.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis() + timerEnergySpan, energyIntent);

            return true;

        }

    }

    public boolean cancelEnergyPlan() {

        if (energyIntent != null && alarmEnergy != null) {

            alarmEnergy.cancel(energyIntent);
            energyIntent.cancel();
            energyIntent = null;
            alarmEnergy = null;
            return true;

        } else return false;

    }

}
