/*
 * Schedules one delayed onReconnect call on a Handler, and start replaces any call still pending.
 */
package com.obleto.core.ws.runnable;

import android.os.Handler;
import android.util.Log;

import com.obleto.core.ws.interfaces.IReConnect;

public class ReconnectRunnable implements Runnable {
    /**
     * Bound to the constructing thread's Looper, which must exist; run executes on that thread.
     */
    private final Handler handler = new Handler();

    IReConnect reConnect;

    public ReconnectRunnable(IReConnect reConnect) {
        this.reConnect = reConnect;
    }

    @Override
    public void run() {
        if (reConnect == null) return;
        Log.i("ReconnectRunnable", "开始重连...");
        reConnect.onReconnect();
    }

    /**
     * 启动
     *
     * @param delay (单位：秒)
     */
    public void start(long delay) {
        stop();
        delay = Math.max(delay, 0);
        // Delay is in seconds: start(3) posts after 3000 ms, and negatives run at once.
        handler.postDelayed(ReconnectRunnable.this, delay * 1000L);
    }

    /**
     * 停止
     */
    public void stop() {
        handler.removeCallbacks(ReconnectRunnable.this);
    }
}
