/*
 * Draws a row of vertical bars, or a zigzag path through them, whose heights come from values 0 to
 * 100 held in three lists: header, body and footer. Callers append values through the add methods,
 * or pass a decibel reading to setVoiceDecibel, which turns it into 25 values and posts a redraw.
 * onDraw then joins the lists in header, body, footer order and places each bar according to the
 * gravity attribute. The lists are shared between callers and drawing, so every method that
 * touches them is synchronized on the view.
 */
package com.obleto.speak.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.obleto.speak.common.R;

import java.util.LinkedList;
import java.util.Random;

public class WaveView extends View {

    /**
     * Values 0..100 for the middle bars; onDraw scales only these by valueAnimatorOffset.
     */
    private final LinkedList<Integer> bodyWaveList = new LinkedList<>();
    private final LinkedList<Integer> headerWaveList = new LinkedList<>();
    private final LinkedList<Integer> footerWaveList = new LinkedList<>();
    /**
     * Scratch list rebuilt from the other three on every draw; its index is the bar index.
     */
    private final LinkedList<Integer> waveList = new LinkedList<>();
    float lineSpace = 10f;
    float lineWidth = 20;
    long duration = 200;
    int lineColor = Color.BLUE;
    Paint paintLine = null;
    Paint paintPathLine = null;
    /**
     * Multiplier applied to body bar heights only; header and footer bars always use 1.
     */
    private float valueAnimatorOffset = 1f;
    Path linePath = new Path();
    LineType lineType = LineType.BAR_CHART;

    /**
     * Holds both horizontal and vertical gravity bits; onDraw splits them with the two gravity
     * masks.
     */
    int showGravity = Gravity.LEFT | Gravity.BOTTOM;
    /**
     * Reading range that setVoiceValue maps onto 0..100: min maps to 0 and max maps to 100.
     */
    int max = 50;
    int min = 40;

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Reads the VoiceWaveView attributes, falling back to the field defaults, and creates both
     * paints; it must run before the first draw because onDraw uses the paints.
     */
    public void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().getTheme()
                .obtainStyledAttributes(attrs, R.styleable.VoiceWaveView, 0, 0);
        lineWidth = typedArray.getDimension(R.styleable.VoiceWaveView_lineWidth, 20);
        lineSpace = typedArray.getDimension(R.styleable.VoiceWaveView_lineSpace, 10);
        duration = typedArray.getInt(R.styleable.VoiceWaveView_duration, 200);
        showGravity = typedArray.getInt(R.styleable.VoiceWaveView_android_gravity, Gravity.LEFT | Gravity.BOTTOM);
        lineColor = typedArray.getInt(R.styleable.VoiceWaveView_lineColor, Color.BLUE);
        int i = typedArray.getInt(R.styleable.VoiceWaveView_lineType, 0);
        // Attribute value 0 picks bars and 1 picks the path; any other value keeps the BAR_CHART
        // default.
        switch (i) {
            case 0:
                lineType = LineType.BAR_CHART;
                break;
            case 1:
                lineType = LineType.LINE_GRAPH;
                break;
            default:
                break;
        }

        // Recycled only after the last read, since a recycled TypedArray must not be read.
        typedArray.recycle();
        paintLine = new Paint();
        paintLine.setAntiAlias(true);
        // Round caps extend each bar by half the stroke width past both of its ends.
        paintLine.setStrokeCap(Paint.Cap.ROUND);

