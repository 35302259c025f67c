package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineTtsMatchaModelConfig {
    final String acousticModel;

    private OfflineTtsMatchaModelConfig(Builder builder) {
        this.acousticModel = builder.acousticModel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String acousticModel = "";

        public Builder setAcousticModel(String acousticModel) { this.acousticModel = acousticModel; return this; }
        public Builder setVocoder(String vocoder) { return this; }
        public Builder setTokens(String tokens) { return this; }
        public Builder setLexicon(String lexicon) { return this; }
        public Builder setDictDir(String dictDir) { return this; }

        public OfflineTtsMatchaModelConfig build() {
            return new OfflineTtsMatchaModelConfig(this);
        }
    }
}
