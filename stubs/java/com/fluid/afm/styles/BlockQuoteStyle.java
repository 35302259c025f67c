/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** Look of quoted blocks. */
public class BlockQuoteStyle {
    int fontColor, lineColor, backgroundColor;
    float fontSize, leftMargin, lineMargin, rightMargin, backgroundRightPadding, lineWidth;

    public BlockQuoteStyle fontColor(int v) { fontColor = v; return this; }
    public BlockQuoteStyle lineColor(int v) { lineColor = v; return this; }
    public BlockQuoteStyle backgroundColor(int v) { backgroundColor = v; return this; }
    public BlockQuoteStyle fontSize(float v) { fontSize = v; return this; }
    public BlockQuoteStyle leftMargin(float v) { leftMargin = v; return this; }
    public BlockQuoteStyle lineMargin(float v) { lineMargin = v; return this; }
    public BlockQuoteStyle rightMargin(float v) { rightMargin = v; return this; }
    public BlockQuoteStyle backgroundRightPadding(float v) { backgroundRightPadding = v; return this; }
    public BlockQuoteStyle lineWidth(float v) { lineWidth = v; return this; }
}
