/*
 * Contract for initializing, querying, feeding and ending a voice activity detector.
 */
package com.telnevan.sherpa_onnx.vad;

import com.k2fsa.sherpa.onnx.Vad;

public interface IHzhVad {
    void init(HzhVadConfig config);

    Vad getVad();

    boolean isSpeechDetected(byte[] stream);

    void end();
}
