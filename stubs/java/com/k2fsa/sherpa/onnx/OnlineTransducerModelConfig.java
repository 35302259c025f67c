package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OnlineTransducerModelConfig {
    final String encoder;
    final String decoder;
    final String joiner;

    private OnlineTransducerModelConfig(Builder builder) {
        this.encoder = builder.encoder;
        this.decoder = builder.decoder;
        this.joiner = builder.joiner;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String encoder = "";
        private String decoder = "";
        private String joiner = "";

        public Builder setEncoder(String encoder) { this.encoder = encoder; return this; }
        public Builder setDecoder(String decoder) { this.decoder = decoder; return this; }
        public Builder setJoiner(String joiner) { this.joiner = joiner; return this; }

        public OnlineTransducerModelConfig build() {
            return new OnlineTransducerModelConfig(this);
        }
    }
}
