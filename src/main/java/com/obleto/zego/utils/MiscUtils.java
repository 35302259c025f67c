package com.obleto.zego.utils;

import android.content.Context;

/**
 * Small view helpers for the call screen.
 */
public class MiscUtils {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
