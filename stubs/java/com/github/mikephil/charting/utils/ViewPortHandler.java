/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only the members this app calls. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's content rectangle, in pixels. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        mContentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public boolean isInBounds(float x, float y) {
        // Half a pixel of slack keeps points drawn on the edges.
        return x >= mContentRect.left - 0.5f && x <= mContentRect.right + 0.5f
                && y >= mContentRect.top - 0.5f && y <= mContentRect.bottom + 0.5f;
    }
}
