/*
 * Builds an immutable translation result from a response, reading a nested result object when
 * present and otherwise the response itself. Each field is resolved through
 * OTAtomicJson.firstNonEmpty over alternative key names. The caller's languages are the last
 * choice for source and target.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

public final class OTAtomicTranslationResult {
    public final String text;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String requestId;
    public final JSONObject raw;

    private OTAtomicTranslationResult(
            String text,
            String sourceLanguage,
            String targetLanguage,
            String requestId,
            JSONObject raw
    ) {
        this.text = text;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.requestId = requestId;
        this.raw = raw;
    }

    static OTAtomicTranslationResult fromJson(
            JSONObject response,
            String fallbackSource,
            String fallbackTarget
    ) {
        JSONObject result = response == null ? null : response.optJSONObject("result");
        if (result == null) {
            // For a null response an empty object is used, so the languages come from the
            // fallbacks and requestId has no key to read.
            result = response == null ? new JSONObject() : response;
        }
        String text = OTAtomicJson.firstNonEmpty(
                result.optString("text", ""),
                result.optString("translated_text", "")
        );
        String source = OTAtomicJson.firstNonEmpty(
                result.optString("source_language", ""),
                result.optString("source_lang", ""),
                fallbackSource
        );
        String target = OTAtomicJson.firstNonEmpty(
                result.optString("target_language", ""),
                result.optString("target_lang", ""),
                fallbackTarget
        );
        // request_id is looked up in the chosen result object first and then at the top level of
        // the response. This matters when a nested result has replaced the response as the source
        // of the other fields.
        String requestId = OTAtomicJson.firstNonEmpty(
                result.optString("request_id", ""),
                response == null ? "" : response.optString("request_id", "")
        );
        return new OTAtomicTranslationResult(text, source, target, requestId, OTAtomicJson.copy(result));
    }
}
