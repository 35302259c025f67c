package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class KeywordSpotter {
    private final String handle;

    public KeywordSpotter(KeywordSpotterConfig config) {
        try {
            this.handle = SherpaCompatNative.createKws(SherpaCompatNative.kwsConfig(config));
        } catch (Exception e) {
            throw new IllegalStateException("KWS create failed: " + e.getMessage(), e);
        }
    }

    public OnlineStream createStream() {
        return new OnlineStream();
    }

    public boolean isReady(OnlineStream stream) {
        return stream != null && stream.hasPending();
    }

    public void decode(OnlineStream stream) {
        try {
            stream.lastResult = SherpaCompatNative.feedKws(handle, stream.takePending(), stream.sampleRate);
        } catch (Exception e) {
            throw new IllegalStateException("KWS decode failed: " + e.getMessage(), e);
        }
    }

    public KeywordResult getResult(OnlineStream stream) {
        return new KeywordResult(SherpaCompatNative.firstKeyword(stream == null ? null : stream.lastResult));
    }

    public void reset(OnlineStream stream) {
        if (stream != null) {
            stream.lastResult = null;
        }
        try {
            SherpaCompatNative.resetKws(handle);
        } catch (Exception e) {
            throw new IllegalStateException("KWS reset failed: " + e.getMessage(), e);
        }
    }

    public void release() {
        try {
            SherpaCompatNative.destroyKws(handle);
        } catch (Exception ignored) {
        }
    }
}
