/*
 * Of these values MarkdownStyles reads back only the bar colour and width, so the others leave the
 * rendered text unchanged.
 */
package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's block quote style (FluidMarkdown is not served from a registry):
 * the quote's colours, text size, margins and the width of its bar.
 */
public class BlockQuoteStyle {
    int fontColor;
    int lineColor;
    int backgroundColor;
    float fontSize;
    int leftMargin;
    int lineMargin;
    int rightMargin;
    int backgroundRightPadding;
    int lineWidth;

    public BlockQuoteStyle fontColor(int color) {
        fontColor = color;
        return this;
    }

    public BlockQuoteStyle lineColor(int color) {
        lineColor = color;
        return this;
    }

    public BlockQuoteStyle backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public BlockQuoteStyle fontSize(float size) {
        fontSize = size;
        return this;
    }

    public BlockQuoteStyle leftMargin(int margin) {
        leftMargin = margin;
        return this;
    }

    public BlockQuoteStyle lineMargin(int margin) {
        lineMargin = margin;
        return this;
    }

    public BlockQuoteStyle rightMargin(int margin) {
        rightMargin = margin;
        return this;
    }

    public BlockQuoteStyle backgroundRightPadding(int padding) {
        backgroundRightPadding = padding;
        return this;
    }

    public BlockQuoteStyle lineWidth(int width) {
        lineWidth = width;
        return this;
    }
}
