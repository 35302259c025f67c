/*
 * Sends every message to android.util.Log at error level under the given tag.
 */
package com.obleto.speak.common.log;

import android.util.Log;

public class LogHelper {

    public static void writeLog(String TAG, String str) {
        Log.e(TAG, str);
    }

}
