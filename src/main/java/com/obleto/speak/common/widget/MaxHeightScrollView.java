/*
 * Scroll view that caps its height at maxHeight, taken from the android:maxHeight attribute or a
 * setter, while staying shorter when its content is shorter.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MaxHeightScrollView extends ScrollView {
    /**
     * -1 is the default, kept when the attribute is missing or the one-argument constructor is
     * used, and means no cap; 0 means measuring with unlimited height.
     */
    private int maxHeight = -1;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = new int[] { android.R.attr.maxHeight };
            TypedArray ta = getContext().obtainStyledAttributes(attrs, attrsArray);
            maxHeight = ta.getDimensionPixelSize(0, -1);
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // Measures first with unlimited height to learn the content's natural size. With a cap
            // of 300, content of 500 is measured again at exactly 300, while content of 200 keeps
            // 200.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int originalHeight = getMeasuredHeight();
            if (originalHeight > maxHeight) {
                super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
            }
        } else if (maxHeight == 0) {
            // Ignores the parent's height constraint entirely.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public void setMaxHeight(float maxHeight) {
        // The fraction is truncated, so 300.7 becomes 300.
        this.maxHeight = (int) maxHeight;
        requestLayout();
    }
}
