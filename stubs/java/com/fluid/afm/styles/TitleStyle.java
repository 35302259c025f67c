/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** A heading level: its size as a ratio of the paragraph size, and its font. */
public class TitleStyle {
    private final float ratio;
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

    public float getRatio() {
        return ratio;
    }
}
