/*
 * Voice activity contract: init with a model path, start, test chunks, release.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.vad;

public interface IHzhVad {

    boolean init(String path);

    boolean start();

    boolean isSpeechDetected(byte[] data);

    void release();
}
