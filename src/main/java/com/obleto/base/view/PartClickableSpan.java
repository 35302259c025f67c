/*
 * Clickable span for one keyword in a ScanTextView. It draws the keyword underlined in the given
 * color, and on a tap it passes the keyword text and tempLangId to the listener.
 */
package com.obleto.base.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.obleto.base.utils.TouchTools;

public class PartClickableSpan extends ClickableSpan {
    ScanTextView.OnItemClickListener onItemClickListener;
    String content;
    int color;
    int tempLangId;


    public PartClickableSpan(String content, int color, int tempLangId,ScanTextView.OnItemClickListener onItemClickListener) {
        this.content = content;
        this.onItemClickListener = onItemClickListener;
        this.color = color;
        this.tempLangId = tempLangId;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        // A color of 0 (transparent black) falls back to a fixed blue.
        ds.setColor(color == 0 ? Color.parseColor("#5194FF") : color);
        ds.setUnderlineText(true);
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The tap is ignored when there is no listener or when TouchTools.isValid returns false.
        if (onItemClickListener == null|| !TouchTools.isValid()) return;
        onItemClickListener.onItemClick(widget, content,tempLangId);
    }
}
