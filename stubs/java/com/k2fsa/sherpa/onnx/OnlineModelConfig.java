package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OnlineModelConfig {
    final OnlineTransducerModelConfig transducer;
    final String tokens;
    final int numThreads;

    private OnlineModelConfig(Builder builder) {
        this.transducer = builder.transducer;
        this.tokens = builder.tokens;
        this.numThreads = builder.numThreads;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private OnlineTransducerModelConfig transducer;
        private String tokens = "";
        private int numThreads = 1;

        public Builder setTransducer(OnlineTransducerModelConfig transducer) { this.transducer = transducer; return this; }
        public Builder setTokens(String tokens) { this.tokens = tokens; return this; }
        public Builder setNumThreads(int numThreads) { this.numThreads = numThreads; return this; }
        public Builder setModelType(String modelType) { return this; }
        public Builder setDebug(boolean debug) { return this; }

        public OnlineModelConfig build() {
            return new OnlineModelConfig(this);
        }
    }
}
