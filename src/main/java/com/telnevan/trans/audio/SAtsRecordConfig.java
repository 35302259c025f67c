/*
 * An immutable set of recording options produced by its Builder. The constructor copies every
 * builder field, so changing the builder later does not affect configurations already built. With
 * no setters called, recorder mode, communication mode, the speaker and audio effects are all on,
 * and the source is VOICE_COMMUNICATION; defaultConfig() returns exactly that.
 */
package com.telnevan.trans.audio;

import android.media.MediaRecorder;

/**
 * 录音配置
 */
public class SAtsRecordConfig {

    public final boolean useAudioRecorderMode;

    public final boolean enterCommunicationMode;

    public final int audioSource;

    public final boolean speakerEnabled;

    public final boolean enableAudioEffects;

    private SAtsRecordConfig(Builder builder) {
        useAudioRecorderMode = builder.useAudioRecorderMode;
        enterCommunicationMode = builder.enterCommunicationMode;
        audioSource = builder.audioSource;
        speakerEnabled = builder.speakerEnabled;
        enableAudioEffects = builder.enableAudioEffects;
    }

    public static SAtsRecordConfig defaultConfig() {
        return new Builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every setter returns the same builder, so the calls can be chained. Nothing is validated, so
     * any int is accepted as the audio source.
     */
    public static class Builder {
        private boolean useAudioRecorderMode = true;
        private boolean enterCommunicationMode = true;
        /**
         * MediaRecorder.AudioSource.VOICE_COMMUNICATION is the default source.
         */
        private int audioSource = MediaRecorder.AudioSource.VOICE_COMMUNICATION;
        private boolean speakerEnabled = true;
        private boolean enableAudioEffects = true;

        public Builder setUseAudioRecorderMode(boolean useAudioRecorderMode) {
            this.useAudioRecorderMode = useAudioRecorderMode;
            return this;
        }

        public Builder setEnterCommunicationMode(boolean enterCommunicationMode) {
            this.enterCommunicationMode = enterCommunicationMode;
            return this;
        }

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }

        public Builder setSpeakerEnabled(boolean speakerEnabled) {
            this.speakerEnabled = speakerEnabled;
            return this;
        }

        public Builder setEnableAudioEffects(boolean enableAudioEffects) {
            this.enableAudioEffects = enableAudioEffects;
            return this;
        }

        public SAtsRecordConfig build() {
            return new SAtsRecordConfig(this);
        }
    }
}
