package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's paragraph style (FluidMarkdown is not served from a registry): text
 * size in pixels, line height and colour.
 */
public class ParagraphStyle {
    float fontSize;
    float lineHeight;
    int fontColor;

    public ParagraphStyle fontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public ParagraphStyle lineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public ParagraphStyle fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }
}
