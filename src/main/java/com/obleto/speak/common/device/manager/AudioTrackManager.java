/*
 * Plays 16 kHz mono 16-bit PCM through a single AudioTrack in streaming mode, which is created
 * when the manager is constructed. Callers start the track with play, push audio with either write
 * method, and finish with stop. Each of these calls also notifies an optional listener: onStart,
 * onDoing for every write, and onEnd. getInstance returns a shared, lazily created instance,
 * though the constructor is also public.
 */
package com.obleto.speak.common.device.manager;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioTrackManager {

    // 单例
    private static volatile AudioTrackManager mInstance;
    // 数据位宽
    private static final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;
    // 采样率
    private static final int mSampleRateInHz = 16000;
    // 声道（单声道）
    private static final int mChannelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
    // 缓冲区字节大小
    private int mMinBufferSize;
    OnPlayListener onPlayListener;
    long currentLength;
    long maxLength;
    // 音频流类型
    private static final int mStreamType = AudioManager.STREAM_MUSIC;
    // 指定在流的缓冲区中的数据的处理方式的模式
    private static int mMode = AudioTrack.MODE_STREAM;

    private AudioTrack mAudioTrack;

    public AudioTrackManager() {
        initData();
    }

    /**
     * 获取单例引用
     */
    public static AudioTrackManager getInstance() {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from each building a track; volatile
        // makes the new instance visible to other threads.
        if (mInstance == null) {
            synchronized (AudioTrackManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioTrackManager();
                }
            }
        }
        return mInstance;
    }

    private void initData() {

        /**
         * mSampleRateInHz 采样率
         * mChannelConfig  通道数的配置
         * mAudioFormat  配置“数据位宽”
         * mMinBufferSize 最小缓存区
         * mMode 音频的模式
         */
        //最小缓存区
        //创建AudioTrack
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();

        // This is the smallest buffer the platform accepts for this rate, channel mask and
        // encoding, and it is passed below as the track's own buffer size.
        mMinBufferSize = AudioTrack.getMinBufferSize(mSampleRateInHz, mChannelConfig, mAudioFormat);

        AudioFormat audioFormat = new AudioFormat.Builder()
                .setEncoding(mAudioFormat)
                .setChannelMask(mChannelConfig)
                .setSampleRate(mSampleRateInHz)
                .build();
        mAudioTrack = new AudioTrack(audioAttributes,
                audioFormat,
                mMinBufferSize,
                mMode,
                AudioManager.AUDIO_SESSION_ID_GENERATE);

    }


    /**
     * AudioTrack播放声音
     */
    public void play() {
        // The listener's onStart still fires when no track exists.
        if (mAudioTrack != null) {
            //设置当前音量
            mAudioTrack.setVolume(10f);
            mAudioTrack.play();
        }
        if (onPlayListener != null) {
            onPlayListener.onStart();
        }
    }


    /**
     * 写入PCM字节数据
     */
    public void write(final byte[] data) {
        if (mAudioTrack != null) {
            mAudioTrack.write(data, 0, data.length);
        }
        if (onPlayListener != null) {
            onPlayListener.onDoing();
        }
    }

    /**
     * Each float is clamped to [-1, 1] and scaled by 32767, and the cast truncates toward zero:
     * 0.5 becomes 16383, 1.5 clamps to 32767, and -1 becomes -32767. The shorts are written with
     * WRITE_BLOCKING, so the call returns only once all samples are queued.
     */
    public void write(final float[] data) {
        if (mAudioTrack != null) {
            short[] pcm = new short[data.length];
            for (int i = 0; i < data.length; i++) {
                float sample = Math.max(-1f, Math.min(1f, data[i]));
                pcm[i] = (short) (sample * Short.MAX_VALUE);
            }
            mAudioTrack.write(pcm, 0, pcm.length, AudioTrack.WRITE_BLOCKING);
        }
        if (onPlayListener != null) {
            onPlayListener.onDoing();
        }
    }

    /**
     * 停止
     */
    public void stop() {
        try {
            if (mAudioTrack != null) {
                // If stop throws, for example on a track that failed to initialize, onEnd is
                // skipped as well, because it is in the same try.
                mAudioTrack.stop();
            }
            if (onPlayListener != null) {
                onPlayListener.onEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callbacks run on whichever thread calls play, write or stop.
     */
    public interface OnPlayListener {
        void onStart();

        void onDoing();

        void onEnd();
    }

    public void setPlayListener(OnPlayListener onPlayListener) {
        this.onPlayListener = onPlayListener;
    }

}
