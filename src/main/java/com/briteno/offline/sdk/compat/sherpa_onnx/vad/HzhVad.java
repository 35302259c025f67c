/*
 * Implements IHzhVad by forwarding each call to the VadUtils singleton, so every HzhVad drives the
 * same detector; init reports whether a config was built.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.vad;

public class HzhVad implements IHzhVad {

    @Override
    public boolean init(String path) {
        VadUtils.getInstance().initVad(path);
        return VadUtils.getInstance().isValidUser();
    }

    @Override
    public boolean start() {
        return VadUtils.getInstance().start();
    }

    @Override
    public boolean isSpeechDetected(byte[] data) {
        return VadUtils.getInstance().isSpeechDetected(data);
    }

    @Override
    public void release() {
        VadUtils.getInstance().release();
    }
}
