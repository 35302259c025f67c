/*
 * Draws a text view with an optional icon trailing the last line of text, scaled to the font's
 * height. The icon comes from the trailingDrawable XML attribute or from setTrailingDrawable,
 * which caches its intrinsic size and requests relayout. onMeasure widens the view so the one-line
 * text, gap, icon and padding fit. onDraw places the icon after the last line's right edge, or
 * before its left edge when isRtl matches the stored langId, then clamps it inside the padded
 * area.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.telnevan.trans.offine.AiKitParams;
import com.obleto.speak.common.R;

public class IconFollowTextView extends AppCompatTextView {
    /**
     * Reused on each draw to hold the icon's unclamped position for the edge checks.
     */
    private final Rect drawableBounds = new Rect();
    /**
     * Gap in pixels between text and icon; it is 12 px when the XML attribute is absent.
     */
    private int drawablePadding;
    private Drawable trailingDrawable;
    /**
     * Language key passed in with the icon; only isRtl reads it, to choose which side the icon
     * goes on.
     */
    private int langId;
    /**
     * Intrinsic icon size, cached by setTrailingDrawable and 0 while no icon is set; onDraw scales
     * from these values.
     */
    private int drawableWidth;
    private int drawableHeight;

    public IconFollowTextView(Context context) {
        this(context, null);
    }

    public IconFollowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFollowTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // Clips drawing to the view's outline.
        setClipToOutline(true);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconFollowTextView);
        drawablePadding = a.getDimensionPixelSize(R.styleable.IconFollowTextView_drawablePadding, 12);
        // 0 means the attribute is absent, and then no icon is loaded.
        int drawableId = a.getResourceId(R.styleable.IconFollowTextView_trailingDrawable, 0);
        a.recycle();

        if (drawableId != 0) {
            setTrailingDrawable(drawableId);
        }
    }

    public void setTrailingDrawable(Integer icon) {
        setTrailingDrawable(icon, 0);
    }

    public void setTrailingDrawable(Integer icon, int langId) {
        // A null or non-positive id clears the icon instead of loading a resource.
        trailingDrawable = (icon != null && icon > 0) ? ContextCompat.getDrawable(getContext(), icon) : null;

        this.langId = langId;
        if (trailingDrawable != null) {
            drawableWidth = trailingDrawable.getIntrinsicWidth();
            drawableHeight = trailingDrawable.getIntrinsicHeight();
            // Bounds start at intrinsic size; onDraw replaces them with scaled bounds on every
            // frame.
            trailingDrawable.setBounds(0, 0, drawableWidth, drawableHeight);
        } else {
            drawableWidth = 0;
            drawableHeight = 0;
        }

        // Both calls are needed, because the icon changes the measured width as well as what
        // onDraw paints.
        requestLayout();
        invalidate();
    }

    public void setDrawablePadding(int padding) {
        if (drawablePadding != padding) {
            drawablePadding = padding;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The typeface changes the text width that onMeasure adds the icon to, so the view is
        // measured again.
        super.setTypeface(tf, style);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (trailingDrawable != null) {
            // Measures the whole text as one line. For example, 200 px of text, a 24 px icon, a 12
            // px gap and 8 px padding on each side give 252, which is used only when wider than
            // the default measurement.
            int textWidth = (int) (getPaint().measureText(getText().toString()) +
                    drawableWidth + drawablePadding +
                    getPaddingLeft() + getPaddingRight());

            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            // Height stays as measured; only the width can grow.
            setMeasuredDimension(Math.max(width, textWidth), height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (trailingDrawable != null && getLayout() != null) {
            Layout layout = getLayout();
            // Only the last line gets the icon.
            int lastLineIndex = layout.getLineCount() - 1;
            float baseline = layout.getLineBaseline(lastLineIndex);
            float lastLineWidth = layout.getLineRight(lastLineIndex);
            float lastLineWidthS = layout.getLineLeft(lastLineIndex);

            boolean isRtl = isRtl();

            Paint.FontMetrics fm = getPaint().getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            // Scale makes the icon as tall as the font. For example, ascent -30 and descent 10
            // give 40, so a 20x20 icon draws at 40x40.
            float scale = textHeight / drawableHeight;

            int scaledDrawableWidth = (int) (drawableWidth * scale);
            int scaledDrawableHeight = (int) (drawableHeight * scale);

            trailingDrawable.setBounds(0, 0, scaledDrawableWidth, scaledDrawableHeight);

            float x;
            if (isRtl) {
                // RTL: the icon and its gap end at the last line's left edge.
                x = getPaddingLeft() + lastLineWidthS - scaledDrawableWidth - drawablePadding;
            } else {
                x = getPaddingLeft() + lastLineWidth + drawablePadding;
            }

            // Starts the icon at the last line's baseline less the descent. The offset below is
            // under half a pixel, since the scaled height is the truncated text height.
            float y = getPaddingTop() + baseline - fm.descent;
            float yOffset = -(scaledDrawableHeight - textHeight) / 2f;
            y += yOffset;

            drawableBounds.set((int) x, (int) y, (int) (x + scaledDrawableWidth), (int) (y + scaledDrawableHeight));

            // Clamping moves only x and y; drawableBounds keeps the unclamped position.
            if (isRtl) {
                if (drawableBounds.left < getPaddingLeft()) {
                    x = getPaddingLeft();
                }
            } else {
                if (drawableBounds.right > getWidth() - getPaddingRight()) {
                    x = getWidth() - getPaddingRight() - scaledDrawableWidth;
                }
            }

            // Pulls the icon up so its bottom stays inside the bottom padding.
            if (drawableBounds.bottom > getHeight() - getPaddingBottom()) {
                y = getHeight() - getPaddingBottom() - scaledDrawableHeight;
            }

            // Translating keeps the bounds at the origin, and save/restore stops the translation
            // from affecting later drawing.
            canvas.save();
            canvas.translate(x, y);
            trailingDrawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * True only when LanguageParams maps langId to 88; any lookup exception is printed and treated
     * as left-to-right.
     */
    private boolean isRtl() {
        try {
            Integer language = AiKitParams.LanguageParams.getInstance().getLanguage(langId);
            return language != null && language == 88;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
