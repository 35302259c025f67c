/*
 * Draws each non-zero scatter entry as a filled circle, whatever shape the data set names. It
 * scales y by the animation phase, converts the point to pixels, and skips points that fall
 * outside the viewport.
 */
package com.obleto.speak.ui.ring.view;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.obleto.core.utils.LogUtils;

public class CustomScatterRenderer extends ScatterChartRenderer {
    public CustomScatterRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawDataSet(Canvas c, IScatterDataSet dataSet) {
        if (dataSet.getEntryCount() == 0) return;

        ViewPortHandler viewPortHandler = mViewPortHandler;
        // During an entry animation phaseY rises toward 1; with phaseY 0.5, an entry at y 4 is
        // placed at y 2.
        float phaseY = mAnimator.getPhaseY();
        float shapeSize = dataSet.getScatterShapeSize();

        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            Entry entry = dataSet.getEntryForIndex(i);

            // 跳过值为0的点
            if (entry.getY() == 0f) continue;

            // 转换坐标
            float[] pts = new float[]{entry.getX(), entry.getY() * phaseY};
            // Converts the array in place from value space to pixels, using the transformer for
            // the set's axis side.
            mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(pts);

            LogUtils.d("ScatterDebug", "X: " + entry.getX() + ", Y: " + entry.getY() + ", PixelX: " + pts[0] + ", PixelY: " + pts[1]);

            // 绘制点
            if (viewPortHandler.isInBounds(pts[0], pts[1])) {
                mRenderPaint.setColor(dataSet.getColor(i));
                // The radius is half the configured shape size, so a size of 10 gives radius 5;
                // the paint color is the set's color for this entry's index.
                c.drawCircle(pts[0], pts[1], shapeSize / 2f, mRenderPaint);
            }
        }
    }
}
