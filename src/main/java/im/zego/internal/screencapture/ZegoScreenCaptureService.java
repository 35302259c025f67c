/*
 * Keeps a bound service running in the foreground while screen capture is in use. Each bind
 * creates a low-importance notification channel on Android 8.0 and later and promotes the service
 * to the foreground with a notification. Each unbind drops it from the foreground again. Clients
 * get the service instance through the returned binder and can then ask whether the foreground
 * request was refused.
 */
package im.zego.internal.screencapture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

public class ZegoScreenCaptureService extends Service {
    /**
     * Only ever set to true, when startForeground throws a SecurityException, so it stays true for
     * the rest of this instance's life.
     */
    private boolean occurSecurityException = false;

    public boolean occurSecurityException() {
        return occurSecurityException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The foreground attempt finishes before the binder is handed out, so a client that reads
        // the flag after binding sees its outcome.
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true also removes the notification that was posted on bind.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    private void createNotificationChannel() {
        String NOTIFICATION_CHANNEL_NAME = "notification_name";
        String NOTIFICATION_CHANNEL_ID = "notification_id";
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        // Channel ids exist only from API 26, and the notification must name the same id as the
        // channel created below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    NOTIFICATION_CHANNEL_NAME, importance);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;
        try {
            // The SecurityException is caught so that binding still succeeds, and the refusal is
            // recorded in the flag.
            startForeground(110, notification);
        } catch (SecurityException e) {
            occurSecurityException = true;
        }
    }

    public class ZegoScreenCaptureLocalBinder extends Binder {
        /**
         * Same-process clients use this to call occurSecurityException on the live service.
         */
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

}
