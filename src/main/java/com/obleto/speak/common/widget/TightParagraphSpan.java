/*
 * Line-height span that scales each line's ascent-to-descent height by ratio and, when ratio is
 * below 1, shifts the line up by 40% of the removed height.
 */
package com.obleto.speak.common.widget;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public class TightParagraphSpan implements LineHeightSpan {
    private final float ratio;

    public TightParagraphSpan(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end,
                             int spanstartv, int v, Paint.FontMetricsInt fm) {

        // E.g. ascent -20, descent 5, ratio 0.5: height 25, descent -8, compress 5, giving ascent
        // -25 and descent -13.
        float originalHeight = fm.descent - fm.ascent;

        // 放大后的整行高度
        int newHeight = (int) (originalHeight * ratio);

        // 调整 descent
        fm.descent = fm.ascent + newHeight;

        // 微调文字基线
        int compress = (int) ((originalHeight) * (1 - ratio) * 0.4f);

        if (compress > 0) {
            fm.ascent -= compress;
            fm.descent -= compress;
        }
    }
}
