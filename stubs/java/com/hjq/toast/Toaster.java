package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Stand-in for Toaster (com.hjq.toast, published on JitPack only, which no registry here serves):
 * shows the text in a plain Toast on the main thread, from any thread, once init has run.
 */
public class Toaster {
    private static Application application;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        Toaster.application = application;
    }

    public static void show(int id) {
        if (application != null) {
            showShort(application.getString(id));
        }
    }

    public static void showShort(int id) {
        show(id);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (application == null || text == null) {
            return;
        }
        HANDLER.post(() -> Toast.makeText(application, text, duration).show());
    }
}
