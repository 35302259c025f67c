package com.obleto.core.audio.beans;

/**
 * The settings of an AudioRecord and the size of each read, in bytes.
 */
public class AudioRecordConfig {
    public int mAudioSource;
    public int mSampleRateInHz;
    public int mChannelConfig;
    public int mAudioFormat;
    public int bufferSize;

    public AudioRecordConfig(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSize) {
        this.mAudioSource = audioSource;
        this.mSampleRateInHz = sampleRateInHz;
        this.mChannelConfig = channelConfig;
        this.mAudioFormat = audioFormat;
        this.bufferSize = bufferSize;
    }
}
