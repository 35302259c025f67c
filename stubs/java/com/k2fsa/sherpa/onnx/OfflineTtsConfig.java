package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineTtsConfig {
    final String language;
    final String modelPath;
    final String modelBasePath;

    private OfflineTtsConfig(Builder builder) {
        OfflineTtsModelConfig model = builder.model;
        this.modelPath = model == null ? null
                : model.vits != null ? model.vits.model
                : model.matcha != null ? model.matcha.acousticModel : null;
        this.modelBasePath = SherpaCompatNative.parent(modelPath);
        this.language = null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OfflineTtsModelConfig model;

        public Builder setModel(OfflineTtsModelConfig model) { this.model = model; return this; }
        public Builder setRuleFsts(String ruleFsts) { return this; }
        public Builder setRuleFars(String ruleFars) { return this; }
        public Builder setMaxNumSentences(int maxNumSentences) { return this; }
        public Builder setSilenceScale(float silenceScale) { return this; }

        public OfflineTtsConfig build() {
            return new OfflineTtsConfig(this);
        }
    }
}
