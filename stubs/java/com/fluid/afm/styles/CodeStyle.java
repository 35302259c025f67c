/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** Colours of code blocks and inline code. */
public class CodeStyle {
    int inlineFontColor, codeFontColor, codeBackgroundColor, inlineCodeBackgroundColor;

    public CodeStyle inlineFontColor(int v) { inlineFontColor = v; return this; }
    public CodeStyle codeFontColor(int v) { codeFontColor = v; return this; }
    public CodeStyle codeBackgroundColor(int v) { codeBackgroundColor = v; return this; }
    public CodeStyle inlineCodeBackgroundColor(int v) { inlineCodeBackgroundColor = v; return this; }
}
