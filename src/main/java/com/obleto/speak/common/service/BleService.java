/*
 * Keeps a long-running started service in the foreground for BLE device work, typed as
 * connected-device on Android Q and later and optionally also as microphone. onCreate posts the
 * foreground notification, initialises DeviceGattManager, watches network changes to refresh a
 * token, and registers one receiver whose actions route to device, SDK, sound and ping handlers.
 * Callers use ensureMicForeground to start the service with an action that makes onStartCommand
 * try to add the microphone type, which succeeds only with RECORD_AUDIO granted and the app in the
 * foreground. The static microphone flag and the last applied type are shared between these paths
 * and reset in onDestroy.
 */
package com.obleto.speak.common.service;

import android.Manifest;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.hjq.permissions.XXPermissions;
import com.telnevan.trans.offine.TransHelperV3;
import com.obleto.base.App;
import com.obleto.base.net.ReceiversObserver;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.AppUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.speak.common.TransSdkHelper;
import com.obleto.speak.common.device.BluetoothPingManager;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.device.DeviceStore;
import com.obleto.speak.common.log.LogHelper;

public class BleService extends Service {

    public static final String ACTION_ENABLE_MIC_FOREGROUND = "com.obleto.speak.common.service.ACTION_ENABLE_MIC_FOREGROUND";

    /**
     * 启动服务并请求启用带 microphone 类型的前台服务（是否启用由服务内根据权限与前台状态判断）。
     */
    public static void ensureMicForeground(Context context) {
        if (context == null) return;
        try {
            Intent intent = new Intent(context, BleService.class);
            intent.setAction(ACTION_ENABLE_MIC_FOREGROUND);
            // On O and later the service is started with startForegroundService, which obliges it
            // to call startForeground soon; onStartCommand does that through startBleForeground
            // before it checks the action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            // Any exception from starting the service is logged and swallowed, so the caller gets
            // no signal that the request failed.
            LogHelper.writeLog("BleService", "ensureMicForeground failed: " + e);
        }
    }

    /**
     * Static so other code can read it through isMicrophoneForegroundActive without a service
     * instance; set by enableMicrophoneForegroundIfAllowed and cleared in onDestroy. Below Android
     * Q it is set true without any foreground type being applied.
     */
    private static volatile boolean microphoneForegroundActive = false;

    public static boolean isMicrophoneForegroundActive() {
        return microphoneForegroundActive;
    }
    /**
     * Type bits from the last startForeground call that took the requested type; left unchanged
     * when a start fails, and used to skip re-enabling the microphone type when its bit is already
     * present.
     */
    private volatile int currentForegroundServiceType = 0;

    String TAG = "BleService";

    public BleService() {
        LogHelper.writeLog(TAG, "初次启动");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and only runs as a started service.
        return null;
    }


