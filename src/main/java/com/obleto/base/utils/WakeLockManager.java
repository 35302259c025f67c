/*
 * Keeps the screen lit and awake through one shared instance. onStartWakeLock releases any held
 * lock and, 500 ms later on the main-thread handler, acquires a new bright, wake-causing lock with
 * no timeout. That lock stays held until the delayed release posted by onReleaseWakeLock runs. The
 * instance comes from the ManagerHelper holder and is created on first use.
 */
package com.obleto.base.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

public class WakeLockManager {

    final Handler handler = new Handler(Looper.getMainLooper());

    /*用来点亮屏幕,保持唤醒状态*/
    PowerManager.WakeLock mWakeLock;

    /**
     * TimeOutRelease
     */
    final Runnable runnable = this::releaseWakeLock;

    private WakeLockManager() {
    }

    /**
     * 判断当前屏幕是否是锁屏状态
     *
     * @return
     */
    public boolean isScreenOff() {
        try {
            KeyguardManager keyguardManager =
                    (KeyguardManager) AppUtils.getCurApplication().getSystemService(Context.KEYGUARD_SERVICE);
            if (keyguardManager != null) {
                // Reports whether the keyguard is shown, not whether the display is off. A missing
                // service or any exception gives false.
                return keyguardManager.isKeyguardLocked();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static WakeLockManager getInstance() {
        return ManagerHelper.wakeLockManager;
    }

    @Deprecated
    public void onAcquireWakeLock() {
    }


    /**
     * 如有必要，调用此方法将释放唤醒锁。
     */
    public void onReleaseWakeLock() {
        onReleaseWakeLock(5000);
    }

    /**
     * 如有必要，调用此方法将释放唤醒锁。
     */
    public void onReleaseWakeLock(long dey) {
        // Removing the pending release first means repeated calls restart the countdown instead of
        // stacking. This cancels only releases, not the acquire scheduled by onStartWakeLock.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, dey);
    }

    public void onStartWakeLock() {
        try {
            PowerManager mPowerManager = (PowerManager) AppUtils.getCurApplication().getSystemService(Context.POWER_SERVICE);
            if (mPowerManager != null) {
                try {
                    // Even a zero delay goes through the handler, so this release runs before the
                    // acquire posted 500 ms later. The acquire runnable also releases the previous
                    // lock itself before replacing mWakeLock.
                    onReleaseWakeLock(0);
                } catch (Exception e) {
                }
                // 先释放旧锁，延时后再获取新锁
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            releaseWakeLock();
                            mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "WakeLock");
                            mWakeLock.acquire();
                        } catch (Exception e) {

                        }

                    }
                }, 500);

            }
        } catch (Exception e) {
        }

    }


    private void releaseWakeLock() {
        try {
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        } catch (Exception e) {
        }

    }


    static class ManagerHelper {
        static WakeLockManager wakeLockManager = new WakeLockManager();
    }
}
