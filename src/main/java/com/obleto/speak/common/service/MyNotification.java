/*
 * Builds a silent low-importance notification and uses it to put a given service in the
 * foreground, with foreground service type bits on Android Q and later when a non-zero type is
 * given. The boolean result reports whether the service started with the requested type: a failed
 * typed start falls back to an untyped start but still returns false, and any other failure stops
 * the service and returns false. BleService uses the result to decide whether to record the type
 * and the microphone flag.
 */
package com.obleto.speak.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.obleto.base.utils.AppUtils;
import com.obleto.speak.common.R;
import com.obleto.speak.common.log.LogHelper;

public class MyNotification {

    private static final String CHANNEL_ID = "ble_service_channel";
    private static final int NOTIFICATION_ID = 1;

    private static MyNotification manager;

    /**
     * Lazily created shared instance; it holds no other state.
     */
    public static MyNotification getInstance() {
        if (manager == null) {
            manager = new MyNotification();
        }
        return manager;
    }

    /**
     * 创建并启动前台通知
     *
     * @return 是否成功启动
     */
    public boolean createNotification(Service mService) {
        // Type 0 always takes the untyped startForeground branch.
        return createNotification(mService, 0);
    }

    public boolean createNotification(Service mService, int foregroundServiceType) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every call; creating a channel whose id already exists
                // does not add a second one. Its sound is cleared so the notification is silent.
                NotificationChannel channel = new NotificationChannel("channel_id", "Channel Name", NotificationManager.IMPORTANCE_LOW);
                channel.setSound(null, null);
                NotificationManager manager = (NotificationManager) AppUtils.getCurApplication().getSystemService(NotificationManager.class);
                manager.createNotificationChannel(channel);
            }

            // 构造通知
            NotificationCompat.Builder builder = new NotificationCompat.Builder(AppUtils.getCurApplication(), "channel_id")
                    .setContentTitle(mService.getString(R.string.app_name))
                    .setContentText(mService.getString(R.string.app_service_name))
                    .setSmallIcon(R.mipmap.ic_launcher);

            Notification notification = builder.build();

            // Types are passed only on Q and later and only when non-zero; for example 144 takes
            // this branch and 0 takes the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && foregroundServiceType != 0) {
                try {
                    mService.startForeground(NOTIFICATION_ID, notification, foregroundServiceType);
                    return true;
                } catch (Exception e) {
                    LogHelper.writeLog("MyNotification", "startForeground with type failed: " + e);
                    // 兜底：不携带 type 再启动一次
                    mService.startForeground(NOTIFICATION_ID, notification);
                    return false;
                }
            } else {
                mService.startForeground(NOTIFICATION_ID, notification);
                return true;
            }

        } catch (Exception e) {
            // 记录异常并停止服务
            LogHelper.writeLog("MyNotification", "startForeground failed: " + e);
            e.printStackTrace();
            try {
                // The service is stopped when no foreground start succeeded, and a failure to stop
                // it is only logged.
                mService.stopSelf();
            } catch (Exception stopError) {
                LogHelper.writeLog("MyNotification", "stop service after foreground failure failed: " + stopError);
            }
            return false;
        }
    }

}
