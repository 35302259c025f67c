package com.obleto.core.utils;

import android.util.Log;

/**
 * Logcat of the SDK and the screens, while isShowLog is on.
 */
public class LogUtils {
    /** Off: nothing is logged. The app turns it off at start; ConfigBuilder.Builder.isShowLog sets it. */
    public static boolean isShowLog = true;

    public static void d(String tag, String msg) {
        if (isShowLog) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isShowLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