        paintPathLine = new Paint();
        paintPathLine.setAntiAlias(true);
        // Stroke style so the path is drawn as a line rather than filled.
        paintPathLine.setStyle(Paint.Style.STROKE);
    }

    /**
     * Appends one body value after checkNum; nothing is drawn until the view is invalidated.
     */
    public synchronized void addBody(int num) {
        checkNum(num);
        bodyWaveList.add(num);
    }

    public synchronized void addHeader(int num) {
        checkNum(num);
        headerWaveList.add(num);
    }

    public synchronized void addFooter(int num) {
        checkNum(num);
        footerWaveList.add(num);
    }


    /**
     * Rejects values outside 0..100 before they reach a list, so a failed add leaves the lists
     * unchanged.
     */
    private void checkNum(int num) {
        if (num < 0 || num > 100) {
            throw new RuntimeException("num must between 0 and 100");
        }
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Header first, then body, then footer; the index test below relies on this order to tell
        // body bars from the others.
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
            float mOffset;
            // Body bars occupy indexes from the header size up to the total minus the footer size;
            // with 4, 17 and 4 entries that is 4 to 20.
            if (i >= headerWaveList.size() && i < waveList.size() - footerWaveList.size()) {
                mOffset = valueAnimatorOffset;
            } else {
                mOffset = 1;
            }
            // Height is the value's share of the view height; value 50 in a 200 px view with
            // offset 1 gives 100 px.
            float stepHeight = (float) (waveList.get(i) / 100.0 * getMeasuredHeight() * mOffset);
            float startX;
            float endX;
            float startY;
            float endY;

            // Resolves START and END into LEFT and RIGHT for the current layout direction.
            int gravity = Gravity.getAbsoluteGravity(showGravity, getLayoutDirection());
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    // Bars sit one pitch of lineSpace plus lineWidth apart, centred in their slot;
                    // with width 5 and space 25, bar 0 is at x 2.5 and bar 1 at 32.5.
                    startX = i * (lineSpace + lineWidth) + lineWidth / 2f;
                    endX = startX;
                    break;
                case Gravity.RIGHT:
                    float rightTotalWidth = waveList.size() * (lineSpace + lineWidth);
                    // Shifts the row right by the unused width: 25 bars at pitch 30 take 750 px,
                    // so in a 1000 px view every bar moves 250 px. A row as wide as the view or
                    // wider stays left aligned.
                    if (rightTotalWidth < getMeasuredWidth()) {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2f + getMeasuredWidth() - rightTotalWidth;
                    } else {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2f;
                    }
                    endX = startX;

                    break;
                case Gravity.CENTER_HORIZONTAL:
                    float totalWidth = waveList.size() * (lineSpace + lineWidth);
                    if (totalWidth < getMeasuredWidth()) {
                        // Same as RIGHT but with half the unused width, 125 px in that example.
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2f + (getMeasuredWidth() - totalWidth) / 2f;

                    } else {
                        startX = i * (lineSpace + lineWidth) + lineWidth / 2f;
                    }
                    endX = startX;

                    break;
                default:
                    // Any other horizontal gravity stacks every bar at x 0.
                    startX = 0;
                    endX = 0;
                    break;
            }
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    startY = 0;
                    endY = stepHeight;
                    break;
                case Gravity.BOTTOM:
                    // Bars grow up from the bottom edge.
                    startY = getMeasuredHeight() - stepHeight;
                    endY = getMeasuredHeight();
                    break;
                case Gravity.CENTER_VERTICAL:
                    // Bars grow both ways from the vertical centre line.
                    startY = getMeasuredHeight() / 2f - stepHeight / 2f;
                    endY = getMeasuredHeight() / 2f + stepHeight / 2f;
                    break;
                default:
                    // Any other vertical gravity gives zero-length lines.
                    startY = 0;
                    endY = 0;
                    break;
            }
            if (lineType == LineType.BAR_CHART && paintLine != null)
                canvas.drawLine(startX, startY, endX, endY, paintLine);
            if (lineType == LineType.LINE_GRAPH) {
                // Each bar adds a segment from its top to its bottom, shifted right by half a
                // pitch, and the next bar first draws a line back up to its own top, giving a
                // zigzag; only the first bar starts with moveTo.
                if (i == 0) {
                    linePath.moveTo(startX, startY);
                    linePath.lineTo(endX + lineWidth / 2 + lineSpace / 2, endY);
                } else {
                    linePath.lineTo(startX, startY);
                    linePath.lineTo(endX + lineWidth / 2 + lineSpace / 2, endY);
                }
            }

        }
        // The path is drawn once, after every bar has added to it.
        if (lineType == LineType.LINE_GRAPH && paintPathLine != null) {
            canvas.drawPath(linePath, paintPathLine);
        }
    }

    /**
     * Empties all lists without requesting a redraw, so the old bars stay on screen until the next
     * draw.
     */
    public synchronized void ready() {
        headerWaveList.clear();
        bodyWaveList.clear();
        footerWaveList.clear();
        waveList.clear();
    }

    public enum LineType {
        LINE_GRAPH,
        BAR_CHART
    }

    public enum WaveMode {
        UP_DOWN,
        LEFT_RIGHT
    }

    /**
     * Switches to thin, widely spaced bars before mapping the reading; these settings stay in
     * place for later draws.
     */
    public void setVoiceDecibel(float db) {
        lineType = LineType.BAR_CHART;
        duration = 80;
        lineWidth = 5;
        lineSpace = 25;
        setVoiceValue(db);
    }

    private synchronized void setVoiceValue(float value) {
        // With min 40 and max 50, a reading of 48 gives 80; readings below 40 give negatives and
        // readings above 50 exceed 100.
        value = (value - min) * 100 / (max - min);
        int amount = 5;
        int level = 0;

        // Step is a fifth of the value, at least 1.
        int proc = value / amount > 1 ? (int) (value / amount) : 1;
        int scale[] = new int[amount];
        for (int i = 0; i < amount; i++) {
            // Each pass subtracts the step and clamps to 0..100, so scale falls from scale[0]
            // downward. For 80 the step is 16 and scale is 64, 48, 32, 16, 0; value 200 with step
            // 40 gives 100, 60, 20, 0, 0; a negative value gives all zeros. The clamp keeps every
            // entry within checkNum's range.
            value = Math.max(level, Math.min(value - proc, 100));
            scale[i] = Math.round(value);
        }

        really();
        // Clears the lists so each reading replaces the previous frame instead of appending to it.
        ready();

        // top
        addHeader(1);
        addHeader(1);
        addHeader(1);
        // The header ends, and the footer begins, on the smallest scale entry, flanked by three
        // flat bars of 1.
        addHeader(scale[4]);

        //连环画
        addBody(scale[(new Random()).nextInt(2) + 3]);
        // Body indexes are random within ranges that shrink toward the middle, from 3..4 at the
        // edges down to 0..2, with scale[0], the tallest entry, at the centre, so the 17 bars peak
        // near the middle.
        addBody(scale[(new Random()).nextInt(2) + 3]);
        addBody(scale[(new Random()).nextInt(3) + 2]);
        addBody(scale[(new Random()).nextInt(3) + 2]);
        addBody(scale[(new Random()).nextInt(3) + 1]);
        addBody(scale[(new Random()).nextInt(3) + 1]);
        addBody(scale[(new Random()).nextInt(3)]);
        addBody(scale[(new Random()).nextInt(3)]);
        addBody(scale[0]);
        addBody(scale[(new Random()).nextInt(3)]);
        addBody(scale[(new Random()).nextInt(4) + 1]);
        addBody(scale[(new Random()).nextInt(3) + 1]);
        addBody(scale[(new Random()).nextInt(3) + 1]);
        addBody(scale[(new Random()).nextInt(3) + 2]);
        addBody(scale[(new Random()).nextInt(3) + 2]);
        addBody(scale[(new Random()).nextInt(2) + 3]);
        addBody(scale[(new Random()).nextInt(2) + 3]);

        // bottom
        addFooter(scale[4]);
        addFooter(1);
        addFooter(1);
        addFooter(1);

        // postInvalidate may be called from any thread, so readings need not arrive on the UI
        // thread.
        postInvalidate();
    }

    //恢复
    void really() {
        // top
        addHeader(1);
        // Appends 4 header, 17 body and 4 footer values of 1 to whatever the lists already hold,
        // then posts a redraw.
        addHeader(1);
        addHeader(1);
        addHeader(1);

        //连环画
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

        // bottom
        addFooter(1);
        addFooter(1);
        addFooter(1);
        addFooter(1);

        postInvalidate();
    }

    /**
     * Same as ready: clears the data but does not redraw.
     */
    public void stop() {
        ready();
    }
}
