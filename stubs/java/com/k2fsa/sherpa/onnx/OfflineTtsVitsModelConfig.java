package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineTtsVitsModelConfig {
    final String model;

    private OfflineTtsVitsModelConfig(Builder builder) {
        this.model = builder.model;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String model = "";

        public Builder setModel(String model) { this.model = model; return this; }
        public Builder setTokens(String tokens) { return this; }
        public Builder setLexicon(String lexicon) { return this; }
        public Builder setDataDir(String dataDir) { return this; }
        public Builder setDictDir(String dictDir) { return this; }
        public Builder setLengthScale(float lengthScale) { return this; }
        public Builder setNoiseScale(float noiseScale) { return this; }
        public Builder setNoiseScaleW(float noiseScaleW) { return this; }

        public OfflineTtsVitsModelConfig build() {
            return new OfflineTtsVitsModelConfig(this);
        }
    }
}
