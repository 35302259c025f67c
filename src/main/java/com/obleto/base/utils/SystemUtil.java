package com.obleto.base.utils;

import android.content.Context;

/**
 * Version of the app and text helpers of the offline engines.
 */
public class SystemUtil {

    public static String getVersionName(Context context) {
        return AppUtils.getCurrentVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppUtils.getCurrentVersionCode(context);
    }

    /**
     * Drops one punctuation mark (and the spaces before it) at the start, e.g. "，你好" gives "你好".
     */
    public static String removeFirstPunctuation(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceFirst("^\\s*[\\p{P}\\p{S}]", "");
    }
}
