/*
 * Renders a microphone status icon from three decoded bitmaps: the open or closed microphone image
 * as background, depending on whether the wave is enabled, and a speaking image revealed upward
 * from the bottom as the level rises. The public setters only store the level and enable state,
 * then invalidate so that onDraw repaints from them. Every draw reuses a single Rect as source and
 * destination, which places each image unscaled at the view's origin.
 */
package com.obleto.volcengine.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.obleto.volcengine.R;

public class RTSWaveImageView extends View {
    private float mWaveLevel;
    private float mThreshHold;

    private static final int MAX_SOUND_LEVEL = 100;

    private float ratio;

    private Bitmap waveBitmapFull;

    private Bitmap waveBitmapEmpty;

    private Bitmap waveBitmapDisable;

    private Rect fullSrc;

    private boolean waveEnable = true;

    private int mFullResId = R.mipmap.icon_rts_mic_speaking;
    private int mEmptyResId = R.mipmap.icon_rts_mic_open;
    private int mDisableResId = R.mipmap.icon_rts_mic_close;

    public RTSWaveImageView(Context context) {
        this(context, null);
    }

    public RTSWaveImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Optional attributes first replace the default resource ids, and then each bitmap is decoded
     * once here, so the draw methods never load resources.
     */
    public RTSWaveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveImageView);
            mFullResId = a.getResourceId(R.styleable.WaveImageView_wave_full_image, mFullResId);
            mEmptyResId = a.getResourceId(R.styleable.WaveImageView_wave_empty_image, mEmptyResId);
            mDisableResId = a.getResourceId(R.styleable.WaveImageView_wave_disable, mDisableResId);
            a.recycle();
        }
        if (waveBitmapFull == null) {
            waveBitmapFull = BitmapFactory.decodeResource(getResources(), mFullResId);
        }
        if (waveBitmapEmpty == null) {
            waveBitmapEmpty = BitmapFactory.decodeResource(getResources(), mEmptyResId);
        }
        if (waveBitmapDisable == null) {
            waveBitmapDisable = BitmapFactory.decodeResource(getResources(), mDisableResId);
        }
        fullSrc = new Rect();
        setWaveEnable(waveEnable);
    }

    public void setWaveEnable(boolean enable) {
        waveEnable = enable;
        invalidate();
    }

    /**
     * A level under 10 is ignored when it is not lower than the stored level. For example, stored
     * 3 with input 7 returns early, while stored 30 with input 7 is forwarded. Any level from 10
     * upward is forwarded with a threshold of 0.
     */
    public void updateSoundLevel(float level) {
        if (mWaveLevel <= level && level < 10) {
            return;
        }
        if (level < 10) {
            mWaveLevel = 0;
        }
        updateSoundLevel(level, 0);
    }

    public void updateSoundLevel(float level, float threshHold) {
        mWaveLevel = level;
        mThreshHold = threshHold;
        // Levels above 100 are clamped, so the crop top never rises past 12% of the bitmap height.
        mWaveLevel = Math.min(mWaveLevel, MAX_SOUND_LEVEL);
        setVisibility(View.VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveEnable) {
            drawEmptyBmp(canvas);
        } else {
            drawDisableBmp(canvas);
        }
        // With the threshold of 0 set by the one-argument update, any non-negative level draws the
        // speaking layer.
        if (waveEnable && mWaveLevel >= mThreshHold) {
            drawForegroundBmp(canvas);
        }
    }


    /**
     * 按音量裁剪绘制说话图
     *
     * @param canvas
     */
    private void drawForegroundBmp(Canvas canvas) {
        ratio = mWaveLevel / MAX_SOUND_LEVEL;
        // The crop top is height × (0.62 − level/200). At height 80 and level 40 that is 80 × 0.42
        // = 33 after truncation, so the lower 47 rows are painted.
        fullSrc.set(0, (int) (waveBitmapFull.getHeight() * (0.62 - ratio / 2.0F)), waveBitmapFull.getWidth(), waveBitmapFull.getHeight());
        canvas.drawBitmap(waveBitmapFull, fullSrc, fullSrc, null);
    }

    /**
     * 开麦
     *
     * @param canvas
     */
    private void drawEmptyBmp(Canvas canvas) {
        fullSrc.set(0, 0, waveBitmapEmpty.getWidth(), waveBitmapEmpty.getHeight());
        canvas.drawBitmap(waveBitmapEmpty, fullSrc, fullSrc, null);


    }

    /**
     * 静音
     *
     * @param canvas
     */
    private void drawDisableBmp(Canvas canvas) {
        fullSrc.set(0, 0, waveBitmapDisable.getWidth(), waveBitmapDisable.getHeight());
        canvas.drawBitmap(waveBitmapDisable, fullSrc, fullSrc, null);
    }
}
