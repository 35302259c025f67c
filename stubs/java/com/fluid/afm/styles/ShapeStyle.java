package com.fluid.afm.styles;

/**
 * Stand-in for FluidMarkdown's bullet shape (FluidMarkdown is not served from a registry): its
 * colour.
 */
public class ShapeStyle {
    int color;

    public void setColor(int color) {
        this.color = color;
    }
}
