/*
 * Immutable config built through Builder; only the whisper settings survive build, and slidConfig
 * reads them through the package-private field.
 */
package com.k2fsa.sherpa.onnx;

public class SpokenLanguageIdentificationConfig {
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

        /**
         * Debug, thread count and provider are accepted for chaining but discarded; slidConfig
         * always sends cpu and no thread count.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setNumThreads(int numThreads) {
            return this;
        }

        public Builder setProvider(String provider) {
            return this;
        }

        public SpokenLanguageIdentificationConfig build() {
            return new SpokenLanguageIdentificationConfig(this);
        }
    }
}
