/*
 * Immutable holder of whisper encoder and decoder paths, filled through Builder; unset paths stay
 * null, which slidConfig treats as absent.
 */
package com.k2fsa.sherpa.onnx;

public class SpokenLanguageIdentificationWhisperConfig {
    /**
     * The encoder path also supplies model_base_path, taken as its parent directory.
     */
    final String encoder;
    final String decoder;

    private SpokenLanguageIdentificationWhisperConfig(Builder builder) {
        this.encoder = builder.encoder;
        this.decoder = builder.decoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String encoder;
        private String decoder;

        public Builder setEncoder(String encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder setDecoder(String decoder) {
            this.decoder = decoder;
            return this;
        }

        public SpokenLanguageIdentificationWhisperConfig build() {
            return new SpokenLanguageIdentificationWhisperConfig(this);
        }
    }
}
