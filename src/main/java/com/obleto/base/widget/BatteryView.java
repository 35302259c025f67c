/*
 * Custom view that paints a battery icon on the canvas: a rounded outline, an inner bar whose
 * length follows a 0–100 charge percentage, a half-oval cap on the right, optional percentage text
 * and, while charging, a lightning bolt. Every size is a fraction of the view's current width and
 * height, so the icon scales with its layout. Each setter stores its value and calls invalidate
 * only when the value changes.
 */
package com.obleto.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class BatteryView extends View {

    boolean charging = false;
    /**
     * Charge as a percentage; drawFrame divides it by 100, so 50 fills half the inner bar. The
     * starting value 1 is under the alert threshold, so the alert colour shows until a value is
     * set.
     */
    Float electricity = 1f;
    boolean showText=false;
    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawFrame(canvas);
        drawChargingLogo(canvas);
    }

    /**
     * 设置是否正在充电
     * @param c
     */
    public void setCharging(boolean c){
        if (this.charging!=c) {
            this.charging = c;
            invalidate();
        }
    }

    /**
     * 设置电量百分比
     * @param e
     */
    public void setElectricity(float e){
        if (this.electricity!=e) {
            this.electricity = e;
            invalidate();
        }
    }

    /**
     * 设置是否显示文字
     * @param show
     */
    public void setShowText(boolean show){
        if (this.showText==show) {
            return;
        }
        this.showText = show;
        this.invalidate();
    }

    /**
     * Anything under 20 percent counts as low, e.g. 19.9 is low and 20 is not.
     */
    boolean isBelowAlert(){return this.electricity<20;}

    int getBoxLineColor(){
        // The outline switches to #FF501E only when low and not charging; while charging it stays
        // #000000 whatever the level.
        return !this.isCharging()?Color.parseColor(isBelowAlert()?"#FF501E":"#000000"):Color.parseColor("#000000");
    }

    int getElectricityColor(){
        // The fill follows the same rule when not charging; while charging it is #51C336, or
        // #FF501E if still low.
        return !this.isCharging()?Color.parseColor(isBelowAlert()?"#FF501E":"#000000"):Color.parseColor(isBelowAlert()?"#FF501E":"#51C336");
    }

    /**
     *  绘制边框和电量
     * @param canvas
     */
    void drawFrame(Canvas canvas) {
        // Worked example for a 100×50 view: stroke 2.5, corner radius 5, outline from (2.5, 2.5)
        // to (89.5, 47.5), leaving the right 8% of the width for the cap.
        float strokeWidth = getWidth() * .025f;
        float radius = getHeight() * .1f;
        float top = strokeWidth;
        float bottom = getHeight() - strokeWidth;
        float left = strokeWidth;
        float right = getWidth()*.92f - strokeWidth;
        int boxLineColor = getBoxLineColor();
        int electricityColor = getElectricityColor();


        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(boxLineColor);
        paint.setStyle(Paint.Style.STROKE);
        RectF rect = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);

        //电量
        paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setAntiAlias(true);
        paint.setColor(electricityColor);
        paint.setStyle(Paint.Style.FILL);

        /**
         * 画电量
         */

        float radius_e = radius*.6f;

        // The inner bar is 84% of right by 66% of bottom, centred on the outline and shifted by
        // half a stroke; in the example it is 75.18 by 31.35 starting at (8.41, 9.33).
        float width_e = (right)*0.84f;
        float height_e =(bottom)*0.66f;
        float ex = (right)/2-width_e/2+strokeWidth/2;

        float ey = (bottom)/2-height_e/2+strokeWidth/2;

        // The bar length is truncated to whole pixels: a charge of 50 gives 37 of the 75.18
        // available.
        int width = (int) ((electricity/100f)*width_e);
        Log.d("wave","ex = "+ex);
        Log.d("wave","ex = "+ey);
        Log.d("wave","width = "+right);
        Log.d("wave","electricityWidth = "+width_e);
        RectF rect_e = new RectF(ex, ey, ex+width, ey+height_e);
        canvas.drawRoundRect(rect_e, radius_e, radius_e, paint);


        /**
         * 电池头部的盖子
         */

        paint = new Paint();
        paint.setStrokeWidth(0);
        paint.setAntiAlias(true);
        paint.setColor(boxLineColor);
        paint.setStyle(Paint.Style.FILL);

        // The cap's oval runs from four strokes left of the outline's right edge to the view's
        // edge, 39% of bottom high; the arc from -90 through 90 degrees fills its right half, x
        // 89.75 to 100 in the example.
        RectF rect_cover = new RectF(right-strokeWidth*4, bottom/2-(bottom*.39f)/2, getWidth(), bottom/2+(bottom*.39f)/2);

        canvas.drawArc(rect_cover,-90, 180, false, paint);
        if(!showText) {
            return;
        }
        paint = new Paint();
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(bottom * .4f);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float top2 = fontMetrics.top;//为基线到字体上边框的距离,即上面的top
        float bottom2 = fontMetrics.bottom;//为基线到字体下边框的距离,即上面的bottom
        // fontMetrics.top is negative, so subtracting the mean of top and bottom from the box
        // centre gives a baseline that centres the glyphs vertically; the boxed Float prints as
        // e.g. 50.0%.
        int baseLineY = (int) (rect.centerY() - top2 / 2 - bottom2 / 2);//基线中间点的y轴计算公式
        canvas.drawText(electricity + "%", rect.centerX(), baseLineY, paint);
    }

    /**
     * 是否充电中
     * @return
     */
    public boolean isCharging() {
        return charging;
    }

    /**
     *  绘制闪电
     * @param canvas
     */
    void drawChargingLogo(Canvas canvas) {
        // onDraw calls this after drawFrame, so the bolt covers the charge bar; nothing is drawn
        // unless charging.
        if(!isCharging()) {
            return;
        }

        float strokeWidth = getWidth() * .025f;
        float bottom = getHeight() - strokeWidth;

        float width = getWidth()*.92f;

        int boxLineColor = getBoxLineColor();
        int electricityColor = getElectricityColor();

        Log.d("wave",""+width);
        Log.d("wave",""+bottom);

        // Six corners of the bolt as fractions of 92% of the width and of bottom, so the shape
        // scales with the view.
        float l1 =width*.47f,T1 =bottom*.2f;
        float l2 =width*.8f,T2=bottom*.6f;
        float l3 =width*.52f,T3=bottom*.6f;
        float l4 =width*.52f,T4=bottom*.8f;
        float l5 =width*.2f,T5=bottom*.38f;
        float l6 =width*.47f,T6=bottom*.38f;
        Path path = new Path();

        path.moveTo(l1, T1);
        path.lineTo(l2, T2);
        path.lineTo(l3, T3);
        path.lineTo(l4, T4);
        path.lineTo(l5, T5);
        path.lineTo(l6, T6);
        path.close();
        Paint paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(electricityColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path,paint);

        // The same path is then stroked in the outline colour, giving the bolt a border around its
        // fill.
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setColor(boxLineColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path,paint);


    }

}
