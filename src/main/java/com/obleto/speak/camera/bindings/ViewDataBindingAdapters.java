/*
 * Loads a local photo into an ImageView with translated text painted over it, and switches a play
 * icon. Each loader decodes the file, makes a mutable ARGB_8888 copy and hands that copy to one of
 * three drawing entry points: canvas, canvasRegions or canvasFromText. All three share the same
 * orientation setup, a translate then a rotate on a saved canvas that is restored once every
 * region is drawn. Per-line drawing fills each line's four-corner box with a translucent dark
 * polygon and writes white text along that polygon's path, shrinking the font until it fits.
 * canvasRegions can instead lay out a whole region's text at once with a StaticLayout, and it
 * writes the split text back into the bean's lines. The drawn bitmap goes to Glide with both
 * caches skipped.
 */
package com.obleto.speak.camera.bindings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obleto.core.utils.LogUtils;
import com.obleto.speak.camera.message.PhotoTransBeanV33;
import com.obleto.speak.common.R;

public class ViewDataBindingAdapters {

    /**
     * Shows the playing icon when visible is true and the idle icon otherwise. A null view is
     * ignored, but a null visible throws when it is unboxed in the if.
     */
    public static void setPlaying(ImageView view, Boolean visible) {
        if (view == null) {
            return;
        }
        if (visible) {
            view.setImageResource(R.mipmap.icon_play_ui7_ing);
        } else {
            view.setImageResource(R.mipmap.icon_play_ui7);
        }
    }

