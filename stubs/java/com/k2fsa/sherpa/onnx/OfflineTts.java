package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineTts {
    private final OfflineTtsConfig config;

    public OfflineTts(OfflineTtsConfig config) {
        this.config = config;
    }

    /** Synthesizes the text, hands the samples to the callback as one chunk, and returns them. */
    public GeneratedAudio generateWithCallback(String text, int sid, float speed, OfflineTtsCallback callback) {
        try {
            GeneratedAudio audio = SherpaCompatNative.synthesize(config, text, sid, speed);
            if (callback != null) {
                callback.invoke(audio.getSamples());
            }
            return audio;
        } catch (Exception e) {
            throw new IllegalStateException("TTS failed: " + e.getMessage(), e);
        }
    }

    public void release() {
    }
}
