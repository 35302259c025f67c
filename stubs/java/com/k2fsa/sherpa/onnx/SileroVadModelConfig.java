package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class SileroVadModelConfig {
    final String model;
    final float threshold;
    final float minSilenceDuration;
    final float minSpeechDuration;
    final int windowSize;
    final float maxSpeechDuration;

    private SileroVadModelConfig(Builder builder) {
        this.model = builder.model;
        this.threshold = builder.threshold;
        this.minSilenceDuration = builder.minSilenceDuration;
        this.minSpeechDuration = builder.minSpeechDuration;
        this.windowSize = builder.windowSize;
        this.maxSpeechDuration = builder.maxSpeechDuration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String model = "";
        private float threshold = 0.5f;
        private float minSilenceDuration = 0.25f;
        private float minSpeechDuration = 0.25f;
        private int windowSize = 512;
        private float maxSpeechDuration = 5.0f;

        public Builder setModel(String model) { this.model = model; return this; }
        public Builder setThreshold(float threshold) { this.threshold = threshold; return this; }
        public Builder setMinSilenceDuration(float seconds) { this.minSilenceDuration = seconds; return this; }
        public Builder setMinSpeechDuration(float seconds) { this.minSpeechDuration = seconds; return this; }
        public Builder setWindowSize(int windowSize) { this.windowSize = windowSize; return this; }

        public SileroVadModelConfig build() {
            return new SileroVadModelConfig(this);
        }
    }
}
