/*
 * Holds one voice-activity reply parsed from native JSON.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTVADResult {
    public final boolean speech;
    public final float confidence;
    public final long startMs;
    public final long endMs;
    public final JSONObject raw;

    public OTVADResult(boolean speech, float confidence, long startMs, long endMs, JSONObject raw) {
        this.speech = speech;
        this.confidence = confidence;
        this.startMs = startMs;
        this.endMs = endMs;
        this.raw = raw;
    }

    /**
     * Unwraps a nested result object if one is present and accepts two key spellings per field:
     * is_speech or speech (default false), start_ms or start_time_ms, end_ms or end_time_ms. When
     * neither time key exists the value is -1, so {"speech":true} gives speech true, confidence 0,
     * and start and end -1.
     */
    static OTVADResult fromJson(JSONObject envelope) {
        JSONObject result = envelope.optJSONObject("result");
        if (result == null) {
            result = envelope;
        }
        return new OTVADResult(
                result.optBoolean("is_speech", result.optBoolean("speech")),
                (float) result.optDouble("confidence", 0),
                result.optLong("start_ms", result.optLong("start_time_ms", -1)),
                result.optLong("end_ms", result.optLong("end_time_ms", -1)),
                result);
    }
}
