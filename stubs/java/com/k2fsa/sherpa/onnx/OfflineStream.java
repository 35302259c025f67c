package com.k2fsa.sherpa.onnx;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OfflineStream {
    private final ByteArrayOutputStream pcm = new ByteArrayOutputStream();
    private int sampleRate = 16000;

    public void acceptWaveform(float[] samples, int sampleRate) {
        byte[] bytes = SherpaCompatNative.floatToPcm16(samples);
        pcm.write(bytes, 0, bytes.length);
        this.sampleRate = sampleRate;
    }

    byte[] pcm16() {
        return pcm.toByteArray();
    }

    int sampleRate() {
        return sampleRate;
    }

    public void release() {
        pcm.reset();
    }
}
