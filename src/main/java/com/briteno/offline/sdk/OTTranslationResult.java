/*
 * Holds one translation reply parsed from native JSON, accepting both wrapped and flat reply
 * shapes.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTTranslationResult {
    public final String text;
    public final String requestId;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final JSONObject raw;

    public OTTranslationResult(String text, String requestId, String sourceLanguage, String targetLanguage, JSONObject raw) {
        this.text = text;
        this.requestId = requestId;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.raw = raw;
    }

    /**
     * Reads fields from the nested result object when one is present, else from the envelope
     * itself. Text prefers text over translated_text, then empty, and request_id falls back to the
     * envelope's. For {"request_id":"r1","result":{"translated_text":"hola"}} this gives text
     * hola, requestId r1 and the fallback languages. raw keeps the inner object, not the envelope.
     */
    static OTTranslationResult fromJson(JSONObject envelope, String fallbackSourceLanguage, String fallbackTargetLanguage) {
        JSONObject result = envelope.optJSONObject("result");
        if (result == null) {
            result = envelope;
        }
        return new OTTranslationResult(
                result.optString("text", result.optString("translated_text", "")),
                result.optString("request_id", envelope.optString("request_id")),
                result.optString("source_lang", fallbackSourceLanguage),
                result.optString("target_lang", fallbackTargetLanguage),
                result);
    }
}
