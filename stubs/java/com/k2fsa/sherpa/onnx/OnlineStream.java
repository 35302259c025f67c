package com.k2fsa.sherpa.onnx;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class OnlineStream {
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    int sampleRate = 16000;
    JSONObject lastResult;

    public void acceptWaveform(float[] samples, int sampleRate) {
        byte[] pcm = SherpaCompatNative.floatToPcm16(samples);
        pending.write(pcm, 0, pcm.length);
        this.sampleRate = sampleRate;
    }

    boolean hasPending() {
        return pending.size() > 0;
    }

    byte[] takePending() {
        byte[] pcm = pending.toByteArray();
        pending.reset();
        return pcm;
    }

    public void release() {
        pending.reset();
    }
}
