/*
 * init turns the styles into the view's text size and colour and a Markwon theme, skipping zero
 * values so the view's or Markwon's defaults stay; setMarkdownText builds a plain Markwon if init
 * was not called first, and shows only its first argument.
 */
package com.fluid.afm.markdown.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.styles.MarkdownStyles;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;

/**
 * Stand-in for FluidMarkdown's PrinterMarkDownTextView (FluidMarkdown is not served from a
 * registry). It renders markdown with Markwon, styled from the MarkdownStyles given to init; the
 * library's typing animation is not reproduced, the text shows at once.
 */
public class PrinterMarkDownTextView extends AppCompatTextView {
    private Markwon markwon;

    public PrinterMarkDownTextView(@NonNull Context context) {
        super(context);
    }

    public PrinterMarkDownTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinterMarkDownTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void init(MarkdownStyles styles, ElementClickEventCallback callback) {
        if (styles.fontSize() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, styles.fontSize());
        }
        if (styles.fontColor() != 0) {
            setTextColor(styles.fontColor());
        }
        markwon = Markwon.builder(getContext())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                        builder.headingTextSizeMultipliers(styles.titleRatios());
                        if (styles.codeFontColor() != 0) {
                            builder.codeTextColor(styles.codeFontColor());
                        }
                        if (styles.codeBackgroundColor() != 0) {
                            builder.codeBackgroundColor(styles.codeBackgroundColor());
                        }
                        if (styles.quoteLineColor() != 0) {
                            builder.blockQuoteColor(styles.quoteLineColor());
                        }
                        if (styles.quoteLineWidth() > 0) {
                            builder.blockQuoteWidth(styles.quoteLineWidth());
                        }
                        if (styles.bulletColor() != 0) {
                            builder.listItemColor(styles.bulletColor());
                        }
                    }
                })
                .build();
    }

    public void setMarkdownText(String markdown) {
        setMarkdownText(markdown, markdown);
    }

    /** Shows {@code shown}, the part of {@code source} that the caller wants visible. */
    public void setMarkdownText(String shown, String source) {
        if (markwon == null) {
            markwon = Markwon.create(getContext());
        }
        markwon.setMarkdown(this, shown);
    }
}
