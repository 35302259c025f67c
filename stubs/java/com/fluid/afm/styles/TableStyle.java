/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** Colours and sizes of tables. */
public class TableStyle {
    int fontColor, titleBackgroundColor, headerBackgroundColor, bodyBackgroundColor, borderColor, titleFontColor;
    float headerFontSize, bodyFontSize, titleBarHeight;

    public TableStyle fontColor(int v) { fontColor = v; return this; }
    public TableStyle headerFontSize(float v) { headerFontSize = v; return this; }
    public TableStyle bodyFontSize(float v) { bodyFontSize = v; return this; }
    public TableStyle titleBarHeight(float v) { titleBarHeight = v; return this; }
    public TableStyle titleBackgroundColor(int v) { titleBackgroundColor = v; return this; }
    public TableStyle headerBackgroundColor(int v) { headerBackgroundColor = v; return this; }
    public TableStyle bodyBackgroundColor(int v) { bodyBackgroundColor = v; return this; }
    public TableStyle borderColor(int v) { borderColor = v; return this; }
    public TableStyle titleFontColor(int v) { titleFontColor = v; return this; }
}
