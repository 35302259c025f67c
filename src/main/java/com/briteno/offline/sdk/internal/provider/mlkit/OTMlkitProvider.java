/*
 * Serves translation and language detection by routing each blocking provider request through
 * handleRequest to a release, translate or detect routine. Each routine reads fields from the JSON
 * payload and returns a success or failure response. The routines share a translator cache keyed
 * by source>target pair and one lazily created language identifier, and every access to them
 * happens under mlkitLock. ML Kit's asynchronous Tasks become blocking calls through awaitTask,
 * bounded by the timeout that initialize copies from the config; before initialize runs, the
 * 20-second field default applies. shutdown closes every cached client, and later requests then
 * create fresh ones.
 */
package com.briteno.offline.sdk.internal.provider.mlkit;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.google.mlkit.nl.languageid.LanguageIdentifier;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.internal.provider.OTNativeProvider;
import com.briteno.offline.sdk.internal.provider.OTProviderRequest;
import com.briteno.offline.sdk.internal.provider.OTProviderResponse;
import com.briteno.offline.sdk.internal.provider.OTProviderSession;
import com.briteno.offline.sdk.protocol.OTCapability;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolError;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/*
 * File: OTMlkitProvider.java
 * Purpose: Bridges OTProtocol provider requests to the Google ML Kit Translate
 *          and Language ID SDKs for translation and language detection.
 * Overall:
 *   1. Declares text_translation and language_detection capabilities.
 *   2. Creates and reuses ML Kit translators per language pair and a shared language identifier.
 *   3. Converts ML Kit task results into OTProviderResponse envelopes.
 */
public final class OTMlkitProvider implements OTNativeProvider {
    /**
     * Guards both the translators map and languageIdentifier, and is held across a whole
     * download-plus-translate or identify sequence, so this provider's ML Kit calls from
     * concurrent requests run one after another.
     */
    private final Object mlkitLock = new Object();
    // One ML Kit translator is reused per source/target pair.
    private final Map<String, Translator> translators = new HashMap<>();
    /**
     * Null until the first detection request creates it, and set back to null by shutdown.
     */
    private LanguageIdentifier languageIdentifier;
    /**
     * Milliseconds each awaited Task may take; initialize overwrites it with the config value,
     * which OTProtocolConfig forces to be positive.
     */
    private long timeoutMs = 20_000L;

    @Override
    public String name() {
        return "mlkit";
    }

    @Override
    public List<OTCapability> capabilities() {
        // Both entries name this provider ("mlkit") as owner, so the dispatcher sees two
        // capabilities from one provider.
        return Arrays.asList(
                new OTCapability(name(), OTCapability.TEXT_TRANSLATION),
                new OTCapability(name(), OTCapability.LANGUAGE_DETECTION)
        );
    }

    @Override
    public void initialize(OTProtocolConfig config, java.util.Map<String, Object> options) {
        // The options map is not read; only the request timeout is taken from config.
        timeoutMs = config.providerRequestTimeoutMs;
        OTSDKLog.info("TT", "mlkit_provider_initialized timeoutMs=" + timeoutMs);
    }

    @Override
    public OTProviderSession createSession(OTProviderRequest request) throws Exception {
        // Only one-shot requests are supported, so every session request is refused with an
        // unsupported_capability error and destroySession has nothing to clean up.
        throw OTProtocolError.unsupported(name(), request.capability, "provider_create_session");
    }

    @Override
    public OTProviderResponse handleRequest(OTProviderRequest request) throws Exception {
        // Within translation, the payload operation "release_model" selects cache eviction, and
        // any other or missing operation means translate.
        if (OTCapability.TEXT_TRANSLATION.equals(request.capability)) {
            String operation = request.payload.optString("operation", "");
            if ("release_model".equals(operation)) {
                return releaseTranslationModel(request);
            }
            return translate(request);
        }
        if (OTCapability.LANGUAGE_DETECTION.equals(request.capability)) {
            return detectLanguage(request);
        }
        // Unknown capabilities come back as a failure response rather than a thrown exception.
        return OTProviderResponse.failure(OTProtocolError.unsupported(name(), request.capability, "provider_request"));
    }

    @Override
    public void destroySession(String sessionId) {
    }

    @Override
    public void shutdown() {
        // Close ML Kit clients to release native resources.
        synchronized (mlkitLock) {
            for (Translator translator : translators.values()) {
                translator.close();
            }
            translators.clear();
            if (languageIdentifier != null) {
                languageIdentifier.close();
                languageIdentifier = null;
            }
        }
    }

