/*
 * Holds the punctuated text, the unpunctuated raw text, whether punctuation was applied, and the
 * JSON object these were read from.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTPunctuationResult {
    public final String text;
    public final String rawText;
    public final boolean applied;
    public final JSONObject raw;

    public OTPunctuationResult(String text, String rawText, boolean applied, JSONObject raw) {
        this.text = text;
        this.rawText = rawText;
        this.applied = applied;
        this.raw = raw;
    }

    /**
     * Reads from a nested "result" object when present, otherwise from the top-level response.
     * Missing fields become "" or false, and raw points to whichever object was read.
     */
    static OTPunctuationResult fromJson(JSONObject json) {
        JSONObject source = json.optJSONObject("result");
        if (source == null) {
            source = json;
        }
        return new OTPunctuationResult(
                source.optString("text"),
                source.optString("raw_text"),
                source.optBoolean("applied"),
                source
        );
    }
}