    private void initBleDependencies() {
        DeviceGattManager.getInstance().init();
        // Registered under TAG; each true value delivered by the network observer triggers a new
        // token fetch, while false or null is ignored.
        ReceiversObserver.getInstance().addNetObserver(TAG, new ReceiversObserver.Callback<Boolean>() {
            @Override
            protected boolean isSingle() {
                return false;
            }

            @Override
            protected void callback(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    DeviceGattManager.getInstance().getNetToken();
                }
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification is posted before any other setup, so the service is in the
        // foreground as early as possible.
        startBleForeground();
        initBleDependencies();
        initModeChangeBroadcast();
    }

    @Override
    public void onDestroy() {
        // The static flag outlives this instance, so it is cleared here; otherwise a later
        // instance's startBleForeground would add the microphone type without the permission and
        // foreground checks.
        microphoneForegroundActive = false;
        currentForegroundServiceType = 0;
        stopTimer();
        // Pending pings are cancelled and the device state is reset to 0 before the receiver is
        // removed.
        DeviceStore.getInstance().setDeviceState(0);
        LogHelper.writeLog(TAG, "服务停止");
        // receiver is null only if onCreate did not reach initModeChangeBroadcast; unregister
        // errors are printed and ignored so super.onDestroy still runs.
        if (receiver != null) {
            try {
                AppUtils.unregisterGlobalReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            LogHelper.writeLog(TAG, "intent=" + intent.getAction());
        }
        // Called on every start command, not just the first, so each startForegroundService
        // request is answered with startForeground; the type keeps the microphone bit when the
        // flag is already set.
        startBleForeground();
        if (intent != null && ACTION_ENABLE_MIC_FOREGROUND.equals(intent.getAction())) {
            enableMicrophoneForegroundIfAllowed("onStartCommand");
        }
        // START_STICKY asks the system to recreate the service after it is killed; the restart may
        // arrive with a null intent, which the checks above tolerate.
        return START_STICKY;
    }

    private void startBleForeground() {
        // Example on Android Q or later with the flag set: 16 (connected device) OR 128
        // (microphone) gives 144; without the flag the type stays 16.
        int type = getBaseForegroundServiceType();
        if (microphoneForegroundActive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        }
        boolean started = MyNotification.getInstance().createNotification(this, type);
        // If createNotification returns false the old value is kept, so
        // currentForegroundServiceType reflects only starts that took the requested type.
        if (started) {
            currentForegroundServiceType = type;
        }
    }

    /**
     * 在满足“应用前台 + 麦克风权限已授予”时启用 microphone 类型的前台服务。
     */
    private void enableMicrophoneForegroundIfAllowed(String reason) {
        // Below Q there are no foreground service types, so the flag is set true with no
        // permission or foreground check and no new notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            microphoneForegroundActive = true;
            LogHelper.writeLog(TAG, "enableMicrophoneForeground skip type below Android Q reason=" + reason);
            return;
        }
        // Already running with the microphone bit, so nothing is re-posted.
        if (microphoneForegroundActive && (currentForegroundServiceType & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) != 0) {
            return;
        }

        boolean hasRecordPermission = XXPermissions.isGranted(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
        // The app counts as foreground if either App check reports it; both permission and
        // foreground must hold, otherwise the reason and both values are logged and nothing
        // changes.
        boolean appInForeground = App.isAppInForeground() || App.isInForeground();
        if (!hasRecordPermission || !appInForeground) {
            LogHelper.writeLog(TAG, "enableMicrophoneForeground denied reason=" + reason
                    + ", hasRecordPermission=" + hasRecordPermission
                    + ", appForeground=" + appInForeground);
            return;
        }
        int newType = getBaseForegroundServiceType() | ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        boolean started = MyNotification.getInstance().createNotification(this, newType);
        // The flag follows the result: if the typed start failed and MyNotification fell back to
        // an untyped start, the flag becomes false and currentForegroundServiceType keeps its
        // previous value.
        microphoneForegroundActive = started;
        if (started) {
            currentForegroundServiceType = newType;
        }
        LogHelper.writeLog(TAG, "enableMicrophoneForeground result=" + started + ", reason=" + reason + ", type=" + newType);
    }

    /**
     * Connected-device type on Q and later; 0 below, which makes createNotification take its
     * untyped startForeground path.
     */
    private int getBaseForegroundServiceType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
        }
        return 0;
    }

    ModeBroadcastReceiver receiver;

    /**
     * One receiver handles all service actions; it is registered through AppUtils and removed in
     * onDestroy, so each onCreate creates a new one.
     */
    private void initModeChangeBroadcast() {
        receiver = new ModeBroadcastReceiver();
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("trans_mode_change");
        mFilter.addAction("trans_device_change");
        mFilter.addAction("trans_blue_connect");
        mFilter.addAction("DEVICE_PING_START");
        mFilter.addAction("70696E67");
        mFilter.addAction("DEVICE_PING_STOP");
        mFilter.addAction("trans_sound_change");
        mFilter.addAction("trans_service_stop");
        mFilter.addAction("device_action_command");
        LogHelper.writeLog(TAG, "注册广播");
        AppUtils.registerGlobalReceiver(receiver, mFilter);
    }

    private class ModeBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored; the action is compared against each name in
            // turn and an unmatched action does nothing.
            if (intent == null || TextUtils.isEmpty(intent.getAction())) return;
            if ("device_action_command".equals(intent.getAction())) {
                // A missing extra arrives as -1 and is still passed to onCommandAction.
                int command = intent.getIntExtra("device_action_command",-1);
                DeviceGattManager.getInstance().onCommandAction(command);
            } else if ("trans_mode_change".equals(intent.getAction())) {
                DeviceGattManager.getInstance().initMode();
            } else if ("trans_device_change".equals(intent.getAction())) {
                TransSdkHelper.getInstance().initWss(false);
            } else if ("trans_blue_connect".equals(intent.getAction())) {
                try {
                    // The SDK is initialised only when it is not already connected; any exception
                    // from the check or the init is silently dropped.
                    if(!TranslationSDK.getInstance().isConnect()){
                        TranslationSDK.getInstance().initSDK();
                    }
                } catch (Exception e) {
                }
            } else if ("DEVICE_PING_START".equals(intent.getAction())) {
                startPingTimer();
            } else if ("DEVICE_PING_STOP".equals(intent.getAction())) {
                stopTimer();
            } else if ("trans_sound_change".equals(intent.getAction())) {
                TransHelperV3.getInstance().setSound(AppStore.getInstance().getSoundEnable());
            } else if ("trans_service_stop".equals(intent.getAction())) {
                try {
                    // stopForeground(true) removes the notification, then stopSelf leads to
                    // onDestroy, which cancels the ping timer and unregisters this receiver.
                    stopForeground(true);
                    stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("70696E67".equals(intent.getAction())) {
                // Sends a single ping at once, unlike DEVICE_PING_START, which schedules repeated
                // pings.
                BluetoothPingManager.getInstance().ping();
            }
        }

    }

    /**
     * Created lazily once and reused, so stopTimer removes the same instance that was posted.
     */
    Runnable pingRunnable;
    /**
     * Interval in milliseconds: 15 * 1000 = 15000, so the first ping comes 15 s after
     * startPingTimer and then every 15 s.
     */
    long pingTime = 15 * 1000;

    private void startPingTimer() {
        if(pingRunnable==null){
            pingRunnable = new Runnable() {
                @Override
                public void run() {
                    BluetoothPingManager.getInstance().ping();
                    // The runnable calls remove on itself before posting again, so each run
                    // schedules the next one 15 s later and the chain continues until stopTimer.
                    HandlerUtils.getInstance().remove(pingRunnable);
                    HandlerUtils.getInstance().postDelayed(pingRunnable, pingTime);
                }
            };
        }
        // Each call posts the runnable again without removing a pending one first.
        HandlerUtils.getInstance().postDelayed(pingRunnable, pingTime);
    }


    private void stopTimer() {
        try {
            // Does nothing if the timer was never started; errors from removing are printed and
            // ignored, since onDestroy also calls this.
            if(pingRunnable!=null){
                HandlerUtils.getInstance().remove(pingRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
