/*
 * Typed view of a readiness object. Missing flags read as false and a missing reason reads as
 * empty. raw holds a copy, so later changes to the input are not seen.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** Typed view of the engine readiness object returned by {@code atomic.v1}. */
public final class OTAtomicReadiness {
    public final boolean ready;
    public final boolean degraded;
    public final String reason;
    public final JSONObject raw;

    private OTAtomicReadiness(boolean ready, boolean degraded, String reason, JSONObject raw) {
        this.ready = ready;
        this.degraded = degraded;
        this.reason = reason == null ? "" : reason;
        this.raw = OTAtomicJson.copy(raw);
    }

    /**
     * Null input gives a view that is not ready and not degraded, with an empty raw object.
     */
    static OTAtomicReadiness fromJson(JSONObject json) {
        final JSONObject value = json == null ? new JSONObject() : json;
        return new OTAtomicReadiness(
                value.optBoolean("ready", false),
                value.optBoolean("degraded", false),
                value.optString("reason", ""),
                value);
    }
}
