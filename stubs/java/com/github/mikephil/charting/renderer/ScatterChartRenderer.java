/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only the members this app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each point of each scatter data set as a square of the set's shape size. */
public class ScatterChartRenderer extends DataRenderer {
    protected ScatterChart mChart;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        if (mChart.getData() == null) return;
        for (IScatterDataSet set : mChart.getData().getDataSets()) {
            drawDataSet(c, set);
        }
    }

    /**
     * Every point is drawn as a square whatever the set's scatter shape, and phaseX is ignored.
     * MPAndroidChart draws with the shape's own renderer and shows only the phaseX share of the
     * points.
     */
    public void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        float half = dataSet.getScatterShapeSize() / 2f;
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry e = dataSet.getEntryForIndex(i);
            float[] pts = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);
            if (!mViewPortHandler.isInBounds(pts[0], pts[1])) continue;
            mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRect(pts[0] - half, pts[1] - half, pts[0] + half, pts[1] + half, mRenderPaint);
        }
    }
}
