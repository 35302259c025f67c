package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's heading style (FluidMarkdown is not served from a registry): the
 * heading's size as a multiple of the paragraph size, and its paragraph style.
 */
public class TitleStyle {
    final float ratio;
    private final ParagraphStyle paragraph = new ParagraphStyle();

    private TitleStyle(float ratio) {
        this.ratio = ratio;
    }

    public static TitleStyle create(float ratio) {
        return new TitleStyle(ratio);
    }

    public ParagraphStyle paragraph() {
        return paragraph;
    }
}
