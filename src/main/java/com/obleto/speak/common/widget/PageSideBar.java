/*
 * Draws 27 index entries, '#' then A to Z, in equal slots down the view and turns touches into
 * letter choices. dispatchTouchEvent maps each event's y to a slot, stores it in choose, notifies
 * the listener, updates the optional popup and invalidates. onDraw then paints that slot in the
 * highlight colour, and lifting or cancelling resets choose to -1 and hides the popup.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A-Z index beside the language list: touching a letter reports it to the listener and shows it
 * large in the given dialog text view until the finger lifts.
 */
public class PageSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    private int choose = -1;

    public PageSideBar(Context context) {
        this(context, null);
    }

    public PageSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.rgb(0x4B, 0x51, 0xF4) : Color.rgb(0x47, 0x55, 0x87));
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 1) - paint.descent(), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With height 540, y = 100 gives 100 / 540 * 27 = 5, which is 'E'. The cast truncates
        // toward zero, so y slightly above the top (-10 gives -0.5) still maps to '#'. Any y at
        // the bottom edge or below gives 27 or more and is skipped.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        // Only a new slot fires the listener, so dragging inside one letter reports it once; the
        // reset on up lets the same letter fire again on the next touch.
        if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[index]);
                textDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Every event is consumed without calling super, so onTouchEvent and touch listeners never
        // see it.
        return true;
    }
}
