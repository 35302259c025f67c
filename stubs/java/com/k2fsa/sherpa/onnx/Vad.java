package com.k2fsa.sherpa.onnx;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stand-in for a class of the sherpa-onnx Java API (its JNI library can't be loaded here): only the
 * members the app calls. Like the in-tree SpokenLanguageIdentification, it is served through the
 * in-tree SherpaCompatNative JSON shim over the offline engine bridge (NativeBridge).
 */
public class Vad {
    private final int sampleRate;
    private final String handle;
    private final Deque<SpeechSegment> segments = new ArrayDeque<>();
    private boolean speechDetected;

    public Vad(VadModelConfig config) {
        SileroVadModelConfig silero = config.sileroVadModelConfig;
        this.sampleRate = config.sampleRate;
        try {
            this.handle = SherpaCompatNative.createVad(SherpaCompatNative.vadConfig(silero.model, sampleRate,
                    silero.threshold, silero.minSilenceDuration, silero.minSpeechDuration, silero.windowSize,
                    silero.maxSpeechDuration));
        } catch (Exception e) {
            throw new IllegalStateException("VAD create failed: " + e.getMessage(), e);
        }
    }

    /** Feeds samples; the engine answers whether speech is on now and the segments it closed. */
    public void acceptWaveform(float[] samples) {
        try {
            JSONObject reply = SherpaCompatNative.feedVad(handle, SherpaCompatNative.floatToPcm16(samples), sampleRate);
            speechDetected = reply.optBoolean("speech", false);
            JSONArray closed = reply.optJSONArray("segments");
            for (int i = 0; closed != null && i < closed.length(); i++) {
                JSONObject segment = closed.getJSONObject(i);
                byte[] pcm = android.util.Base64.decode(segment.optString("pcm16_base64", ""), android.util.Base64.DEFAULT);
                segments.add(new SpeechSegment(segment.optInt("start", 0), SherpaCompatNative.pcm16ToFloatSamples(pcm)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("VAD feed failed: " + e.getMessage(), e);
        }
    }

    public boolean isSpeechDetected() {
        return speechDetected;
    }

    public boolean empty() {
        return segments.isEmpty();
    }

    public SpeechSegment front() {
        return segments.peekFirst();
    }

    public void pop() {
        segments.pollFirst();
    }

    public void reset() {
        segments.clear();
        speechDetected = false;
        try {
            SherpaCompatNative.resetVad(handle);
        } catch (Exception e) {
            throw new IllegalStateException("VAD reset failed: " + e.getMessage(), e);
        }
    }

    public void release() {
        segments.clear();
        try {
            SherpaCompatNative.destroyVad(handle);
        } catch (Exception e) {
            throw new IllegalStateException("VAD release failed: " + e.getMessage(), e);
        }
    }
}
