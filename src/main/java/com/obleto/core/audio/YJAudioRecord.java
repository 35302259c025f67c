/*
 * Configurable facade over AudioRecordTask: a Builder collects the recording parameters and the
 * constructor builds one task from them. start, stop, isRecording and release are passed straight
 * to that task. start() gives a cold Observable, so recording begins only when something
 * subscribes. stop() ends the current read loop but keeps the recorder. release() frees it, and
 * the task recreates it on the next subscription.
 */
package com.obleto.core.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.obleto.core.audio.beans.ByteArray;
import com.obleto.core.utils.LogUtils;

import io.reactivex.rxjava3.core.Observable;

/**
 * 音频录音
 * 1. 提供方便外部调用录音，获取音频字节组包
 * 2. 可配置
 * 3. 手动开启录音
 */
public class YJAudioRecord {
    AudioRecordTask recordTask;

    /**
     * Package-private; callers go through Builder.build().
     */
    YJAudioRecord(YJAudioRecord.Builder builder) {
        this.recordTask = new AudioRecordTask(
                builder.audioSource
                , builder.sampleRateInHz
                , builder.channelConfig
                , builder.audioFormat
                , builder.readBufferBytes
        );
    }

    void d(String msg) {
        LogUtils.d(YJAudioRecord.class.getSimpleName(), msg);
    }

    private void onAudioRecordCallback(byte[] bytes, int mSampleRateInHz, int mChannelConfig) {
        this.d("正在录音中.....");
    }

    public Observable<ByteArray> start() {
        return this.recordTask.start();
    }

    public void stop() {
        this.recordTask.stop();
    }

    public boolean isRecording() {
        // The null check is defensive, since the constructor always sets recordTask.
        return this.recordTask != null && this.recordTask.isRecording();
    }


    public void release() {
        this.recordTask.release();
    }

    public static class Builder {
        int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        int sampleRateInHz = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        /**
         * Handed to AudioRecordTask as readBufferBytes. 1280 bytes of 16-bit mono at 16000 Hz is
         * 640 samples, 40 ms.
         */
        int readBufferBytes = 1280;

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setSampleRateInHz(int sampleRateInHz) {
            this.sampleRateInHz = sampleRateInHz;
            return this;
        }

        public Builder setChannelConfig(int channelConfig) {
            this.channelConfig = channelConfig;
            return this;
        }

        public Builder setAudioFormat(int audioFormat) {
            this.audioFormat = audioFormat;
            return this;
        }

        public Builder setReadBufferBytes(int readBufferBytes) {
            this.readBufferBytes = readBufferBytes;
            return this;
        }

        public YJAudioRecord build() {
            return new YJAudioRecord(this);
        }
    }


    public interface OnYJAudioRecordListener {
        void onAudioRecord(byte[] read);
    }

}
