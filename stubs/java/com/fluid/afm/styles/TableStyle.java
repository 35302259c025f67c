/*
 * MarkdownStyles reads none of these values back, so they leave the rendered text unchanged.
 */
package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's table style (FluidMarkdown is not served from a registry). The
 * stand-in's renderer draws tables as text, so only the values are kept.
 */
public class TableStyle {
    int fontColor;
    float headerFontSize;
    float bodyFontSize;
    int titleBarHeight;
    int titleBackgroundColor;
    int headerBackgroundColor;
    int bodyBackgroundColor;
    int borderColor;
    int titleFontColor;

    public TableStyle fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TableStyle headerFontSize(float size) {
        headerFontSize = size;
        return this;
    }

    public TableStyle bodyFontSize(float size) {
        bodyFontSize = size;
        return this;
    }

    public TableStyle titleBarHeight(int height) {
        titleBarHeight = height;
        return this;
    }

    public TableStyle titleBackgroundColor(int color) {
        titleBackgroundColor = color;
        return this;
    }

    public TableStyle headerBackgroundColor(int color) {
        headerBackgroundColor = color;
        return this;
    }

    public TableStyle bodyBackgroundColor(int color) {
        bodyBackgroundColor = color;
        return this;
    }

    public TableStyle borderColor(int color) {
        borderColor = color;
        return this;
    }

    public TableStyle titleFontColor(int color) {
        titleFontColor = color;
        return this;
    }
}
