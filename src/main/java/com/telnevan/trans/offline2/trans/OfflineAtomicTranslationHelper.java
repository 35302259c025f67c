/*
 * Translates one text on an RxJava io thread and posts the result or the error to the main thread.
 * Each request takes a generation from the client manager and records it in activeGenerations. A
 * callback is delivered only if removing that generation succeeds, so a request reports at most
 * once, and suppressPendingCallbacks silences every request in flight. The blocking path
 * initializes the SDK, warms up the language pair, prepares a model, translates, and releases the
 * prepared model.
 */
package com.telnevan.trans.offline2.trans;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.briteno.offline.sdk.atomic.OTAtomicProfile;
import com.briteno.offline.sdk.atomic.OTAtomicTranslationModel;
import com.briteno.offline.sdk.atomic.OTAtomicTranslationResult;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class OfflineAtomicTranslationHelper {
    private static final OfflineAtomicTranslationHelper INSTANCE = new OfflineAtomicTranslationHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OfflineAtomicClientManager clientManager;
    private final Set<Long> activeGenerations = new CopyOnWriteArraySet<>();

    private OfflineAtomicTranslationHelper() {
        clientManager = OfflineAtomicClientManager.getInstance();
    }

    public static OfflineAtomicTranslationHelper getInstance() {
        return INSTANCE;
    }

    public void translate(String text, String sourceLanguage, String targetLanguage,
                          OnAtomicTranslationListener listener) {
        // Null text counts as empty, and whitespace-only text such as "  " trims to empty and
        // fails as invalid_argument. Validation errors are posted, not thrown.
        String cleanText = text == null ? "" : text.trim();
        String source = OfflineAtomicClientManager.normalizeLanguage(sourceLanguage);
        String target = OfflineAtomicClientManager.normalizeLanguage(targetLanguage);
        if (TextUtils.isEmpty(cleanText) || TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            notifyError(listener, "invalid_argument", false,
                    "Translation text and languages are required");
            return;
        }
        // Compared after normalization, so two spellings of one language are rejected.
        if (TextUtils.equals(source, target)) {
            notifyError(listener, "invalid_argument", false,
                    "Translation languages must be different");
            return;
        }
        long currentGeneration = clientManager.nextGeneration();
        activeGenerations.add(currentGeneration);
        Completable
                .fromAction(() -> translateBlocking(cleanText, source, target,
                        currentGeneration, listener))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, error -> {
                    // Any failure in translateBlocking ends up here, including a throw from
                    // releaseModel in its finally block. If success already removed the
                    // generation, that later failure is not reported.
                    if (activeGenerations.remove(currentGeneration)) {
                        notifyError(listener, error);
                    }
                });
    }

    /**
     * Only callbacks are dropped. The background work still runs to the end and releases its
     * model.
     */
    void suppressPendingCallbacks() {
        activeGenerations.clear();
    }

    private void translateBlocking(String text, String source, String target,
                                   long currentGeneration, OnAtomicTranslationListener listener)
            throws Exception {
        clientManager.ensureSdkInitialized();
        clientManager.ensureTranslationWarmedUpBlocking(source, target);
        OTAtomicTranslationModel model = clientManager.client()
                .prepareTranslation(OTAtomicProfile.DIALOGUE, source, target)
                .blockingGet();
        // The try block begins after the model is prepared, so a failed prepare has no model to
        // release.
        try {
            clientManager.ensureModelReady(model.readiness.ready,
                    model.readiness.reason, "Translation");
            OTAtomicTranslationResult result = model.translate(text).blockingGet();
            // A null result yields empty text paired with the request's own languages.
            String translated = result == null ? "" : result.text;
            String resolvedSource = result == null ? source : result.sourceLanguage;
            String resolvedTarget = result == null ? target : result.targetLanguage;
            // The main-thread post happens before the finally block releases the model, so success
            // is reported even if that release fails.
            if (activeGenerations.remove(currentGeneration) && listener != null) {
                mainHandler.post(() -> listener.onSuccess(
                        translated, resolvedSource, resolvedTarget));
            }
        } finally {
            clientManager.releaseModel(model);
        }
    }

    private void notifyError(OnAtomicTranslationListener listener, Throwable error) {
        OfflineAtomicClientManager.AtomicError atomicError = clientManager.error(error);
        notifyError(listener, atomicError.wireCode, atomicError.retryable,
                atomicError.message);
    }

    private void notifyError(OnAtomicTranslationListener listener, String code,
                             boolean retryable, String message) {
        if (listener != null) {
            mainHandler.post(() -> listener.onError(code, retryable, message));
        }
    }
}
