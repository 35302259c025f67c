/*
 * Stand-alone recorder that needs no RxJava. startRecord() starts a loop on a single background
 * thread. The loop creates a fresh AudioRecord, pushes each read to the Builder's callback, and
 * stops and releases the recorder once stopRecord() clears the flag. The isRunning flag is the
 * only shared state between callers and the worker. The callback runs on the worker thread.
 */
package com.obleto.core.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.obleto.core.audio.beans.ByteArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class YJAudio {

    YJAudio.Builder builder;
    volatile boolean isRunning = false;
    /**
     * A single thread means a second startRecord() after stopRecord() queues behind the previous
     * loop's release instead of opening a second recorder at once.
     */
    ExecutorService es = Executors.newSingleThreadExecutor();

    private YJAudio(Builder builder) {
        this.builder = builder;
    }

    public boolean isRunning() {
        return this.isRunning;
    }


    public void startRecord() {
        // Ignored while a session is running.
        if (this.isRunning) return;
        this.isRunning = true;
        es.execute(this::running);
    }

    public void stopRecord() {
        this.isRunning = false;
    }

    private void running() {
        int mSampleRateInHz = builder.sampleRateInHz;
        int mChannelConfig = builder.channelConfig;
        int mAudioFormat = builder.audioFormat;

        // A negative error code here is passed straight to the AudioRecord constructor, which then
        // throws.
        int mMinBufferSize = AudioRecord.getMinBufferSize(mSampleRateInHz, mChannelConfig, mAudioFormat);
        int mAudioSource = builder.audioSource;
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(
                    mAudioSource
                    , mSampleRateInHz
                    , mChannelConfig
                    , mAudioFormat
                    , mMinBufferSize
            );

            int mReadBufferSize = builder.readBufferBytes;

            // The same array is handed to every ByteArray in this session.
            byte[] readBytes = new byte[mReadBufferSize];
            audioRecord.startRecording();
            while (isRunning()) {
                int readResult = audioRecord.read(readBytes, 0, mReadBufferSize);
                ByteArray byteArray = new ByteArray();
                byteArray.setBufferReadResult(readResult);
                byteArray.of(readBytes);
                if (builder.onYJAudioCallback != null) {
                    builder.onYJAudioCallback.onAudioDataCallback(byteArray);
                }
            }
            audioRecord.stop();
        } catch (RuntimeException e) {
            // Resetting the flag on failure lets startRecord() be called again; the exception is
            // rethrown on the executor thread.
            isRunning = false;
            throw e;
        } finally {
            // Runs on success and on failure, so each session releases its recorder.
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }


    public static class Builder {
        int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        int sampleRateInHz = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        /**
         * 320 bytes of 16-bit mono at 16000 Hz is 160 samples, 10 ms per read.
         */
        int readBufferBytes = 320;
        OnYJAudioCallback onYJAudioCallback;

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

        public Builder setOnYJAudioCallback(OnYJAudioCallback onYJAudioCallback) {
            this.onYJAudioCallback = onYJAudioCallback;
            return this;
        }

        public YJAudio build() {
            return new YJAudio(this);
        }
    }

    /**
     * Called on the executor thread once per read, including failed reads with a negative result.
     */
    public interface OnYJAudioCallback {
        void onAudioDataCallback(ByteArray byteArray);
    }
}
