package com.obleto.speak.ui.theme8.my;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The three-step speech speed slider of the voice broadcast page: 0 slow, 1 normal, 2 fast.
 */
public class Theme8SpeedSelectorView extends SeekBar {

    public Theme8SpeedSelectorView(Context context) {
        this(context, null);
    }

    public Theme8SpeedSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public Theme8SpeedSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(2);
    }
}
