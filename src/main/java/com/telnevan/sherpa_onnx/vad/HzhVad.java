/*
 * Per-instance Silero voice activity detector behind IHzhVad, built from an HzhVadConfig with
 * fixed thresholds of 0.5 for speech probability, 0.25 s for minimum silence and 0.5 s for minimum
 * speech. init replaces any earlier detector. isSpeechDetected converts raw bytes with
 * SherpaOnnxUtils.byteToFloat and reports the detector's current speech flag. end resets the
 * detector state.
 */
package com.telnevan.sherpa_onnx.vad;

import com.telnevan.sherpa_onnx.SherpaOnnxUtils;
import com.k2fsa.sherpa.onnx.SileroVadModelConfig;
import com.k2fsa.sherpa.onnx.Vad;
import com.k2fsa.sherpa.onnx.VadModelConfig;

public class HzhVad implements IHzhVad{

    Vad vad;

    @Override
    public void init(HzhVadConfig config) {
        SileroVadModelConfig sileroConfig = SileroVadModelConfig.builder()
                .setModel(config.modelPath).setThreshold(0.5f)
                .setMinSilenceDuration(0.25f).setMinSpeechDuration(0.5f)
                .setWindowSize(config.windowSize).build();
        VadModelConfig vadConfig = VadModelConfig.builder().
                setSileroVadModelConfig(sileroConfig).setSampleRate(config.sampleRate)
                .setNumThreads(4).setDebug(true).setProvider("cpu").build();
        // The new config is built before the old detector is released.
        if (vad != null) vad.release();
        vad = new Vad(vadConfig);
    }

    @Override
    public Vad getVad() {
        return vad;
    }

    @Override
    public boolean isSpeechDetected(byte[] stream) {
        // Before init, no audio is consumed and false is returned.
        if(vad == null) return false;
        vad.acceptWaveform(SherpaOnnxUtils.byteToFloat(stream));
        return vad.isSpeechDetected();
    }

    @Override
    public void end() {
        if(vad == null) return;
        vad.reset();
    }
}
