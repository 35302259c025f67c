/*
 * Sets a TextView's size in sp, two larger than requested, so a size of 14 gives 16sp.
 */
package com.obleto.speak.common.utils;

import android.util.TypedValue;
import android.widget.TextView;

public final class TextSizeUtils {

    private TextSizeUtils() {
    }

    public static void setTextSize(TextView textView, float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size + 2f);
    }
}