    /**
     * Decodes the file, draws the translated lines over a mutable copy and shows it. Any failure,
     * such as an undecodable file making decodeFile return null, is logged and leaves the view
     * unchanged.
     */
    public static void loadImageLocal(final ImageView mIv2Photo, String path, PhotoTransBeanV33 photoTransBeanV2) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        //加载本地图片到imageView,地址path
        try {
            mIv2Photo.getWidth();
            mIv2Photo.getRight();
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // Canvas needs a mutable bitmap to draw into, so drawing goes to this ARGB_8888 copy
            // and not to the decoded bitmap.
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            canvas(copy, photoTransBeanV2);
            // Memory and disk caches are skipped, so each call shows the bitmap just drawn rather
            // than an earlier cached image.
            Glide.with(mIv2Photo).load(copy).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIv2Photo);
        } catch (Exception e) {
            LogUtils.e("ViewDataBindingAdapters", "loadImageLocal failed: " + e);
        }
    }

    /**
     * Draws every line of every region onto copy in place. It returns without drawing when the
     * bean, its region list or the list's contents are missing. orientation must be non-null once
     * regions exist, because equals is called on it.
     */
    public static void canvas(Bitmap copy, PhotoTransBeanV33 photoTransBeanV2) {
        if (photoTransBeanV2 == null || photoTransBeanV2.regions == null || photoTransBeanV2.regions.size() == 0) {
            return;
        } else {
            int w = copy.getWidth();
            int h = copy.getHeight();
            Canvas canvas = new Canvas(copy);
            canvas.save();
            // An orientation matching none of the four strings leaves degrees at 0 with no
            // translate, the same as UP. Example for RIGHT on a 400x300 bitmap: translate(400,0)
            // then rotate(90) maps a text point (10,20) to (380,10), so the text frame's x axis
            // runs down the image.
            int degrees = 0;
            if (photoTransBeanV2.orientation.equals("UP")) {
                // transform and draw the text upright
                degrees = 0;
            }
            if (photoTransBeanV2.orientation.equals("RIGHT")) {
                // transform and draw the text 90 degree right
                canvas.translate(w, 0);
                degrees = 90;
            }
            if (photoTransBeanV2.orientation.equals("LEFT")) {
                // transform and draw the text 90 degree left
                canvas.translate(0, h);
                degrees = -90;
            }
            if (photoTransBeanV2.orientation.equals("DOWN")) {
                // transform and draw the text 180 degree
                canvas.translate(w, h);
                degrees = 180;
            }
            // The rotation is applied after the translate, so it turns about the translated
            // origin. Swapping the two calls would push the text off the bitmap.
            canvas.rotate(degrees);
            for (PhotoTransBeanV33.Regions r : photoTransBeanV2.regions) {
                canvasLineText(canvas, r);
            }
            // Balances the save above, so the translate and rotate do not outlive this call.
            canvas.restore();
        }
    }

    /**
     * Each line's boundingBox must hold at least eight comma-separated integers: four corner
     * points, in order from the top-left corner clockwise. A short or non-numeric box throws out
     * of this method, and lines drawn before it stay on the bitmap.
     */
    private static void canvasLineText(Canvas canvas, PhotoTransBeanV33.Regions r) {
        // A dir of "h" takes the first branch below; every other value takes the second.
        boolean isVertical = r.dir.equals("h");
        for (PhotoTransBeanV33.Lines l : r.lines) {
            String[] boundary = l.boundingBox.split(",");
            int left = Integer.parseInt(boundary[0]);
            int top = Integer.parseInt(boundary[1]);
            int right_top_x = Integer.parseInt(boundary[2]);
            int right_top_y = Integer.parseInt(boundary[3]);
            int right_bottom_x = Integer.parseInt(boundary[4]);
            int right_bottom_y = Integer.parseInt(boundary[5]);
            int bottom_x = Integer.parseInt(boundary[6]);
            int bottom_y = Integer.parseInt(boundary[7]);
            int width = 0;
            int height = 0;
            //title rect
            Paint rectPaint = new Paint();
            // The leading D3 is the alpha byte, so the dark grey box is mostly opaque and lets the
            // photo show through only faintly.
            rectPaint.setColor(Color.parseColor("#D3333333"));
            rectPaint.setAntiAlias(true);//设置去除锯齿
            rectPaint.setStyle(Paint.Style.FILL);//设置填充
            Path mPath = new Path();
            // In this branch width is the horizontal span of the top edge and height the vertical
            // span of the left edge. The text path starts at the first corner.
            if (isVertical) {
                width = Math.abs(right_top_x - left);
                height = Math.abs(bottom_y - top);
                mPath.moveTo(left, top); // 此点为多边形的起点
                mPath.lineTo(right_top_x, right_top_y);
                mPath.lineTo(right_bottom_x, right_bottom_y);
                mPath.lineTo(bottom_x, bottom_y);
            } else {
                // Here the two spans are swapped and the path starts at the second corner, so the
                // text runs down the edge from the second corner to the third.
                width = Math.abs(bottom_y - top);
                height = Math.abs(right_top_x - left);
                mPath.moveTo(right_top_x, right_top_y); // 此点为多边形的起点
                mPath.lineTo(right_bottom_x, right_bottom_y);
                mPath.lineTo(bottom_x, bottom_y);
                mPath.lineTo(left, top);
            }
            mPath.close(); // 使这些点构成封闭的多边形
            canvas.drawPath(mPath, rectPaint);
            Paint textPaint = new Paint();
            textPaint.setColor(Color.parseColor("#FFFFFF"));
            // Example: text_height 28 gives a start of 20. The loop lowers the size by 1 until the
            // measured text is narrower than width and the size is below height. If nothing fits,
            // it stops at 4. A start of 4 or less skips the loop and is used as is.
            float fontSize = l.text_height / 1.4f;
            // shrink the font until the text fits the box
            for (; fontSize > 4f; fontSize--) {
                textPaint.setTextSize(fontSize);
                if (textPaint.measureText(l.toText) < width && fontSize < height) {
                    break;
                }
            }
            // The size is set again because the last loop step lowers fontSize after the final
            // setTextSize call.
            textPaint.setTextSize(fontSize);
            textPaint.setAntiAlias(true);//设置去除锯齿
            // A positive vertical offset of half the box height moves the baseline from the first
            // edge toward the middle of the polygon.
            canvas.drawTextOnPath(l.toText, mPath, 0, height / 2f, textPaint);
        }
    }

    /**
     * Null canvasRegions throws on unboxing, and the catch logs it like any decode failure.
     */
    public static void loadImageRegions(final ImageView mIv2Photo, String path, PhotoTransBeanV33 photoTransBeanV2, Boolean canvasRegions) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        //加载本地图片到imageView,地址path
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // True draws region-level text using the view's context. False draws each line's
            // source text through canvasFromText.
            if (canvasRegions) {
                canvasRegions(mIv2Photo.getContext(), copy, photoTransBeanV2);
            } else {
                canvasFromText(copy, photoTransBeanV2);
            }
            Glide.with(mIv2Photo).load(copy).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIv2Photo);

        } catch (Exception e) {
            LogUtils.e("ViewDataBindingAdapters", "loadImageRegions failed: " + e);
        }
    }

    /**
     * 按照regions画线
     */
    public static void canvasRegions(Context context, Bitmap copy, PhotoTransBeanV33 photoTransBeanV2) {
        // The empty and null guards, the orientation rules and the save and restore pairing are
        // the same as in canvas.
        if (photoTransBeanV2 == null || photoTransBeanV2.regions == null || photoTransBeanV2.regions.size() == 0) {
            return;
        } else {
            int w = copy.getWidth();
            int h = copy.getHeight();
            Canvas canvas = new Canvas(copy);
            canvas.save();
            int degrees = 0;
            if (photoTransBeanV2.orientation.equals("UP")) {
                // transform and draw the text upright
                degrees = 0;
            }
            if (photoTransBeanV2.orientation.equals("RIGHT")) {
                // transform and draw the text 90 degree right
                canvas.translate(w, 0);
                degrees = 90;
            }
            if (photoTransBeanV2.orientation.equals("LEFT")) {
                // transform and draw the text 90 degree left
                canvas.translate(0, h);
                degrees = -90;
            }
            if (photoTransBeanV2.orientation.equals("DOWN")) {
                // transform and draw the text 180 degree
                canvas.translate(w, h);
                degrees = 180;
            }
            canvas.rotate(degrees);
            for (PhotoTransBeanV33.Regions r : photoTransBeanV2.regions) {
                // When a region's translated text has newlines, piece i is stored into line i's
                // toText, which changes the bean for any later use. Pieces beyond the number of
                // lines are dropped.
                if (!TextUtils.isEmpty(r.toText) && r.toText.contains("\n")) {
                    LogUtils.e("PhotoTransBeanV33", "regions.toText22:" + r.toText + " " + r.toText.contains("\n"));
                    String[] faceNameFind = r.toText.split("\n");
                    for (int i = 0; i < faceNameFind.length; i++) {
                        if (i < r.lines.size()) {
                            PhotoTransBeanV33.Lines line = r.lines.get(i);
                            line.toText = faceNameFind[i];
                        }
                    }
                    // Per-line drawing is used only when there are at least two pieces and exactly
                    // one piece per line. Example: 3 pieces for 3 lines goes line by line. 3
                    // pieces for 2 lines fills both lines but falls through to the block layout
                    // below.
                    if (faceNameFind.length > 1 && faceNameFind.length == r.lines.size()) {
                        canvasLineText(canvas, r);
                        continue;
                    }
                }
                canvasRegionsText(context, canvas, r);
            }
            canvas.restore();
        }
    }

    /**
     * 按regions绘制文本
     */
    private static void canvasRegionsText(Context context, Canvas canvas, PhotoTransBeanV33.Regions r) {
        try {
            boolean isVertical = r.dir.equals("h");
            String anyBounding = r.boundingBox;
            String[] splitX = anyBounding.split(",");
            int left = Integer.parseInt(splitX[0]);
            int top = Integer.parseInt(splitX[1]);
            int right_top_x = Integer.parseInt(splitX[2]);
            int right_top_y = Integer.parseInt(splitX[3]);
            int right_bottom_x = Integer.parseInt(splitX[4]);
            int right_bottom_y = Integer.parseInt(splitX[5]);
            int bottom_x = Integer.parseInt(splitX[6]);
            int bottom_y = Integer.parseInt(splitX[7]);
            int width = 0;
            int height = 0;
            Paint rectPaint = new Paint();
            rectPaint.setColor(Color.parseColor("#D3333333"));
            rectPaint.setAntiAlias(true);//设置去除锯齿
            rectPaint.setStyle(Paint.Style.FILL);//设置填充
            Path mPath = new Path();
            float textLeft = left;
            float textTop = top;
            if (isVertical) {
                // The polygon corners are moved 5 px outward in x, and the text block starts 5 px
                // below the top-left corner.
                mPath.moveTo(left - 5, top); // 此点为多边形的起点
                mPath.lineTo(right_top_x + 5, right_top_y);
                mPath.lineTo(right_bottom_x + 5, right_bottom_y);
                mPath.lineTo(bottom_x - 5, bottom_y);
                textLeft = left;
                textTop = top + 5;
            } else {
                //横版
                mPath.moveTo(right_top_x - 5, right_top_y); // 此点为多边形的起点
                mPath.lineTo(right_bottom_x + 5, right_bottom_y);
                mPath.lineTo(bottom_x + 5, bottom_y);
                mPath.lineTo(left - 5, top);
                // In this branch the text block starts at the second corner, again 5 px lower.
                textLeft = right_top_x;
                textTop = right_top_y + 5;
            }
            mPath.close(); // 使这些点构成封闭的多边形

            float text_height_ = r.text_height;
            int lines_size_ = r.lines.size();
            // The start size is text_height divided by 1.4. Example: 42 gives 30.
            float textHeight_ = text_height_ / 1.4f;
            if (isVertical) {
                //竖版
                width = Math.abs(right_top_x - left);
                height = Math.abs(bottom_y - top);
            } else {
                //横版
                width = Math.abs(bottom_y - top);
                height = Math.abs(right_top_x - left);
            }
            float maxHeight_ = (float) height;
            canvas.drawPath(mPath, rectPaint);

            TextPaint rectTextPaint_ = new TextPaint();
            rectTextPaint_.setColor(Color.parseColor("#FFFFFF"));
            // Extra spacing per line is the height left over after all lines, shared across line
            // count plus 3 gaps. Example: height 120, 2 lines at 30 gives (120-60)/5 = 12. It uses
            // the start size, before any shrinking, and goes negative when the lines overflow.
            float AllTextSingleLinePadding_ = (maxHeight_ - lines_size_ * textHeight_) / (lines_size_ + 3);
            rectTextPaint_.measureText(r.toText);
            // shrink the font until the text, spread over the lines, fits the box
            for (; textHeight_ > 4f; textHeight_--) {
                rectTextPaint_.setTextSize(textHeight_);
                // The total text width is divided by the line count to estimate one line's width.
                // Example: 300 px over 2 lines is 150, which is then compared with width. With no
                // lines the quotient is infinite, so the size drops to 4.
                if ((rectTextPaint_.measureText(r.toText) / lines_size_) < width && textHeight_ < maxHeight_) {
                    break;
                }
            }

            rectTextPaint_.setTextSize(textHeight_);
            // A single-line region wraps at the full canvas width; a region with more lines wraps
            // at the box width. includePad is true.
            StaticLayout staticLayout_ = new StaticLayout(r.toText, rectTextPaint_, r.lines.size() == 1 ? canvas.getWidth() : width, Layout.Alignment.ALIGN_NORMAL, 1f, AllTextSingleLinePadding_, true);
            // Moves the canvas to the text origin for drawing, then moves it back, so the next
            // region starts from the same rotated frame.
            canvas.translate(textLeft, textTop);
            staticLayout_.draw(canvas);
            canvas.translate(-textLeft, -textTop);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 按文本画线
     */
    public static void canvasFromText(Bitmap copy, PhotoTransBeanV33 photoTransBeanV2) {
        // Same guard, orientation transform and save and restore as canvas, but the drawing is
        // done by canvasLineFromText.
        if (photoTransBeanV2 == null || photoTransBeanV2.regions == null || photoTransBeanV2.regions.size() == 0) {
            return;
        } else {
            int w = copy.getWidth();
            int h = copy.getHeight();
            Canvas canvas = new Canvas(copy);
            canvas.save();
            int degrees = 0;
            if (photoTransBeanV2.orientation.equals("UP")) {
                // transform and draw the text upright
                degrees = 0;
            }
            if (photoTransBeanV2.orientation.equals("RIGHT")) {
                // transform and draw the text 90 degree right
                canvas.translate(w, 0);
                degrees = 90;
            }
            if (photoTransBeanV2.orientation.equals("LEFT")) {
                // transform and draw the text 90 degree left
                canvas.translate(0, h);
                degrees = -90;
            }
            if (photoTransBeanV2.orientation.equals("DOWN")) {
                // transform and draw the text 180 degree
                canvas.translate(w, h);
                degrees = 180;
            }
            canvas.rotate(degrees);
            for (PhotoTransBeanV33.Regions r : photoTransBeanV2.regions) {
                canvasLineFromText(canvas, r);
            }
            canvas.restore();
        }
    }

    /**
     * Matches canvasLineText in parsing, box geometry and font shrinking, but it measures and
     * draws each line's text field instead of toText. So the boxes show the source text, not the
     * translation.
     */
    private static void canvasLineFromText(Canvas canvas, PhotoTransBeanV33.Regions r) {
        boolean isVertical = r.dir.equals("h");
        for (PhotoTransBeanV33.Lines l : r.lines) {
            String[] boundary = l.boundingBox.split(",");
            int left = Integer.parseInt(boundary[0]);
            int top = Integer.parseInt(boundary[1]);
            int right_top_x = Integer.parseInt(boundary[2]);
            int right_top_y = Integer.parseInt(boundary[3]);
            int right_bottom_x = Integer.parseInt(boundary[4]);
            int right_bottom_y = Integer.parseInt(boundary[5]);
            int bottom_x = Integer.parseInt(boundary[6]);
            int bottom_y = Integer.parseInt(boundary[7]);
            int width = 0;
            int height = 0;
            //title rect
            Paint rectPaint = new Paint();
            rectPaint.setColor(Color.parseColor("#D3333333"));
            rectPaint.setAntiAlias(true);//设置去除锯齿
            rectPaint.setStyle(Paint.Style.FILL);//设置填充
            Path mPath = new Path();
            if (isVertical) {
                width = Math.abs(right_top_x - left);
                height = Math.abs(bottom_y - top);
                mPath.moveTo(left, top); // 此点为多边形的起点
                mPath.lineTo(right_top_x, right_top_y);
                mPath.lineTo(right_bottom_x, right_bottom_y);
                mPath.lineTo(bottom_x, bottom_y);

            } else {
                width = Math.abs(bottom_y - top);
                height = Math.abs(right_top_x - left);
                mPath.moveTo(right_top_x, right_top_y); // 此点为多边形的起点
                mPath.lineTo(right_bottom_x, right_bottom_y);
                mPath.lineTo(bottom_x, bottom_y);
                mPath.lineTo(left, top);
            }
            mPath.close(); // 使这些点构成封闭的多边形
            canvas.drawPath(mPath, rectPaint);
            Paint textPaint = new Paint();
            textPaint.setColor(Color.parseColor("#FFFFFF"));
            // Same sizing as above: text_height divided by 1.4, stepped down by 1 until the text
            // fits or the size reaches 4.
            float fontSize = l.text_height / 1.4f;

            // shrink the font until the text fits the box
            for (; fontSize > 4f; fontSize--) {
                textPaint.setTextSize(fontSize);
                if (textPaint.measureText(l.text) < width && fontSize < height) {
                    break;
                }
            }
            textPaint.setTextSize(fontSize);
            textPaint.setAntiAlias(true);//设置去除锯齿
            canvas.drawTextOnPath(l.text, mPath, 0, height / 2f, textPaint);
        }
    }

}
