/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only the members this app calls. */
package com.github.mikephil.charting.components;

/** Text drawn in a corner of the chart. */
public class Description extends ComponentBase {
    private String text = "Description Label";
    private float x = Float.NaN, y = Float.NaN;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** Pixel position of the text; unset, it goes to the bottom right. */
    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
