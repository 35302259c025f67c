package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's MarkdownStyles (FluidMarkdown is not served from a registry): the
 * look of each markdown element, which PrinterMarkDownTextView hands to its renderer.
 */
public class MarkdownStyles {
    private final ParagraphStyle paragraphStyle = new ParagraphStyle();
    private final TableStyle tableStyle = new TableStyle();
    private final CodeStyle codeStyle = new CodeStyle();
    private final BlockQuoteStyle blockQuoteStyle = new BlockQuoteStyle();
    private final BulletStyle bulletStyle = new BulletStyle();
    private final TitleStyle[] titleStyles = new TitleStyle[6];

    public static MarkdownStyles getDefaultStyles() {
        return new MarkdownStyles();
    }

    public ParagraphStyle paragraphStyle() {
        return paragraphStyle;
    }

    public TableStyle tableStyle() {
        return tableStyle;
    }

    public CodeStyle codeStyle() {
        return codeStyle;
    }

    public BlockQuoteStyle blockQuoteStyle() {
        return blockQuoteStyle;
    }

    public BulletStyle getBaseBulletStyle() {
        return bulletStyle;
    }

    public void setTitleStyle(int level, TitleStyle titleStyle) {
        titleStyles[level] = titleStyle;
    }

    /** The paragraph style of the text. */
    public int fontColor() {
        return paragraphStyle.fontColor;
    }

    public float fontSize() {
        return paragraphStyle.fontSize;
    }

    public int codeFontColor() {
        return codeStyle.codeFontColor;
    }

    public int codeBackgroundColor() {
        return codeStyle.codeBackgroundColor;
    }

    public int quoteLineColor() {
        return blockQuoteStyle.lineColor;
    }

    public int quoteLineWidth() {
        return blockQuoteStyle.lineWidth;
    }

    public int bulletColor() {
        return bulletStyle.shape().color;
    }

    /** Heading size multipliers, h1 first; a level without a style keeps 1. */
    public float[] titleRatios() {
        float[] ratios = new float[titleStyles.length];
        for (int i = 0; i < ratios.length; i++) {
            ratios[i] = titleStyles[i] == null ? 1f : titleStyles[i].ratio;
        }
        return ratios;
    }
}
