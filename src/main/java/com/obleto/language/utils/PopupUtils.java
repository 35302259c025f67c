/*
 * Each method reads the display metrics of the context's resources when called. dp2px scales by
 * their density, for example 10dp at density 2.0 gives 20.0px.
 */
package com.obleto.language.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Sizes of the screen and of dp, for the language popup.
 */
public class PopupUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float dp2px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
