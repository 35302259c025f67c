/*
 * The volatile isRunning flag is the only link between the calling thread and the worker:
 * startRecord sets it and queues running(), and stopRecord clears it. The worker reads builder and
 * callback once when it starts. Set both before startRecord; a change made during a recording
 * applies from the next one. The worker alone fills and releases the effect list, and the
 * single-thread executor runs one task at a time.
 */
package com.telnevan.trans.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Microphone recorder behind AAudioSdk: on its own worker thread it opens an AudioRecord with the
 * builder's settings (and preferred input device), hands every chunk it reads to the callback
 * (start, doing per chunk, end), and closes the recorder when stopped. Like
 * com.obleto.core.audio.YJAudio, with the callback the translation helpers use.
 */
public class AAudio {
    private static final String TAG = "AAudio";

    /**
     * Holds the defaults until setBuilder replaces it. setBuilder ignores null, so this field is
     * never null.
     */
    Builder builder = new Builder();
    private final Context context;
    private final ExecutorService es = Executors.newSingleThreadExecutor();
    private volatile boolean isRunning;
    private volatile OnAudioCallback onAudioCallback;
    private final List<AudioEffect> effects = new ArrayList<>();

    public AAudio(Context context) {
        // Only the application context is kept. A null context makes audioManager() return null,
        // and then both Bluetooth SCO methods do nothing.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public void setBuilder(Builder builder) {
        if (builder != null) {
            this.builder = builder;
        }
    }

    public void setOnAudioCallback(OnAudioCallback onAudioCallback) {
        this.onAudioCallback = onAudioCallback;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /** A second start while recording is ignored. */
    public void startRecord() {
        // The flag is set before the task is queued, so a second call made before the worker
        // starts also returns here.
        if (isRunning) return;
        isRunning = true;
        es.execute(this::running);
    }

    /** Only clears the flag; the worker leaves after the read in progress. */
    public void stopRecord() {
        isRunning = false;
    }

    private void running() {
        // Local copies, so that a setBuilder or setOnAudioCallback call during recording does not
        // change this session.
        Builder config = builder;
        OnAudioCallback callback = onAudioCallback;
        AudioRecord audioRecord = null;
        try {
            int minBufferSize = AudioRecord.getMinBufferSize(config.sampleRateInHz, config.channelConfig, config.audioFormat);
            // The buffer is at least two read chunks. With the defaults, getMinBufferSize is
            // compared with 640 × 2 = 1280 bytes, which is 40 ms of 16 kHz mono 16-bit audio, and
            // the larger value is used.
            audioRecord = new AudioRecord(config.audioSource, config.sampleRateInHz, config.channelConfig,
                    config.audioFormat, Math.max(minBufferSize, config.readBufferBytes * 2));
            if (config.audioDeviceInfo != null) {
                audioRecord.setPreferredDevice(config.audioDeviceInfo);
            }
            if (config.enableAudioEffects) {
                // Effects are attached to the recorder's session before startRecording, so the
                // first chunk is already processed.
                enableEffects(audioRecord.getAudioSessionId());
            }
            // One buffer is reused for every read. The copy at the callback gives each chunk its
            // own array, so the next read does not overwrite data the callback still holds.
            byte[] readBytes = new byte[config.readBufferBytes];
            audioRecord.startRecording();
            if (callback != null) callback.start();
            while (isRunning) {
                int read = audioRecord.read(readBytes, 0, readBytes.length);
                // A read of 0 bytes is skipped and the loop checks the flag again.
                if (read > 0 && callback != null) {
                    callback.doing(Arrays.copyOf(readBytes, read));
                } else if (read < 0) {
                    // A negative read is an AudioRecord error code. Throwing sends it to the catch
                    // block, so end() is not called and error() is called instead.
                    throw new IllegalStateException("AudioRecord read failed: " + read);
                }
            }
            // stop() and end() run only when stopRecord ended the loop normally.
            audioRecord.stop();
            if (callback != null) callback.end();
        } catch (Throwable t) {
            Log.e(TAG, "recording failed", t);
            // The flag is cleared here so that isRunning() reports false after a failure and
            // startRecord can start again.
            isRunning = false;
            if (callback != null) callback.error(t);
        } finally {
            // This runs on both normal and failed exits. It releases every effect and the
            // recorder, and clears the list so the next session starts with no effects.
            for (AudioEffect effect : effects) {
                effect.release();
            }
            effects.clear();
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
    }

    private void enableEffects(int sessionId) {
        // Each effect is created only when the device reports it as available. create() may still
        // return null, and enableEffect skips a null effect.
        if (AcousticEchoCanceler.isAvailable()) enableEffect(AcousticEchoCanceler.create(sessionId));
        if (AutomaticGainControl.isAvailable()) enableEffect(AutomaticGainControl.create(sessionId));
        if (NoiseSuppressor.isAvailable()) enableEffect(NoiseSuppressor.create(sessionId));
    }

    private void enableEffect(AudioEffect effect) {
        if (effect == null) return;
        effects.add(effect);
        effect.setEnabled(true);
    }

    public void prepareBluetoothSco() {
        AudioManager audioManager = audioManager();
        if (audioManager == null) return;
        // releaseBluetoothSco undoes these three steps in reverse order and returns the audio mode
        // to MODE_NORMAL.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
    }

    public void releaseBluetoothSco() {
        AudioManager audioManager = audioManager();
        if (audioManager == null) return;
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    private AudioManager audioManager() {
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * The defaults are the voice-communication source, 16 kHz, mono and 16-bit PCM. Each 640-byte
     * read is 320 samples, which is 20 ms. Effects are on, and no input device is preferred.
     */
    public static class Builder {
        int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        int sampleRateInHz = 16000;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        int readBufferBytes = 640;
        boolean enableAudioEffects = true;
        AudioDeviceInfo audioDeviceInfo;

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

        public Builder setEnableAudioEffects(boolean enableAudioEffects) {
            this.enableAudioEffects = enableAudioEffects;
            return this;
        }

        public Builder setAudioDeviceInfo(AudioDeviceInfo audioDeviceInfo) {
            this.audioDeviceInfo = audioDeviceInfo;
            return this;
        }
    }

    public interface OnAudioCallback {
        void start();

        void doing(byte[] data);

        void end();

        /**
         * This default does nothing, so a callback needs only start, doing and end.
         */
        default void error(Throwable error) {
        }
    }
}
