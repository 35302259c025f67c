/*
 * Carries the Silero model path, window size and sample rate that HzhVad.init passes to the
 * detector.
 */
package com.telnevan.sherpa_onnx.vad;

public class HzhVadConfig {
    public String modelPath;
    public int windowSize;
    public int sampleRate;

    public HzhVadConfig(String modelPath, int windowSize, int sampleRate) {
        this.modelPath = modelPath;
        this.windowSize = windowSize;
        this.sampleRate = sampleRate;
    }

}
