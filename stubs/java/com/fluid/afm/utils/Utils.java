package com.fluid.afm.utils;

import android.content.Context;

/**
 * Stand-in for FluidMarkdown's Utils (FluidMarkdown is not served from a registry).
 */
public class Utils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
