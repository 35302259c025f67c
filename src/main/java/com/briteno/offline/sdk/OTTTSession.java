/*
 * Translates text on the device through an ML Kit Translator built for one fixed source and target
 * pair. The constructor maps language tags to ML Kit codes and rejects unsupported ones, translate
 * turns the Task returned by ML Kit into an RxJava Single with logging attached, and release
 * closes the translator. warmup does nothing beyond logging.
 */
package com.briteno.offline.sdk;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

@Deprecated
public class OTTTSession {
    private final Translator translator;
    private final String sourceLanguage;
    private final String targetLanguage;

    public OTTTSession(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        // fromLanguageTag returns null for tags ML Kit does not support, and the checks below turn
        // that into IllegalArgumentException before any client is created.
        String mlkitSource = TranslateLanguage.fromLanguageTag(sourceLanguage);
        String mlkitTarget = TranslateLanguage.fromLanguageTag(targetLanguage);
        if (mlkitSource == null) {
            throw new IllegalArgumentException("Unsupported source language: " + sourceLanguage);
        }
        if (mlkitTarget == null) {
            throw new IllegalArgumentException("Unsupported target language: " + targetLanguage);
        }
        TranslatorOptions options = new TranslatorOptions.Builder()
                .setSourceLanguage(mlkitSource)
                .setTargetLanguage(mlkitTarget)
                .build();
        this.translator = Translation.getClient(options);
        OTSDKLog.info("TT", "mlkit_session_created source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage));
    }

    public Completable warmup() {
        return Completable.fromAction(() -> {
            OTSDKLog.info("TT", "warmup_ok source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage));
        });
    }

    public Single<String> translate(String text) {
        // The start time, the begin log and the ML Kit request all happen when translate is
        // called, not on subscription. elapsedMs therefore also counts any delay before
        // subscribing, and the translation starts even if the Single is never subscribed.
        long startedAt = System.currentTimeMillis();
        OTSDKLog.info("TT", "translate_begin provider=mlkit source=" + safe(sourceLanguage)
                + " target=" + safe(targetLanguage)
                + " textLen=" + (text == null ? 0 : text.length()));
        return singleFromTask(translator.translate(text))
                .doOnSuccess(result -> OTSDKLog.info("TT", "translate_ok provider=mlkit source=" + safe(sourceLanguage)
                        + " target=" + safe(targetLanguage)
                        + " textLen=" + (result == null ? 0 : result.length())
                        + " text=" + safe(result)
                        + " elapsedMs=" + (System.currentTimeMillis() - startedAt)))
                .doOnError(error -> OTSDKLog.warn("TT", "translate_failed provider=mlkit source=" + safe(sourceLanguage)
                        + " target=" + safe(targetLanguage)
                        + " error=" + safe(error.getMessage())));
    }

    public void release() {
        translator.close();
        OTSDKLog.info("TT", "release_ok provider=mlkit source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage));
    }

    /**
     * Bridges a Play Services Task to a Single through a success listener and a failure listener.
     * Disposing the Single only suppresses delivery through the isDisposed checks; the Task itself
     * keeps running to completion.
     */
    private static Single<String> singleFromTask(Task<String> task) {
        return Single.create(emitter -> task
                .addOnSuccessListener(result -> {
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(result);
                    }
                })
                .addOnFailureListener(error -> {
                    if (!emitter.isDisposed()) {
                        emitter.onError(error);
                    }
                }));
    }

    private static String safe(String value) {
        if (value == null) {
            return "-";
        }
        return value.replace('\n', ' ').replace('\r', ' ');
    }
}
