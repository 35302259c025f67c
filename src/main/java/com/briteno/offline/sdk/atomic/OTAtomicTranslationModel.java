/*
 * Model bound to a fixed source and target language that sends text to the client's translate
 * operation and maps the reply into a result. translate() defers all work until subscription, so
 * the open check and the argument check run for each subscriber. Their failures arrive as errors
 * on the returned Single rather than as exceptions thrown by the call.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

public final class OTAtomicTranslationModel extends OTAtomicModel {
    public final OTAtomicProfile profile;
    public final String sourceLanguage;
    public final String targetLanguage;

    OTAtomicTranslationModel(
            OTAtomicClient client,
            String handle,
            OTAtomicProfile profile,
            String sourceLanguage,
            String targetLanguage,
            OTAtomicReadiness readiness
    ) {
        super(client, handle, OTAtomicCapability.TRANSLATION, readiness);
        this.profile = profile;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public Single<OTAtomicTranslationResult> translate(String text) {
        return Single.defer(() -> {
            requireOpen();
            // Text made only of whitespace, such as "  ", is rejected locally before any request
            // reaches the client.
            if (text == null || text.trim().isEmpty()) {
                return Single.error(OTAtomicException.local(
                        OTAtomicErrorCode.INVALID_ARGUMENT, "text is required"));
            }
            JSONObject params = new JSONObject();
            try {
                params.put("model_handle", handle);
                params.put("handle", handle);
                params.put("instance_id", handle);
                params.put("text", text);
                // The model's languages go with every request. They are also passed to fromJson as
                // fallbacks for a reply that omits them.
                params.put("source_language", sourceLanguage);
                params.put("target_language", targetLanguage);
            } catch (Exception exception) {
                return Single.error(exception);
            }
            return client.executeOperation("translate", params)
                    .map(response -> OTAtomicTranslationResult.fromJson(
                            response, sourceLanguage, targetLanguage));
        });
    }
}
