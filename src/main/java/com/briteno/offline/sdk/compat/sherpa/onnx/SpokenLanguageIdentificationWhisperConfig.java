/*
 * Immutable pair of encoder and decoder model paths, filled through a builder; either one stays
 * null when it is never set.
 */
package com.briteno.offline.sdk.compat.sherpa.onnx;

import java.io.File;

public class SpokenLanguageIdentificationWhisperConfig {
    public final String encoder;
    public final String decoder;

    private SpokenLanguageIdentificationWhisperConfig(Builder builder) {
        this.encoder = builder.encoder;
        this.decoder = builder.decoder;
    }

    /**
     * Returns the absolute path of the folder that holds the encoder file, or null when the
     * encoder is unset, empty or a bare file name with no parent. For example, "models/enc.onnx"
     * gives the absolute form of "models".
     */
    String modelBasePath() {
        if (encoder == null || encoder.isEmpty()) {
            return null;
        }
        File encoderFile = new File(encoder);
        File parent = encoderFile.getParentFile();
        return parent == null ? null : parent.getAbsolutePath();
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
