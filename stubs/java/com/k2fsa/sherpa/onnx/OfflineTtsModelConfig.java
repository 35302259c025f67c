package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineTtsModelConfig {
    final OfflineTtsVitsModelConfig vits;
    final OfflineTtsMatchaModelConfig matcha;

    private OfflineTtsModelConfig(Builder builder) {
        this.vits = builder.vits;
        this.matcha = builder.matcha;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OfflineTtsVitsModelConfig vits;
        private OfflineTtsMatchaModelConfig matcha;

        public Builder setVits(OfflineTtsVitsModelConfig vits) { this.vits = vits; return this; }
        public Builder setMatcha(OfflineTtsMatchaModelConfig matcha) { this.matcha = matcha; return this; }
        public Builder setNumThreads(int numThreads) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setProvider(String provider) { return this; }

        public OfflineTtsModelConfig build() {
            return new OfflineTtsModelConfig(this);
        }
    }
}
