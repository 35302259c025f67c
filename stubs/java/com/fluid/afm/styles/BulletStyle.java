/* Stand-in for FluidMarkdown (com.fluid.afm, not served by Maven Central): only the members this app calls. Markdown is parsed by commonmark. */
package com.fluid.afm.styles;

/** Bullets of lists; shape() holds their colour. */
public class BulletStyle {
    private final ShapeStyle shape = new ShapeStyle();

    public ShapeStyle shape() {
        return shape;
    }
}
