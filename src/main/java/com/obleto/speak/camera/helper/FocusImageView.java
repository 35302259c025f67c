/*
 * Draws a stroked circle at the last focus point, on top of the image, and controls when it shows.
 * startFocus shows a white ring and cancels any pending hide. onFocusSuccess or onFocusFailed then
 * recolours the ring and schedules the view to become GONE after one second. A new startFocus
 * within that second cancels the hide, so the ring stays up for the new attempt.
 */
package com.obleto.speak.camera.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The focus ring of the camera preview: it appears where the user tapped, turns green when the
 * camera reports focus and red when it fails, then hides.
 */
public class FocusImageView extends AppCompatImageView {
    private static final int RING_COLOR_FOCUSING = Color.WHITE;
    private static final int RING_COLOR_SUCCESS = Color.rgb(0x2E, 0x9E, 0x5B);
    private static final int RING_COLOR_FAILED = Color.rgb(0xE7, 0x37, 0x4A);
    private static final long HIDE_DELAY_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable hideRunnable = () -> setVisibility(View.GONE);
    private final float radius;
    /**
     * Null until the first startFocus, so nothing is drawn before then. The point is taken in this
     * view's own coordinates.
     */
    private Point focusPoint;

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 32dp and 2dp are converted to pixels by density. For example, at density 3 the radius is
        // 96px and the stroke 6px.
        radius = 32 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setVisibility(View.GONE);
    }

    public void startFocus(Point point) {
        focusPoint = point;
        removeCallbacks(hideRunnable);
        paint.setColor(RING_COLOR_FOCUSING);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    public void onFocusSuccess() {
        finishFocus(RING_COLOR_SUCCESS);
    }

    public void onFocusFailed() {
        finishFocus(RING_COLOR_FAILED);
    }

    private void finishFocus(int color) {
        paint.setColor(color);
        invalidate();
        // Removing the pending hide first means only one hide is queued, even when two focus
        // results arrive.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (focusPoint != null) {
            canvas.drawCircle(focusPoint.x, focusPoint.y, radius, paint);
        }
    }
}
