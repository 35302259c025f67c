/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only the members this app calls. */
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels inside the view port, for one axis range. */
public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin, xMax, yMin, yMax;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float xRange, float yRange, float yMin) {
        this.xMin = xMin;
        this.xMax = xMin + xRange;
        this.yMin = yMin;
        this.yMax = yMin + yRange;
    }

    /** Replaces each (x, y) pair of pts by its pixel position. */
    public void pointValuesToPixel(float[] pts) {
        android.graphics.RectF r = viewPortHandler.getContentRect();
        float xr = xMax - xMin == 0 ? 1 : xMax - xMin;
        float yr = yMax - yMin == 0 ? 1 : yMax - yMin;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - xMin) / xr * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - yMin) / yr * r.height();
        }
    }
}
