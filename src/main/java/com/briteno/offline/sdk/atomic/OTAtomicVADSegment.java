/*
 * Immutable time span with a confidence value, parsed from one segment object.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

public final class OTAtomicVADSegment {
    public final long startMs;
    public final long endMs;
    public final float confidence;
    public final JSONObject raw;

    OTAtomicVADSegment(long startMs, long endMs, float confidence, JSONObject raw) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.confidence = confidence;
        this.raw = raw;
    }

    static OTAtomicVADSegment fromJson(JSONObject json) {
        JSONObject segment = json == null ? new JSONObject() : json;
        // Each bound accepts either key, and start_ms is read before start_time_ms. A bound
        // missing under both keys becomes -1. A missing confidence is 0.0, narrowed to float.
        return new OTAtomicVADSegment(
                segment.optLong("start_ms", segment.optLong("start_time_ms", -1L)),
                segment.optLong("end_ms", segment.optLong("end_time_ms", -1L)),
                (float) segment.optDouble("confidence", 0.0),
                OTAtomicJson.copy(segment)
        );
    }
}
