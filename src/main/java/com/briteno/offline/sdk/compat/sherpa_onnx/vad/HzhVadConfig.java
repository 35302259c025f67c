/*
 * VAD model path, with sample rate defaulting to 16000 and window size to 512.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.vad;

public class HzhVadConfig {
    public String modelPath;
    public int sampleRate = 16000;
    public int windowSize = 512;
}
