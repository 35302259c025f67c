/*
 * Sends text to the native generic translate command through NativeBridge.nativeExecute, using a
 * provider and language pair fixed at construction. translate builds the request JSON, requires a
 * successful reply and hands it to OTTranslationResult.fromJson with the configured languages as
 * fallbacks. No native handle is held, so release only logs.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

/**
 * Reusable text translation handle for the native translate command.
 */
public class OTTextTranslator {
    /**
     * Protected so subclasses can read the request settings.
     */
    protected final String provider;
    protected final String sourceLanguage;
    protected final String targetLanguage;

    public OTTextTranslator(String provider, String sourceLanguage, String targetLanguage) {
        this.provider = provider;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        OTSDKLog.info("TT", "text_translator_created provider=" + safe(provider)
                + " source=" + safe(sourceLanguage)
                + " target=" + safe(targetLanguage));
    }

    /**
     * Deferred with fromCallable, so the request runs again on each subscription, on whatever
     * scheduler the caller subscribes on, and JSON or native errors reach the subscriber as
     * onError.
     */
    public Single<OTTranslationResult> translate(String text) {
        return Single.fromCallable(() -> {
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("TT", "translate_begin provider=" + safe(provider)
                    + " source=" + safe(sourceLanguage)
                    + " target=" + safe(targetLanguage)
                    + " textLen=" + (text == null ? 0 : text.length()));
            JSONObject params = new JSONObject();
            params.put("text", text);
            params.put("src_lang", sourceLanguage);
            params.put("tgt_lang", targetLanguage);
            // A null provider leaves the key out of the request instead of sending a JSON null.
            if (provider != null) {
                params.put("provider", provider);
            }
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeExecute("translate", params.toString()));
            // The configured languages are passed as fallbacks, so the result reports them
            // whenever the reply carries no source_lang or target_lang.
            OTTranslationResult translationResult = OTTranslationResult.fromJson(result, sourceLanguage, targetLanguage);
            OTSDKLog.info("TT", "translate_ok provider=" + safe(provider)
                    + " source=" + safe(translationResult.sourceLanguage)
                    + " target=" + safe(translationResult.targetLanguage)
                    + " requestId=" + safe(translationResult.requestId)
                    + " textLen=" + (translationResult.text == null ? 0 : translationResult.text.length())
                    + " text=" + safe(translationResult.text)
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return translationResult;
        });
    }

    public void release() {
        OTSDKLog.info("TT", "release_ok provider=" + safe(provider) + " source=" + safe(sourceLanguage)
                + " target=" + safe(targetLanguage));
    }

    private static String safe(String value) {
        if (value == null) {
            return "-";
        }
        return value.replace('\n', ' ').replace('\r', ' ');
    }
}
