/*
 * Restores punctuation by sending text, language and, when set, scenario and model key to the
 * native "restore_punctuation" command, then parsing the reply into an OTPunctuationResult. The
 * single-argument constructor uses scenario "dialogueTranslation" and no model key.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

public class OTPunctuation {
    private final String language;
    private final String scenario;
    private final String modelKey;

    public OTPunctuation(String language) {
        this(language, "dialogueTranslation", null);
    }

    public OTPunctuation(String language, String scenario, String modelKey) {
        this.language = language;
        this.scenario = scenario;
        this.modelKey = modelKey;
    }

    /**
     * Nothing runs until the Single is subscribed. A failed native response or JSON error is
     * delivered as the Single's error, and a null scenario or modelKey leaves that field out of
     * the request.
     */
    public Single<OTPunctuationResult> restore(String text) {
        return Single.fromCallable(() -> {
            JSONObject request = new JSONObject();
            request.put("text", text);
            request.put("language", language);
            if (scenario != null) {
                request.put("scenario", scenario);
            }
            if (modelKey != null) {
                request.put("model_key", modelKey);
            }
            JSONObject response = JsonUtils.requireSuccess(NativeBridge.nativeExecute("restore_punctuation", request.toString()));
            return OTPunctuationResult.fromJson(response);
        });
    }
}
