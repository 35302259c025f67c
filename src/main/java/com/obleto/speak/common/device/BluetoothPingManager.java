/*
 * Runs a periodic Bluetooth heartbeat. start builds a single-thread scheduler that calls ping
 * every minute after a one-minute delay, and stop cancels that schedule and drops the scheduler.
 * ping writes a ping command through DeviceGattManager only if DeviceStore reports a state above
 * zero, the device type is not TWS_PLUMCAT, and at least 1500 ms have passed since the last write.
 * There is one instance per process through the holder class, and start, stop and isRunning share
 * one lock.
 */
package com.obleto.speak.common.device;

import android.util.Log;

import com.obleto.base.store.AppStore;
import com.obleto.speak.common.device.manager.DeviceManager;
import com.obleto.speak.common.device.manager.DeviceType;
import com.obleto.speak.common.log.LogHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * 蓝牙心跳管理器
 * 管理定时任务：1分钟执行一次设备 ping
 */
public final class BluetoothPingManager {

    private static final String TAG = "BluetoothPingManager";
    private static final long PING_INTERVAL_MINUTES = 1;

    private ScheduledExecutorService scheduler;
    private ScheduledFuture<?> pingFuture;
    /**
     * Guards scheduler and pingFuture so that start and stop racing from different threads cannot
     * leave two schedules alive.
     */
    private final Object lock = new Object();

    // 单例
    private static class Holder {
        private static final BluetoothPingManager INSTANCE = new BluetoothPingManager();
    }

    private BluetoothPingManager() {
    }

    public static BluetoothPingManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * 开始定时任务
     * 每1分钟执行一次ping
     */
    public void start() {
        synchronized (lock) {
            // 如果已经启动，不重复启动
            if (pingFuture != null && !pingFuture.isCancelled() && !pingFuture.isDone()) {
                return;
            }

            // 创建单线程定时任务执行器
            scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    return new Thread(r, TAG);
                }
            });

            // 延迟1分钟后首次执行，之后每1分钟执行一次
            pingFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    pingDevice();
                }
            }, PING_INTERVAL_MINUTES, PING_INTERVAL_MINUTES, TimeUnit.MINUTES);
        }
    }

    /**
     * 停止定时任务
     */
    public void stop() {
        synchronized (lock) {
            if (pingFuture != null) {
                pingFuture.cancel(false);
                pingFuture = null;
            }
            // Clearing both fields lets isRunning report false and lets a later start create a new
            // scheduler, because a shut-down executor cannot accept new tasks.
            if (scheduler != null) {
                scheduler.shutdownNow();
                scheduler = null;
            }
        }
    }

    /**
     * 检查定时任务是否正在运行
     *
     * @return true 如果正在运行
     */
    public boolean isRunning() {
        synchronized (lock) {
            return pingFuture != null && !pingFuture.isCancelled() && !pingFuture.isDone();
        }
    }

    /**
     * 执行设备 ping
     */
    private void pingDevice() {
        // An exception escaping a scheduleAtFixedRate task suppresses every later run, so it is
        // caught here to keep the heartbeat going.
        try {
            ping();
        } catch (Exception e) {
            // 捕获异常，避免影响定时任务
            Log.w(TAG, "Bluetooth ping failed", e);
        }
    }

    /**
     * Minimum gap in milliseconds between two ping writes. Because ping is public, calls made
     * outside the scheduler are throttled as well.
     */
    long mValidTime = 1500;
    long pingTime = 0;
    /**
     * -1 means the type has not been looked up yet. After the first lookup it stays cached, and
     * nothing in this class resets it.
     */
    int deviceType = -1;

    public void ping() {
        try {
            int appStateConnect = DeviceStore.getInstance().getDeviceState();
            // A device state of 0 or less skips the ping before any type lookup.
            if (appStateConnect <= 0) return;

            if (deviceType == -1) {
                deviceType = DeviceManager.getInstance().getDeviceType(AppStore.getInstance().getAppMac());
            }
            if (DeviceType.TWS_PLUMCAT == deviceType) return;

            long nowTime = System.currentTimeMillis();
            // Example: with pingTime at 10000, a call at 11000 sees a 1000 ms gap, which is under
            // 1500, so it returns. A call at 11500 writes and moves pingTime to 11500.
            if (nowTime - pingTime < mValidTime) return;
            pingTime = nowTime;

            DeviceGattManager.getInstance().writePingCommand();
        } catch (Exception e) {
            LogHelper.writeLog(TAG, "e=" + e);
        }
    }
}
