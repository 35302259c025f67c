/*
 * Draws a row of vertical level bars, or one stepped outline through them, from three queues of
 * 0–100 values. On each draw the header, body and footer entries are joined in that order and laid
 * out left to right, each slot being lineWidth plus lineSpace wide. Values enter through
 * addHeader, addBody and addFooter, which reject anything outside 0–100, and ready empties every
 * queue. setVoiceDecibel turns one loudness reading into a symmetric 25-bar shape, replaces the
 * queues with it and requests a redraw.
 */
package com.obleto.speak.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.obleto.speak.R;

import java.util.LinkedList;
import java.util.Random;

public class WaveView extends View {

    /**
     * Only body entries are scaled by valueAnimatorOffset when drawn; header and footer entries
     * always use scale 1.
     */
    private final LinkedList<Integer> bodyWaveList = new LinkedList<>();
    private final LinkedList<Integer> headerWaveList = new LinkedList<>();
    private final LinkedList<Integer> footerWaveList = new LinkedList<>();
    /**
     * Scratch list rebuilt from the other three on every onDraw, so its contents only matter
     * during a draw.
     */
    private final LinkedList<Integer> waveList = new LinkedList<>();

    private final Random random = new Random();
    float lineSpace = 10f;
    float lineWidth = 20f;
    long duration = 200;
    int lineColor = Color.BLUE;
    Paint paintLine = null;
    Paint paintPathLine = null;
    /**
     * Multiplier applied to body heights in onDraw; at 1 they draw at their full stored height.
     */
    private float valueAnimatorOffset = 1f;
    /**
     * Reused between frames and reset at the start of each onDraw, so only the current frame's
     * outline is stroked.
     */
    Path linePath = new Path();
    LineType lineType = LineType.BAR_CHART;
    int showGravity = Gravity.LEFT | Gravity.BOTTOM;

