/*
 * Lazily created singleton wrapping a Handler bound to the main looper, so posted runnables run on
 * the main thread. getInstance uses double-checked locking on a volatile field to create only one
 * instance. Null runnables are ignored, and remove cancels pending posts of that same runnable
 * object.
 */
package com.telnevan.trans.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerTransUtils {
    private static volatile HandlerTransUtils utils;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HandlerTransUtils() {

    }

    public static HandlerTransUtils getInstance() {
        if (utils == null) {
            synchronized (HandlerTransUtils.class) {
                if (utils == null) {
                    utils = new HandlerTransUtils();
                }
            }
        }
        return utils;
    }

    public void post(Runnable runnable) {
        if (runnable == null) return;
        handler.post(runnable);
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        if (runnable == null) return;
        handler.postDelayed(runnable, delayMillis);
    }

    public void remove(Runnable runnable) {
        if (runnable == null) return;
        handler.removeCallbacks(runnable);
    }
}
