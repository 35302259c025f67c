/*
 * Styles a span of text as a colored, non-underlined link and forwards clicks to the given
 * listener.
 */
package com.obleto.base.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class Clickable extends ClickableSpan implements View.OnClickListener {
    private final View.OnClickListener mListener;

    public Clickable(View.OnClickListener mListener) {
        this.mListener = mListener;
    }

    /**
     * 重写updateDrawState 这个方法
     * 改变样式
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.parseColor("#4B51F4"));
        ds.setUnderlineText(false);
        // Alpha 0 makes the span background fully transparent.
        ds.bgColor = Color.argb(0, 0xf8, 0xf9, 0xff);
    }

    @Override
    public void onClick(View v) {
        // Clicks reach the listener only when TouchTools.isValid() allows them and a listener was
        // given.
        if (TouchTools.isValid() && mListener != null) {
            mListener.onClick(v);
        }
    }
}
