/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** All styles of a markdown view. */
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

    /** level 0 is h1. */
    public void setTitleStyle(int level, TitleStyle style) {
        titleStyles[level] = style;
    }

    public TitleStyle getTitleStyle(int level) {
        return titleStyles[level];
    }
}