   public enum LineType {LINE_GRAPH, BAR_CHART}

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    /**
     * Used when inflating from XML; it chains through the three-argument form to the four-argument
     * one, which runs init.
     */
    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * onDraw uses paintPathLine without a null check, so init must have run before the first draw.
     */
    public void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.VoiceWaveView, 0, 0);
        lineWidth = typedArray.getDimension(R.styleable.VoiceWaveView_lineWidth, 20f);
        lineSpace = typedArray.getDimension(R.styleable.VoiceWaveView_lineSpace, 10f);
        duration = typedArray.getInt(R.styleable.VoiceWaveView_duration, 200);
        showGravity = typedArray.getInt(R.styleable.VoiceWaveView_android_gravity, Gravity.LEFT | Gravity.BOTTOM);
        lineColor = typedArray.getInt(R.styleable.VoiceWaveView_lineColor, Color.BLUE);
        // 0 selects bars and 1 the line graph; any other value keeps the current lineType, which
        // starts as bars.
        int ct = typedArray.getInt(R.styleable.VoiceWaveView_lineType, 0);
        switch (ct) {
            case 0:
                lineType = LineType.BAR_CHART;
                break;
            case 1:
                lineType = LineType.LINE_GRAPH;
                break;
        }
        // Recycled right after the reads, so the TypedArray must not be touched past this point.
        typedArray.recycle();
        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        // Round caps extend each bar by half of lineWidth past both ends.
        paintLine.setStrokeCap(Paint.Cap.ROUND);
        paintPathLine = new Paint();
        paintPathLine.setAntiAlias(true);
        paintPathLine.setStyle(Paint.Style.STROKE);
    }


    /**
     * Values queue in call order and stay until ready clears them; no redraw happens here, so
     * callers must invalidate.
     */
    public void addBody(int num) {
        checkNum(num);
        bodyWaveList.add(num);
    }

    public void addHeader(int num) {
        checkNum(num);
        headerWaveList.add(num);
    }

    public void addFooter(int num) {
        checkNum(num);
        footerWaveList.add(num);
    }

    /**
     * Accepts 0 to 100 inclusive, read by onDraw as a percentage of view height; -1 or 101 throws
     * and nothing is added.
     */
    private void checkNum(int num) {
        if (num >= 0 && num <= 100) {
        } else {
            throw new RuntimeException("num must between 0 and 100");
        }

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Joining in this order lets index i tell its group by comparing against the header and
        // footer sizes.
        waveList.clear();
        waveList.addAll(headerWaveList);
        waveList.addAll(bodyWaveList);
        waveList.addAll(footerWaveList);
        linePath.reset();
        paintPathLine.setStrokeWidth(lineWidth);
        paintPathLine.setColor(lineColor);
        paintLine.setStrokeWidth(lineWidth);
        paintLine.setColor(lineColor);


        for (int i = 0; i < waveList.size(); i++) {
            float offset = 1f;
            // True only for body indices; with 4 header and 4 footer entries out of 25, i runs
            // from 4 to 20.
            if (i >= headerWaveList.size() && i < (waveList.size() - footerWaveList.size())) {
                offset = valueAnimatorOffset;
            }
            // Bar length as a share of height; e.g. 60 in a 200 px tall view with offset 1 gives
            // 120.
            float startY = (float) (waveList.get(i) / 100d * getMeasuredHeight() * offset);
            float startX = 0;
            float stopX = 0;
            float stopY = 0;
            // Resolves relative start and end gravity into left or right for the current layout
            // direction.
            int absoluteGravity = Gravity.getAbsoluteGravity(showGravity, getLayoutDirection());
            // Any horizontal value other than these three cases leaves every bar at x 0.
            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Row width includes a trailing space after the last bar; e.g. 25 bars of
                    // width 5 and space 25 need 750 px.
                    float allWidth2 = waveList.size() * (lineSpace + lineWidth);
                    // When the row is at least as wide as the view it falls back to left alignment
                    // and runs past the right edge.
                    if (allWidth2 < getMeasuredWidth()) {
                        // Bar centres sit half a line width into each slot; e.g. i 2, width 20,
                        // space 10 gives 70.
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2;
                        float leftOff = (getMeasuredWidth() - allWidth2) / 2f;
                        startX = startX + leftOff;
                    } else {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2;
                    }
                    stopX = startX;

                    break;
                case Gravity.LEFT:
                    startX = i * (lineSpace + lineWidth) + lineWidth / 2;
                    stopX = startX;
                    break;
                case Gravity.RIGHT:
                    float allWidth = waveList.size() * (lineSpace + lineWidth);
                    if (allWidth < getMeasuredWidth()) {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2;
                        // Shifts the row so its last slot, trailing space included, ends exactly
                        // at the right edge.
                        float leftOff = getMeasuredWidth() - allWidth;
                        startX = startX + leftOff;
                    } else {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2;
                    }
                    stopX = startX;
                    break;
            }
            // Any vertical value other than these three draws zero-length bars at y 0.
            switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    // stopY is computed first because startY still holds the length; e.g. height
                    // 200 and length 120 give 40 to 160.
                    stopY = getMeasuredHeight() / 2f + startY / 2f;
                    startY = getMeasuredHeight() / 2f - startY / 2;
                    break;
                case Gravity.TOP:
                    stopY = startY;
                    startY = 0;
                    break;
                case Gravity.BOTTOM:
                    startY = getMeasuredHeight() - startY;
                    stopY = getMeasuredHeight();
                    break;
                default:
                    startY = 0;
                    stopY = 0;
                    break;
            }
            if (lineType == LineType.BAR_CHART) {
                if (paintLine != null)
                    canvas.drawLine(startX, startY, stopX, stopY, paintLine);
            }
            // Each bar adds a segment from its start point to its stop point shifted right by half
            // a slot, so the bars join into one zigzag path.
            if (lineType == LineType.LINE_GRAPH) {
                if (i == 0) {
                    linePath.moveTo(startX, startY);
                    linePath.lineTo(stopX + lineWidth / 2 + lineSpace / 2, stopY);
                } else {
                    linePath.lineTo(startX, startY);
                    linePath.lineTo(stopX + lineWidth / 2 + lineSpace / 2, stopY);
                }
            }

        }
        // Stroked once after the loop so the whole outline is drawn in a single pass.
        if (lineType == LineType.LINE_GRAPH) {
            if (paintPathLine != null) {
                canvas.drawPath(linePath, paintPathLine);
            }
        }
    }

    //就绪，空闲
    public void ready() {
        // No invalidate here, so the old bars stay on screen until the next draw.
        headerWaveList.clear();
        bodyWaveList.clear();
        footerWaveList.clear();
        waveList.clear();

    }


    /**
     * Overrides the XML sizes and forces bar mode on every call before rebuilding the shape from
     * the reading.
     */
    public void setVoiceDecibel(float voice) {


        lineType = LineType.BAR_CHART;
        duration = 80;
        lineWidth = 5;
        lineSpace = 25;
        setVoiceValue(voice);
    }

    private void setVoiceValue(float voice) {

        int max = 50;
        int min = 40;

        // Maps 40 to 0 and 50 to 100 linearly; e.g. 47 gives 70, and readings outside 40–50 land
        // outside 0–100 until clamped below.
        float ratioVoice = 100f * (voice - min) / (max - min);
        int maxNum = 5;
        //每根柱子依次递减的幅度
        int unitRangeValue = (int) (ratioVoice / maxNum);
        // Drop between neighbouring heights, a fifth of the level but at least 1; e.g. 70 gives
        // 14.
        int num = Math.max(1, unitRangeValue);

        int[] numArray = new int[5];
        //左边第一个
        ratioVoice = ratioVoice - num;
        // Clamping after each step keeps checkNum from throwing; with 70 and step 14 the five
        // heights are 56, 42, 28, 14 and 0.
        ratioVoice = Math.max(0, ratioVoice);
        ratioVoice = Math.min(ratioVoice, 100);
        numArray[0] = Math.round(ratioVoice);
        //左2
        ratioVoice = ratioVoice - num;
        ratioVoice = Math.max(0, ratioVoice);
        ratioVoice = Math.min(ratioVoice, 100);
        numArray[1] = Math.round(ratioVoice);
        //左3
        ratioVoice = ratioVoice - num;
        ratioVoice = Math.max(0, ratioVoice);
        ratioVoice = Math.min(ratioVoice, 100);
        numArray[2] = Math.round(ratioVoice);
        //左4
        ratioVoice = ratioVoice - num;
        ratioVoice = Math.max(0, ratioVoice);
        ratioVoice = Math.min(ratioVoice, 100);
        numArray[3] = Math.round(ratioVoice);
        //左5
        ratioVoice = ratioVoice - num;
        ratioVoice = Math.max(0, ratioVoice);
        ratioVoice = Math.min(ratioVoice, 100);
        numArray[4] = Math.round(ratioVoice);

        // Replaces the whole previous shape: three height-1 bars pad each end, and lower indices,
        // the taller heights, are picked toward the middle.
        ready();
        addHeader(1);
        addHeader(1);
        addHeader(1);
        addHeader(numArray[4]);
        // nextInt(n) returns 0 to n-1, so random neighbour picks vary successive frames; this one
        // picks index 3 or 4.
        addBody(numArray[3 + random.nextInt(2)]);
        addBody(numArray[3 + random.nextInt(2)]);
        addBody(numArray[2 + random.nextInt(3)]);
        addBody(numArray[2 + random.nextInt(3)]);
        addBody(numArray[1 + random.nextInt(3)]);
        addBody(numArray[1 + random.nextInt(3)]);
        addBody(numArray[random.nextInt(3)]);
        addBody(numArray[random.nextInt(3)]);
        addBody(numArray[0]);
        addBody(numArray[random.nextInt(3)]);
        addBody(numArray[1 + random.nextInt(4)]);
        addBody(numArray[1 + random.nextInt(3)]);
        addBody(numArray[1 + random.nextInt(3)]);
        addBody(numArray[2 + random.nextInt(3)]);
        addBody(numArray[2 + random.nextInt(3)]);
        addBody(numArray[3 + random.nextInt(2)]);
        addBody(numArray[3 + random.nextInt(2)]);
        addFooter(numArray[4]);
        addFooter(1);
        addFooter(1);
        addFooter(1);

        invalidate();


    }

    //TODO 使用真实数据
    void really() {
        // Adds 25 height-1 bars on top of whatever is already queued, since nothing is cleared
        // first.
        addHeader(1);
        addHeader(1);
        addHeader(1);
        addHeader(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addBody(1);
        addFooter(1);
        addFooter(1);
        addFooter(1);
        addFooter(1);
        invalidate();
    }


    public enum WaveMode {UP_DOWN, LEFT_RIGHT}


    /**
     * Clears the data only; the view is not invalidated, so the last frame stays visible until
     * something redraws.
     */
    public void stop() {
        ready();
    }

}
