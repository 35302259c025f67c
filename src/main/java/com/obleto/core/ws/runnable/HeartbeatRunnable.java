package com.obleto.core.ws.runnable;

import android.os.Handler;
import android.os.Looper;

import com.obleto.core.ws.interfaces.IHeartbeat;

/**
 * Calls IHeartbeat.onHeart on the main thread every interval, from start until stop.
 */
public class HeartbeatRunnable implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IHeartbeat heartbeat;
    private final long intervalMs;

    public HeartbeatRunnable(IHeartbeat heartbeat, long intervalMs) {
        this.heartbeat = heartbeat;
        this.intervalMs = intervalMs;
    }

    @Override
    public void run() {
        // Posted before the call, so a stop() inside onHeart ends the beat.
        handler.postDelayed(this, intervalMs);
        heartbeat.onHeart();
    }

    public void start() {
        stop();
        handler.postDelayed(this, intervalMs);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }
}
