package com.k2fsa.sherpa.onnx;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public interface OfflineTtsCallback {
    /** Gets each generated chunk; 0 stops the generation, anything else goes on. */
    Integer invoke(float[] samples);
}
