/*
 * Plays mono 32-bit float PCM at 22050 Hz through one streaming AudioTrack built in the
 * constructor and reached through a lazily created shared instance. Callers call play(), push
 * sample chunks with write(), then call stop(). Each step also notifies an optional OnPlayListener
 * with onStart, onDoing or onEnd, and it does so even when no track exists.
 */
package com.telnevan.sherpa_onnx;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioTrackManager {
    /**
     * volatile so the double-checked locking in getInstance() never hands out a partly built
     * object.
     */
    private static volatile AudioTrackManager mInstance;
    private AudioTrack mAudioTrack;

    private final static int mSampleRateInHz = 22050;
    private final static int mChannelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private final static int mAudioFormat = AudioFormat.ENCODING_PCM_FLOAT;
    private final static int mStreamType = AudioManager.STREAM_MUSIC;
    private final static int mMode = AudioTrack.MODE_STREAM;
    private int mMinBufferSize;
    OnPlayListener onPlayListener;
    long currentLength;
    long maxLength;

    public AudioTrackManager() {
        initData();
    }

    private void initData() {
        // The track's whole buffer is this minimum size in bytes, so a blocking write of a longer
        // chunk returns only once playback has drained enough room for it.
        mMinBufferSize = AudioTrack.getMinBufferSize(mSampleRateInHz, mChannelConfig, mAudioFormat);
        mAudioTrack = new AudioTrack(mStreamType, mSampleRateInHz, mChannelConfig, mAudioFormat, mMinBufferSize, mMode);
    }

    public static AudioTrackManager getInstance() {
        if (mInstance == null) {
            synchronized (AudioTrackManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioTrackManager();
                }
            }
        }
        return mInstance;
    }

    public void play() {
        if (mAudioTrack != null) {
            mAudioTrack.play();
        }
        if (onPlayListener != null) onPlayListener.onStart();
    }

    public void write(byte[] bytesPkg) {
        if (mAudioTrack != null) {
            mAudioTrack.write(bytesPkg, 0, bytesPkg.length);
        }
        if (onPlayListener != null) onPlayListener.onDoing();
    }

    public void write(float[] floatsPkg) {
        if (mAudioTrack != null) {
            mAudioTrack.write(floatsPkg, 0, floatsPkg.length, AudioTrack.WRITE_BLOCKING);
        }
        if (onPlayListener != null) onPlayListener.onDoing();
    }

    public void stop() {
        // If the track's stop() throws, the exception is printed and onEnd is not delivered,
        // because the listener call sits inside the same try.
        try {
            if (mAudioTrack != null) {
                mAudioTrack.stop();
            }
            if (onPlayListener != null) onPlayListener.onEnd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

    public interface OnPlayListener {
        void onStart();

        void onDoing();

        void onEnd();
    }
}
