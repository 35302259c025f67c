/*
 * Stand-in for PhotoView (com.github.chrisbanes.photoview, published on JitPack only, which no
 * registry here serves): the zoomable image view of the photo translation page, here a plain image
 * view that shows the picture fitted to its bounds.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
