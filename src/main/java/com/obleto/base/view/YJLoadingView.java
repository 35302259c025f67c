/*
 * Image view whose AnimationDrawable runs while the view is visible and stops when it is gone or
 * invisible; setVisibility drives both.
 */
package com.obleto.base.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/***
 * loading
 */
public class YJLoadingView extends AppCompatImageView {
    public YJLoadingView(@NonNull Context context) {
        super(context);
    }

    public YJLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public YJLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /***
     * 可见时开启动画，隐藏时停止动画
     */
    @Override
    public void setVisibility(int visibility) {
        // The base visibility is applied first, and the animation then follows it.
        super.setVisibility(visibility);
        // Any other value, which is VISIBLE, starts the animation.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            closeLoading();
        } else {
            showLoading();
        }
    }


    /**
     * loading停止动画
     */
    public void closeLoading() {
        try {
            // If the drawable is missing or is not an AnimationDrawable, the cast throws and the
            // exception is only logged.
            if (((AnimationDrawable) getDrawable()).isRunning()) {
                ((AnimationDrawable) getDrawable()).stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loading开启动画
     */
    public void showLoading() {
        try {
            // start is called only when the animation is not running, so repeated VISIBLE calls
            // leave a running animation alone.
            if (!((AnimationDrawable) getDrawable()).isRunning()) {
                ((AnimationDrawable) getDrawable()).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
