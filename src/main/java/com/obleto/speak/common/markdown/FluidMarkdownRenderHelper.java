/*
 * Sets up a third-party markdown library once per process, gives each PrinterMarkDownTextView a
 * fixed visual style exactly once, and rewrites transcript text so that timestamped quote lines
 * each begin a new block. Callers run init on a view before it renders. init first makes sure the
 * library itself is initialized with the application context. A weakly held set of views then
 * decides whether that view still needs its padding and styles. splitTranscriptBlockquote is
 * separate string preprocessing and keeps no state.
 */
package com.obleto.speak.common.markdown;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.fluid.afm.AFMInitializer;
import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.markdown.widget.PrinterMarkDownTextView;
import com.fluid.afm.styles.MarkdownStyles;
import com.fluid.afm.styles.TitleStyle;
import com.fluid.afm.utils.Utils;
import com.obleto.base.R;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public final class FluidMarkdownRenderHelper {

    private static final int BLOCK_RIGHT_MARGIN_DP = 5;
    private static final int BLOCK_RIGHT_PADDING_DP = 5;
    /**
     * Weak keys let views be garbage collected. Membership stops init from adding right padding
     * again on repeat calls, which would otherwise grow each time.
     */
    private static final Set<PrinterMarkDownTextView> INITIALIZED_VIEWS =
            Collections.newSetFromMap(new WeakHashMap<>());
    /**
     * Overrides no methods; it is passed to every view as its click callback.
     */
    private static final ElementClickEventCallback EMPTY_CALLBACK =
            new ElementClickEventCallback() {
            };
    /**
     * Matches optional spaces, '>', a time with a one- or two-digit first part (such as 1:02:03 or
     * 12:34:56), whitespace, then "**". For example, "> 00:01:05 **Ana**" matches.
     */
    private static final Pattern TRANSCRIPT_BLOCKQUOTE_HEADER =
            Pattern.compile("^\\s*>\\s*\\d{1,2}:\\d{2}:\\d{2}\\s+\\*\\*");
    /**
     * Read and written only inside the class-locked ensureInitialized.
     */
    private static boolean initialized;

    private FluidMarkdownRenderHelper() {
    }

    public static void init(PrinterMarkDownTextView markdownView) {
        Context context = markdownView.getContext();
        ensureInitialized(context);
        synchronized (INITIALIZED_VIEWS) {
            // add returns false for a view already seen, so padding and styling run once per view.
            // The right padding grows by dpToPx of 10 dp.
            if (INITIALIZED_VIEWS.add(markdownView)) {
                markdownView.setPadding(
                        markdownView.getPaddingLeft(),
                        markdownView.getPaddingTop(),
                        markdownView.getPaddingRight()
                                + Utils.dpToPx(context, BLOCK_RIGHT_MARGIN_DP + BLOCK_RIGHT_PADDING_DP),
                        markdownView.getPaddingBottom());
                markdownView.init(createDefaultStyles(context, markdownView), EMPTY_CALLBACK);
            }
        }
    }

    /**
     * Static synchronized, so concurrent first calls run the library setup once. It receives the
     * application context rather than the view's context.
     */
    private static synchronized void ensureInitialized(Context context) {
        if (initialized) {
            return;
        }
        AFMInitializer.init(context.getApplicationContext(), null, null, null);
        initialized = true;
    }

    /**
     * Starts from the library defaults and overrides colors and sizes. Font sizes come from the
     * view's text size in pixels.
     */
    private static MarkdownStyles createDefaultStyles(Context context, PrinterMarkDownTextView markdownView) {
        int textColor = ContextCompat.getColor(context, R.color.app_color_475587);
        int codeBackground = ContextCompat.getColor(context, R.color.app_color_mumber_picker);
        int inlineCodeBackground = ContextCompat.getColor(context, R.color.text_ai_tab);
        int quoteBackground = ContextCompat.getColor(context, R.color.summary_card_background);
        int borderColor = ContextCompat.getColor(context, R.color.line);
        MarkdownStyles styles = MarkdownStyles.getDefaultStyles();
        styles.paragraphStyle()
                .fontSize(markdownView.getTextSize())
                .lineHeight(0)
                .fontColor(textColor);
        styles.tableStyle()
                .fontColor(textColor)
                .headerFontSize(markdownView.getTextSize())
                .bodyFontSize(markdownView.getTextSize())
                .titleBarHeight(0)
                .titleBackgroundColor(codeBackground)
                .headerBackgroundColor(codeBackground)
                .bodyBackgroundColor(quoteBackground)
                .borderColor(borderColor)
                .titleFontColor(0);
        styles.codeStyle()
                .inlineFontColor(textColor)
                .codeFontColor(textColor)
                .codeBackgroundColor(codeBackground)
                .inlineCodeBackgroundColor(inlineCodeBackground);
        styles.blockQuoteStyle()
                .fontColor(textColor)
                .lineColor(inlineCodeBackground)
                .backgroundColor(codeBackground)
                .fontSize(markdownView.getTextSize() * 1.2f)
                .leftMargin(Utils.dpToPx(context, 12))
                .lineMargin(Utils.dpToPx(context, 8))
                .rightMargin(0)
                .backgroundRightPadding(Utils.dpToPx(context, BLOCK_RIGHT_PADDING_DP))
                .lineWidth(8);
        styles.getBaseBulletStyle().shape().setColor(textColor);
        // Heading levels 0 to 5 scale from 1.4 down to 1.0.
        float[] titleRatios = {1.4f, 1.3f, 1.2f, 1.1f, 1.05f, 1f};
        for (int i = 0; i < titleRatios.length; i++) {
            TitleStyle titleStyle = TitleStyle.create(titleRatios[i]);
            titleStyle.paragraph().fontColor(textColor);
            styles.setTitleStyle(i, titleStyle);
        }
        return styles;
    }

    /**
     * Inserts an empty line before a matching header when the previous line is not blank, so
     * consecutive timestamped quotes render as separate blocks. For example, "> 0:00:01 **A**
     * hi\n> 0:00:05 **B** ok" gains "\n" between the two lines. CRLF line endings become LF. Null
     * input throws.
     */
    public static String splitTranscriptBlockquote(String content) {
        if (content.isEmpty()) {
            return content;
        }
        // Limit -1 keeps trailing empty strings, so a final newline survives the rejoin.
        String[] lines = content.split("\\r?\\n", -1);
        // The extra 64 chars leave room for inserted newlines.
        StringBuilder builder = new StringBuilder(content.length() + 64);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (TRANSCRIPT_BLOCKQUOTE_HEADER.matcher(line).find()
                    && i > 0
                    && !lines[i - 1].trim().isEmpty()) {
                builder.append('\n');
            }
            builder.append(line);
            // Rejoins with '\n' between lines only, so no newline is added after the last piece.
            if (i != lines.length - 1) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }
}
