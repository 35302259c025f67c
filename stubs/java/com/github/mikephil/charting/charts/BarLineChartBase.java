/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served by Maven Central): only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;

/** A chart with an x axis and left and right y axes; it lays out the view port and draws the axes. */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    protected float mBorderWidth = 1f;
    /**
     * These flags are stored but never read here, so there is no border, grid background, drag or
     * zoom, unlike MPAndroidChart.
     */
    protected boolean mDrawGridBackground, mDoubleTapToZoom = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] r = mData.getRange();
        mXAxis.calculate(r[0] - 0.5f, r[1] + 0.5f);
        // The y range always includes 0 and gets no top or bottom space, unlike MPAndroidChart's
        // default 10% margins.
        mAxisLeft.calculate(Math.min(0, r[2]), r[3]);
        mAxisRight.calculate(Math.min(0, r[2]), r[3]);
        float pad = dp(16);
        // Fixed margins stand in for MPAndroidChart's offsets, which are measured from the label
        // sizes.
        mViewPortHandler.setContentRect(pad, pad, getWidth() - dp(36), getHeight() - dp(24));
        mLeftTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMinimum);
        mRightTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisMaximum - mXAxis.mAxisMinimum,
                mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum, mAxisRight.mAxisMinimum);
        drawAxes(canvas);
        if (mRenderer != null) mRenderer.drawData(canvas);
    }

    private void drawAxes(Canvas canvas) {
        android.graphics.RectF c = mViewPortHandler.getContentRect();
        mAxisPaint.setStyle(Paint.Style.STROKE);
        // Only the right axis draws grid lines and labels, always split evenly into the label
        // count whatever the force flag; 0 to 100 with 6 labels gives 0, 20, 40, 60, 80, 100.
        if (mAxisRight.isEnabled() && mAxisRight.isDrawGridLinesEnabled()) {
            mAxisPaint.setPathEffect(mAxisRight.getGridDashPathEffect());
            int n = mAxisRight.getLabelCount();
            for (int i = 0; i < n; i++) {
                float v = mAxisRight.mAxisMinimum + (mAxisRight.mAxisMaximum - mAxisRight.mAxisMinimum) * i / (n - 1);
                float[] p = {mXAxis.mAxisMinimum, v};
                mRightTransformer.pointValuesToPixel(p);
                canvas.drawLine(c.left, p[1], c.right, p[1], mAxisPaint);
                mAxisPaint.setStyle(Paint.Style.FILL);
                canvas.drawText(mAxisRight.getFormattedLabel(Math.round(v)), c.right + dp(4), p[1], mAxisPaint);
                mAxisPaint.setStyle(Paint.Style.STROKE);
            }
            mAxisPaint.setPathEffect(null);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setStyle(Paint.Style.FILL);
            int from = (int) Math.ceil(mXAxis.mAxisMinimum), to = (int) Math.floor(mXAxis.mAxisMaximum);
            // The label count is no upper bound here: data from 0 to 9 with 6 labels gives step 10
            // / 6 = 1, so all ten x labels show.
            int step = Math.max(1, (to - from + 1) / mXAxis.getLabelCount());
            for (int x = from; x <= to; x += step) {
                float[] p = {x, 0};
                mLeftTransformer.pointValuesToPixel(p);
                canvas.drawText(mXAxis.getFormattedLabel(x), p[0], c.bottom + dp(14), mAxisPaint);
            }
        }
    }
}
