package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class KeywordSpotterConfig {
    final OnlineModelConfig onlineModelConfig;
    final String keywordsFile;

    private KeywordSpotterConfig(Builder builder) {
        this.onlineModelConfig = builder.onlineModelConfig;
        this.keywordsFile = builder.keywordsFile;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OnlineModelConfig onlineModelConfig;
        private String keywordsFile = "";

        public Builder setOnlineModelConfig(OnlineModelConfig config) { this.onlineModelConfig = config; return this; }
        public Builder setKeywordsFile(String keywordsFile) { this.keywordsFile = keywordsFile; return this; }

        public KeywordSpotterConfig build() {
            return new KeywordSpotterConfig(this);
        }
    }
}