    private OTProviderResponse releaseTranslationModel(OTProviderRequest request) {
        // Same key order as translate: "src_lang" first, then "source_language", then an empty
        // string.
        String sourceLanguage = request.payload.optString(
                "src_lang",
                request.payload.optString("source_language", "")
        );
        String targetLanguage = request.payload.optString(
                "tgt_lang",
                request.payload.optString("target_language", "")
        );
        // fromLanguageTag returns null for tags ML Kit does not support, and then nothing is
        // removed and the response reports already_released instead of an error.
        String mlkitSource = TranslateLanguage.fromLanguageTag(sourceLanguage);
        String mlkitTarget = TranslateLanguage.fromLanguageTag(targetLanguage);
        // Releasing means removing the cached translator for the pair and closing it.
        Translator removed;
        if (mlkitSource == null || mlkitTarget == null) {
            removed = null;
        } else {
            synchronized (mlkitLock) {
                // The key is built from the converted ML Kit codes, matching how translatorFor
                // stores clients, so the next translate for this pair creates a new client.
                // Closing inside the lock means no translation can be using it, because
                // translations hold the same lock.
                removed = translators.remove(cacheKey(mlkitSource, mlkitTarget));
                if (removed != null) {
                    removed.close();
                }
            }
        }
        JSONObject result = new JSONObject();
        // JSONObject.put declares a checked JSONException, which is swallowed here.
        try {
            result.put("operation", "release_model");
            result.put("src_lang", sourceLanguage);
            result.put("tgt_lang", targetLanguage);
            result.put("model_key", request.payload.optString("model_key", ""));
            // released and already_released are always opposites; releasing the same pair twice
            // gives released=false on the second call, still as a success.
            result.put("released", removed != null);
            result.put("already_released", removed == null);
        } catch (Exception ignored) {
        }
        OTSDKLog.info("TT", "provider_release_model provider=mlkit source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage) + " released=" + (removed != null));
        return OTProviderResponse.success("result", result);
    }

    private OTProviderResponse translate(OTProviderRequest request) {
        try {
            // "text" is preferred, then "input", then an empty string.
            String text = request.payload.optString("text", request.payload.optString("input", ""));
            String sourceLanguage = request.payload.optString("src_lang", request.payload.optString("source_language", ""));
            String targetLanguage = request.payload.optString("tgt_lang", request.payload.optString("target_language", ""));
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("TT", "provider_request_begin provider=mlkit capability=" + OTCapability.TEXT_TRANSLATION
                    + " request=" + safe(request.id)
                    + " source=" + safe(sourceLanguage)
                    + " target=" + safe(targetLanguage)
                    + " textLen=" + text.length());
            // Accept BCP-47 tags and convert them to ML Kit language codes when supported.
            String mlkitSource = TranslateLanguage.fromLanguageTag(sourceLanguage);
            String mlkitTarget = TranslateLanguage.fromLanguageTag(targetLanguage);
            // These exceptions are caught below and turned into a failure response, so an
            // unsupported language surfaces as mlkit_text_translation_failed.
            if (mlkitSource == null) {
                throw new IllegalArgumentException("Unsupported source language: " + sourceLanguage);
            }
            if (mlkitTarget == null) {
                throw new IllegalArgumentException("Unsupported target language: " + targetLanguage);
            }
            String translated;
            synchronized (mlkitLock) {
                // Translator operations are synchronized because one cached client may be shared.
                Translator translator = translatorFor(mlkitSource, mlkitTarget);
                // The model download must complete before translate is called, and each wait gets
                // its own full timeout. The lock can therefore be held for about twice timeoutMs,
                // which is 40000 ms at the default.
                awaitTask(translator.downloadModelIfNeeded(), timeoutMs);
                translated = awaitTask(translator.translate(text), timeoutMs);
            }
            JSONObject payload = new JSONObject();
            // A null result becomes an empty string. The same text and languages are written under
            // both key styles so callers using either naming can read them.
            payload.put("text", translated == null ? "" : translated);
            payload.put("translated_text", translated == null ? "" : translated);
            payload.put("src_lang", sourceLanguage);
            payload.put("tgt_lang", targetLanguage);
            payload.put("source_language", sourceLanguage);
            payload.put("target_language", targetLanguage);
            OTSDKLog.info("TT", "provider_request_ok provider=mlkit capability=" + OTCapability.TEXT_TRANSLATION
                    + " request=" + safe(request.id)
                    + " textLen=" + (translated == null ? 0 : translated.length())
                    + " text=" + safe(translated)
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return OTProviderResponse.success("result", payload);
        } catch (Throwable error) {
            OTSDKLog.warn("TT", "provider_request_failed provider=mlkit capability=" + OTCapability.TEXT_TRANSLATION
                    + " request=" + safe(request.id)
                    + " error=" + safe(error.getMessage()));
            // The failure is marked retryable, the exception class name goes in the raw provider
            // message slot, and toString() replaces a null message.
            return OTProviderResponse.failure(new OTProtocolError(
                    "mlkit_text_translation_failed",
                    error.getMessage() == null ? error.toString() : error.getMessage(),
                    true,
                    null,
                    error.getClass().getName(),
                    "provider_request"
            ));
        }
    }

    private OTProviderResponse detectLanguage(OTProviderRequest request) {
        try {
            String text = request.payload.optString("text", request.payload.optString("input", ""));
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("LANGUAGE", "provider_request_begin provider=mlkit capability=" + OTCapability.LANGUAGE_DETECTION
                    + " request=" + safe(request.id)
                    + " textLen=" + text.length());
            List<IdentifiedLanguage> languages;
            synchronized (mlkitLock) {
                // Created on first use; after shutdown nulls it, the next detection creates a new
                // client.
                if (languageIdentifier == null) {
                    languageIdentifier = LanguageIdentification.getClient();
                }
                languages = awaitTask(languageIdentifier.identifyPossibleLanguages(text), timeoutMs);
            }
            // Defaults used when ML Kit returns null or an empty list; alternatives then stays an
            // empty array.
            String topLanguage = "und";
            double confidence = 0.0;
            JSONArray alternatives = new JSONArray();
            if (languages != null) {
                if (!languages.isEmpty()) {
                    // The first list entry is taken as the answer.
                    topLanguage = languages.get(0).getLanguageTag();
                    confidence = languages.get(0).getConfidence();
                }
                // Alternatives include the top entry as well. For a result of [en 0.9, fr 0.05],
                // language is en, confidence is 0.9, and alternatives holds two items.
                for (IdentifiedLanguage language : languages) {
                    JSONObject item = new JSONObject();
                    item.put("language", language.getLanguageTag());
                    item.put("confidence", language.getConfidence());
                    alternatives.put(item);
                }
            }
            JSONObject payload = new JSONObject();
            payload.put("language", topLanguage);
            payload.put("confidence", confidence);
            payload.put("alternatives", alternatives);
            OTSDKLog.info("LANGUAGE", "provider_request_ok provider=mlkit capability=" + OTCapability.LANGUAGE_DETECTION
                    + " request=" + safe(request.id)
                    + " language=" + safe(topLanguage)
                    + " confidence=" + confidence
                    + " alternatives=" + alternatives.length()
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return OTProviderResponse.success("result", payload);
        } catch (Throwable error) {
            OTSDKLog.warn("LANGUAGE", "provider_request_failed provider=mlkit capability=" + OTCapability.LANGUAGE_DETECTION
                    + " request=" + safe(request.id)
                    + " error=" + safe(error.getMessage()));
            return OTProviderResponse.failure(new OTProtocolError(
                    "mlkit_language_detection_failed",
                    error.getMessage() == null ? error.toString() : error.getMessage(),
                    true,
                    null,
                    error.getClass().getName(),
                    "provider_request"
            ));
        }
    }

    /**
     * The caller must hold mlkitLock because the HashMap is not synchronized. This returns the
     * cached client or builds and caches one, without downloading any model.
     */
    private Translator translatorFor(String sourceLanguage, String targetLanguage) {
        String key = cacheKey(sourceLanguage, targetLanguage);
        Translator existing = translators.get(key);
        if (existing != null) {
            return existing;
        }
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(sourceLanguage)
                .setTargetLanguage(targetLanguage)
                .build();
        Translator translator = Translation.getClient(options);
        translators.put(key, translator);
        return translator;
    }

    private static String cacheKey(String sourceLanguage, String targetLanguage) {
        // Lowercasing with a fixed locale makes keys case-insensitive and independent of the
        // device locale; for example ("en", "DE") gives "en>de".
        return sourceLanguage.toLowerCase(Locale.US) + ">" + targetLanguage.toLowerCase(Locale.US);
    }

    /**
     * Blocks the calling thread until the task reports success or failure, or until timeoutMs
     * passes.
     */
    private static <T> T awaitTask(Task<T> task, long timeoutMs) throws Exception {
        // handleRequest is synchronous, so wrap the ML Kit Task callback API with a latch.
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> error = new AtomicReference<>();
        // Each listener fills an AtomicReference before counting down, so the waiting thread sees
        // the value once await returns.
        task.addOnSuccessListener(value -> {
            result.set(value);
            latch.countDown();
        }).addOnFailureListener(failure -> {
            error.set(failure);
            latch.countDown();
        });
        // On timeout the task is not cancelled; its listeners may still fire later but only write
        // these local references.
        if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
            throw new IllegalStateException("MLKit task timeout after " + timeoutMs + "ms");
        }
        if (error.get() != null) {
            // The original failure is rethrown unchanged, so callers log ML Kit's own message and
            // class.
            throw error.get();
        }
        // Can be null if the task succeeded with a null value, which translate maps to an empty
        // string.
        return result.get();
    }

    private static String safe(String value) {
        // Null becomes "-" and CR/LF become spaces, so each log entry stays on one line.
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
