/*
 * Runs as a started service that puts itself in the foreground as soon as it is created, posting a
 * low-importance, silent notification whose tap reopens EnterRoomActivity. onCreate builds the
 * notification and starts foreground mode, onDestroy removes that notification, and binding is
 * refused by returning null from onBind. On Android 8.0 and later the notification goes through a
 * dedicated channel; on Android 10 and later the service also declares the microphone foreground
 * type.
 */
package com.obleto.zego.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import com.obleto.zego.R;
import com.obleto.zego.ui.EnterRoomActivity;

public class CallRoomService extends Service {
    /**
     * The same id is passed to startForeground, so it identifies the one ongoing notification this
     * service owns.
     */
    private static final int NOTIFICATION_ID = 110;
    private static final String CHANNEL_ID = "channel_chat_id";
    private static final String CHANNEL_NAME = "channel_chat_room";

    @Override
    public void onCreate() {
        super.onCreate();
        startForeground();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification, so it does not linger after the
        // service ends.
        stopForeground(true);
    }

    private void startForeground() {
        Intent intent = new Intent(this, EnterRoomActivity.class);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; request code 0 is
        // the only one used here.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = null;
        //判断系统版本SDK是否 >= 8.0,必须设置channelId，否则会报CannotPostForegroundServiceNotificationException
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        //sdk >= 8.0 ，则设置channelId
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW plus null sound, no lights and no vibration keep the call
            // notification silent; creating a channel whose id already exists does not fail.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME , NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            channel.enableLights(false);
            channel.enableVibration(false);
            nm.createNotificationChannel(channel);
            notification = new Notification.Builder(this, CHANNEL_ID)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.call_ic_copy))
                    .setContentTitle(getResources().getString(R.string.call_active_call))
                    .setContentText(getResources().getString(R.string.call_click_back_to_call_screen))
                    .setSmallIcon(R.mipmap.call_ic_copy)
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .build();
        }else {
            Notification.Builder nb = new Notification.Builder(this)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.call_ic_copy))
                    .setSmallIcon(R.mipmap.call_ic_copy)
                    .setContentTitle(getResources().getString(R.string.call_active_call))
                    .setContentText(getResources().getString(R.string.call_click_back_to_call_screen))
                    .setContentIntent(pendingIntent)
                    .setWhen(System.currentTimeMillis());

            notification = nb.build();
        }
        //sdk >= 10 时指定前台服务类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 参数三：前台服务类型为麦克风
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
        }else {
            // Before Android 10 the foreground service type argument does not exist, so the
            // two-argument form is used.
            startForeground(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
