/*
 * Snapshot of engine state built from a state query reply. It holds the init flag, a nested
 * readiness view, the active handle count and TTS queue figures. Absent counts read as zero, and
 * raw keeps a copy of the reply.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

public final class OTAtomicState {
    public final boolean engineInitialized;
    public final OTAtomicReadiness readiness;
    public final int activeHandles;
    public final int queuedTTS;
    public final int runningTTS;
    public final int ttsQueueCapacity;
    public final JSONObject raw;

    private OTAtomicState(
            boolean engineInitialized,
            OTAtomicReadiness readiness,
            int activeHandles,
            int queuedTTS,
            int runningTTS,
            int ttsQueueCapacity,
            JSONObject raw) {
        this.engineInitialized = engineInitialized;
        this.readiness = readiness;
        this.activeHandles = activeHandles;
        this.queuedTTS = queuedTTS;
        this.runningTTS = runningTTS;
        this.ttsQueueCapacity = ttsQueueCapacity;
        this.raw = OTAtomicJson.copy(raw);
    }

    /**
     * Two counts accept an alternate key: active_handles falls back to handle_count, and
     * queued_tts falls back to tts_queue_depth. For example, {"handle_count":3} gives
     * activeHandles 3. A missing readiness object gives a not-ready view.
     */
    static OTAtomicState fromJson(JSONObject json) {
        final JSONObject value = json == null ? new JSONObject() : json;
        return new OTAtomicState(
                value.optBoolean("engine_initialized", false),
                OTAtomicReadiness.fromJson(value.optJSONObject("readiness")),
                value.optInt("active_handles", value.optInt("handle_count", 0)),
                value.optInt("queued_tts", value.optInt("tts_queue_depth", 0)),
                value.optInt("running_tts", 0),
                value.optInt("tts_queue_capacity", 0),
                value);
    }
}
