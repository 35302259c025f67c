/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.markdown.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.fluid.afm.markdown.ElementClickEventCallback;
import com.fluid.afm.styles.MarkdownStyles;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

/** A text view that shows markdown: commonmark turns it into HTML, which the view shows as styled text. */
public class PrinterMarkDownTextView extends AppCompatTextView {
    private static final Parser PARSER = Parser.builder().build();
    private static final HtmlRenderer RENDERER = HtmlRenderer.builder().build();
    private MarkdownStyles styles;
    private ElementClickEventCallback callback;
    private String markdownSource = "";

    public PrinterMarkDownTextView(Context context) {
        super(context);
    }

    public PrinterMarkDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(MarkdownStyles styles, ElementClickEventCallback callback) {
        this.styles = styles;
        this.callback = callback;
        if (styles != null && styles.paragraphStyle().getFontColor() != 0) {
            setTextColor(styles.paragraphStyle().getFontColor());
        }
        if (styles != null && styles.paragraphStyle().getFontSize() > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, styles.paragraphStyle().getFontSize());
        }
    }

    public void setMarkdownText(String markdown) {
        setMarkdownText(markdown, markdown);
    }

    /** Shows markdown; source is the full text that markdown may be a preview of. */
    public void setMarkdownText(String markdown, String source) {
        markdownSource = source == null ? "" : source;
        String html = RENDERER.render(PARSER.parse(markdown == null ? "" : markdown));
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }

    public String getMarkdownSource() {
        return markdownSource;
    }
}
