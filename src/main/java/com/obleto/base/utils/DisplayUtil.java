package com.obleto.base.utils;

import android.content.Context;

/**
 * Density conversions.
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return ToastUtils.dip2px(context, dpValue);
    }
}
