/*
 * Text view whose three constructors pass through to AppCompatTextView and then call
 * initDefaultHeight with the same context, so the view takes the same path whether it is built in
 * code or from XML.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NonShrinkingTextView extends AppCompatTextView {

    private int defHeight = 22;
    private int maxHeight;

    public NonShrinkingTextView(Context context) {
        super(context);
        initDefaultHeight(context);
    }

    public NonShrinkingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultHeight(context);
    }

    public NonShrinkingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaultHeight(context);
    }

    /**
     * Runs after the superclass constructor, so the text view is fully set up when this body runs.
     */
    private void initDefaultHeight(Context context) {

    }

    public void resetToDefaultHeight() {
    }
}
