/*
 * Draws a microphone icon whose lit part grows with the current sound level. All three bitmaps are
 * decoded once in the constructor from resource IDs that layout attributes can override. Each draw
 * paints either the normal or the disabled bitmap, then, while enabled and at or above the
 * threshold, overlays the lower part of the full bitmap. updateSoundLevel and setWaveEnable store
 * state and request a redraw.
 */
package com.obleto.zego.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.obleto.zego.R;

public class WaveImageView extends View {
    /**
     * Upper bound for incoming levels; a level is divided by this to get the fill ratio.
     */
    private static final int MAX_SOUND_LEVEL = 100;
    private float ratio;
    private boolean waveEnable = true;
    private int mFullResId = R.mipmap.call_ic_mic_speaking;
    private int mEmptyResId = R.mipmap.call_ic_mic_open;
    private int mDisableResId = R.mipmap.call_ic_mic_close;
    private Bitmap waveBitmapFull;
    private Bitmap waveBitmapEmpty;
    private Bitmap waveBitmapDisable;
    private Rect fullSrc;
    /**
     * Latest level, already capped at MAX_SOUND_LEVEL.
     */
    private float mWaveLevel;
    /**
     * Minimum level needed before the lit overlay is drawn; the one-argument overload sets it to
     * 0.
     */
    private float mThreshHold;


    public WaveImageView(Context context) {
        this(context, null);
    }

    public WaveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveImageView);
            mFullResId = typedArray.getResourceId(R.styleable.WaveImageView_wave_full_image, mFullResId);
            mEmptyResId = typedArray.getResourceId(R.styleable.WaveImageView_wave_empty_image, mEmptyResId);
            mDisableResId = typedArray.getResourceId(R.styleable.WaveImageView_wave_disable, mDisableResId);
            typedArray.recycle();
        }
        // Bitmaps are decoded at their resource size, and all drawing uses them unscaled.
        if (waveBitmapFull == null) {
            waveBitmapFull = BitmapFactory.decodeResource(getResources(), mFullResId);
        }
        if (waveBitmapEmpty == null) {
            waveBitmapEmpty = BitmapFactory.decodeResource(getResources(), mEmptyResId);
        }
        if (waveBitmapDisable == null) {
          waveBitmapDisable = BitmapFactory.decodeResource(getResources(),mDisableResId);
        }
        fullSrc = new Rect();
        // Requests the first draw in the enabled state.
        setWaveEnable(waveEnable);
    }

    public void setWaveEnable(boolean waveEnable) {
        this.waveEnable = waveEnable;
        invalidate();
    }

    public void updateSoundLevel(float waveLevel){
        updateSoundLevel(waveLevel, 0);
    }
    public void updateSoundLevel(float waveLevel, float threshHold) {
        mWaveLevel = waveLevel;
        mThreshHold = threshHold;
        // Caps the level so the fill ratio stays at or below 1.
        mWaveLevel = Math.min(waveLevel, MAX_SOUND_LEVEL);
        // A level update also makes the view visible.
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The base bitmap is drawn first so the lit overlay lands on top.
        if (waveEnable){
            drawEmptyBmp(canvas);
        }else {
            drawDisableBmp(canvas);
        }

        if (waveEnable) {
            // Below the threshold only the base bitmap shows.
            if (mWaveLevel < mThreshHold) {
                return;
            }
            drawForegroundBmp(canvas);
        }
    }

    private void drawForegroundBmp(Canvas canvas) {
        ratio = mWaveLevel / MAX_SOUND_LEVEL;
        // The crop keeps rows from 0.62 minus half the ratio down to the bottom: level 50 gives
        // ratio 0.5, so the top row is at 0.37 of the height; level 100 gives 0.12; level 0 gives
        // 0.62.
        fullSrc.set(0, (int) (waveBitmapFull.getHeight() * (0.62 - ratio / 2)), waveBitmapFull.getWidth(), waveBitmapFull.getHeight());
        // Using the same rect for source and destination draws the cropped rows at their own
        // position, aligned with the base bitmap.
        canvas.drawBitmap(waveBitmapFull, fullSrc, fullSrc, null);
    }

    private void drawEmptyBmp(Canvas canvas) {
        fullSrc.set(0, 0, waveBitmapEmpty.getWidth(), waveBitmapEmpty.getHeight());
        canvas.drawBitmap(waveBitmapEmpty, fullSrc, fullSrc, null);
    }

  private void drawDisableBmp(Canvas canvas) {
    fullSrc.set(0, 0, waveBitmapDisable.getWidth(), waveBitmapDisable.getHeight());
    canvas.drawBitmap(waveBitmapDisable, fullSrc, fullSrc, null);
  }
}
