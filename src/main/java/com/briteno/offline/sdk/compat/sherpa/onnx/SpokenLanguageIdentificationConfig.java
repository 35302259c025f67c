/*
 * Holds the Whisper settings for language identification, built through a builder whose only
 * stored value is the Whisper config; the thread-count and debug setters return the builder
 * without recording anything.
 */
package com.briteno.offline.sdk.compat.sherpa.onnx;

public class SpokenLanguageIdentificationConfig {
    /**
     * Package-private and may be null; the identifier treats null as having no encoder or decoder
     * path.
     */
    final SpokenLanguageIdentificationWhisperConfig whisper;

    private SpokenLanguageIdentificationConfig(Builder builder) {
        this.whisper = builder.whisper;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SpokenLanguageIdentificationWhisperConfig whisper;

        public Builder setWhisper(SpokenLanguageIdentificationWhisperConfig whisper) {
            this.whisper = whisper;
            return this;
        }

        public Builder setNumThreads(int ignored) {
            return this;
        }

        public Builder setDebug(boolean ignored) {
            return this;
        }

        public SpokenLanguageIdentificationConfig build() {
            return new SpokenLanguageIdentificationConfig(this);
        }
    }
}
