package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's bullet style (FluidMarkdown is not served from a registry): the
 * shape drawn before list items.
 */
public class BulletStyle {
    private final ShapeStyle shape = new ShapeStyle();

    public ShapeStyle shape() {
        return shape;
    }
}
