package com.obleto.speak.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text input of the translation pages. It keeps its focus while the window loses it (a dialog
 * or the keyboard's own window), so the cursor stays where the user was typing.
 */
public class FixedFocusEditText extends AppCompatEditText {

    public FixedFocusEditText(Context context) {
        super(context);
    }

    public FixedFocusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedFocusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        if (hasWindowFocus) {
            super.onWindowFocusChanged(true);
        }
    }
}
