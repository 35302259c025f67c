/*
 * Builds an ASR result from an operation reply, reading a nested result object when there is one.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** ASR result with its text and a copy of the raw result object. */
public final class OTAtomicASRResult {
    public final String text;
    public final JSONObject raw;
    private OTAtomicASRResult(String text, JSONObject raw) {
        this.text = text;
        this.raw = raw;
    }
    static OTAtomicASRResult fromJson(JSONObject object) {
        // A null reply becomes an empty object, and a reply with no result object is read
        // directly. Text comes from text or final_text through firstNonEmpty, with missing keys
        // read as empty.
        JSONObject result = object == null ? null : object.optJSONObject("result");
        if (result == null) {
            result = object == null ? new JSONObject() : object;
        }
        return new OTAtomicASRResult(
                OTAtomicJson.firstNonEmpty(result.optString("text", ""), result.optString("final_text", "")),
                OTAtomicJson.copy(result));
    }
}
