package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's code style (FluidMarkdown is not served from a registry): colours of
 * inline code and code blocks.
 */
public class CodeStyle {
    int inlineFontColor;
    int codeFontColor;
    int codeBackgroundColor;
    int inlineCodeBackgroundColor;

    public CodeStyle inlineFontColor(int color) {
        inlineFontColor = color;
        return this;
    }

    public CodeStyle codeFontColor(int color) {
        codeFontColor = color;
        return this;
    }

    public CodeStyle codeBackgroundColor(int color) {
        codeBackgroundColor = color;
        return this;
    }

    public CodeStyle inlineCodeBackgroundColor(int color) {
        inlineCodeBackgroundColor = color;
        return this;
    }
}
