package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class VadModelConfig {
    final SileroVadModelConfig sileroVadModelConfig;
    final TenVadModelConfig tenVadModelConfig;
    final int sampleRate;

    private VadModelConfig(Builder builder) {
        this.sileroVadModelConfig = builder.sileroVadModelConfig;
        this.tenVadModelConfig = builder.tenVadModelConfig;
        this.sampleRate = builder.sampleRate;
    }

    public static Builder builder() {
        return new Builder();
    }

    public TenVadModelConfig getTenVadModelConfig() {
        return tenVadModelConfig;
    }

    public static final class Builder {
        private SileroVadModelConfig sileroVadModelConfig = SileroVadModelConfig.builder().build();
        private final TenVadModelConfig tenVadModelConfig = new TenVadModelConfig();
        private int sampleRate = 16000;

        public Builder setSileroVadModelConfig(SileroVadModelConfig config) { this.sileroVadModelConfig = config; return this; }
        public Builder setSampleRate(int sampleRate) { this.sampleRate = sampleRate; return this; }
        public Builder setNumThreads(int numThreads) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setProvider(String provider) { return this; }

        public VadModelConfig build() {
            return new VadModelConfig(this);
        }
    }
}
