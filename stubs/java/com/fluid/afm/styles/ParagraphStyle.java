/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** Font of a block of text. A size or colour of 0 keeps the view's own. */
public class ParagraphStyle {
    private float fontSize;
    private float lineHeight;
    private int fontColor;

    public ParagraphStyle fontSize(float size) {
        fontSize = size;
        return this;
    }

    public ParagraphStyle lineHeight(float height) {
        lineHeight = height;
        return this;
    }

    public ParagraphStyle fontColor(int color) {
        fontColor = color;
        return this;
    }

    public float getFontSize() {
        return fontSize;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public int getFontColor() {
        return fontColor;
    }
}
