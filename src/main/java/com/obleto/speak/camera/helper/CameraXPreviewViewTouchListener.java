/*
 * Passes every touch on the view to a pinch detector first. Only while no pinch is in progress
 * does it also pass the touch to a tap and press detector. Each recognised gesture goes to one
 * optional CustomTouchListener, with the touch coordinates or the scale step. With no listener
 * set, gestures are still recognised but dropped. setCustomTouchListener can be called at any
 * time, because each callback reads the field when it fires.
 */
package com.obleto.speak.camera.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Turns touches on the camera preview into the four gestures the camera page handles: pinch zoom,
 * tap (focus), double tap and long press.
 */
public class CameraXPreviewViewTouchListener implements View.OnTouchListener {

    public interface CustomTouchListener {
        /**
         * @param delta the scale factor of this pinch step (above 1 zooms in)
         */
        void zoom(float delta);

        void click(float x, float y);

        void doubleClick(float x, float y);

        void longClick(float x, float y);
    }

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;
    private CustomTouchListener customTouchListener;

    public CameraXPreviewViewTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout passes without a
                // second tap, so a double tap never also reports a click.
                if (customTouchListener != null) {
                    customTouchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (customTouchListener != null) {
                    customTouchListener.doubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (customTouchListener != null) {
                    customTouchListener.longClick(e.getX(), e.getY());
                }
            }
        });
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (customTouchListener != null) {
                    // getScaleFactor is measured from the previous scale event, not from the start
                    // of the pinch. For example, two steps of 1.1 make about 1.21 in total.
                    customTouchListener.zoom(detector.getScaleFactor());
                }
                return true;
            }
        });
    }

    public void setCustomTouchListener(CustomTouchListener customTouchListener) {
        this.customTouchListener = customTouchListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        // Skipping the tap detector during a pinch stops the two-finger movement from also being
        // read as a tap or a long press.
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Returning true for every event keeps the view receiving the rest of each gesture. As a
        // result, the view's own onTouchEvent is never called.
        return true;
    }
}
