/*
 * Shares one lazily created offline-SDK client and a generation counter among the atomic helpers.
 * Warmup methods prepare a model once per normalized language key and release it at once,
 * remembering the key until releaseAllBlocking drops the client and clears the set. The rest are
 * small helpers: initialization and readiness checks that throw coded exceptions, model release
 * and disposal that log instead of throwing, and mapping of any throwable to the code, retryable
 * flag and message that listeners receive.
 */
package com.telnevan.trans.offline2.trans;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.briteno.offline.sdk.OTException;
import com.briteno.offline.sdk.OTSDK;
import com.briteno.offline.sdk.atomic.OTAtomicClient;
import com.briteno.offline.sdk.atomic.OTAtomicException;
import com.briteno.offline.sdk.atomic.OTAtomicModel;
import com.briteno.offline.sdk.atomic.OTAtomicProfile;
import com.briteno.offline.sdk.atomic.OTAtomicTTSModel;
import com.briteno.offline.sdk.atomic.OTAtomicTranslationModel;
import com.telnevan.trans.offline2.OfflineSdkManager2;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

final class OfflineAtomicClientManager {

    private static final String TAG = "OfflineAtomicClient";
    private static final OfflineAtomicClientManager INSTANCE = new OfflineAtomicClientManager();

    private final Object lock = new Object();
    private final Object warmupLock = new Object();
    /**
     * Starts at 0, so the first nextGeneration returns 1 and 0 stays free as the helpers' idle
     * marker.
     */
    private final AtomicLong generation = new AtomicLong();
    /**
     * Holds keys such as "translation|en-us|fr" or "tts|de", guarded by warmupLock.
     */
    private final Set<String> warmedModels = new HashSet<>();

    private OTAtomicClient client;

    static OfflineAtomicClientManager getInstance() {
        return INSTANCE;
    }

    long nextGeneration() {
        return generation.incrementAndGet();
    }

    /**
     * Created on first use; later calls return the same client until releaseAllBlocking clears it.
     */
    OTAtomicClient client() throws OTAtomicException {
        synchronized (lock) {
            if (client == null) {
                client = OTSDK.atomicClient();
            }
            return client;
        }
    }

    /**
     * releaseAll blocks outside the lock. The field is cleared only if it still holds the released
     * client, so a client created after the snapshot is kept.
     */
    void releaseAllBlocking() {
        OTAtomicClient target;
        synchronized (lock) {
            target = client;
        }
        if (target == null) {
            return;
        }

        target.releaseAll().blockingGet();
        LogUtils.d(TAG, "releaseAll clientId=" + safe(target.getClientId()));
        synchronized (lock) {
            if (client == target) {
                client = null;
            }
        }
        synchronized (warmupLock) {
            // Forgetting the keys makes the next warmup prepare again on the new client.
            warmedModels.clear();
        }
    }

    /**
     * warmupLock is held across the blocking prepare, so warmups for any key run one at a time.
     * The key uses normalized languages while prepare gets the raw ones; "EN_US" and "fr" give
     * "translation|en-us|fr".
     */
    void ensureTranslationWarmedUpBlocking(String sourceLanguage,
                                           String targetLanguage) throws Exception {
        String key = "translation|" + normalizeLanguage(sourceLanguage)
                + "|" + normalizeLanguage(targetLanguage);
        synchronized (warmupLock) {
            if (warmedModels.contains(key)) {
                return;
            }
            OTAtomicTranslationModel model = client().prepareTranslation(
                    OTAtomicProfile.DIALOGUE,
                    sourceLanguage,
                    targetLanguage
            ).blockingGet();
            // The key is recorded only if prepare succeeded, so a failed warmup is retried on the
            // next call; releaseModel logs its own failures, so they do not stop the key from
            // being recorded.
            releaseModel(model);
            warmedModels.add(key);
            LogUtils.d(TAG, "atomic warmup completed key=" + safe(key));
        }
    }

    void ensureTtsWarmedUpBlocking(String language) throws Exception {
        String key = "tts|" + normalizeLanguage(language);
        synchronized (warmupLock) {
            if (warmedModels.contains(key)) {
                return;
            }
            OTAtomicTTSModel model = client().prepareTTS(
                    OTAtomicProfile.DIALOGUE,
                    language,
                    ""
            ).blockingGet();
            releaseModel(model);
            warmedModels.add(key);
            LogUtils.d(TAG, "atomic warmup completed key=" + safe(key));
        }
    }

    /**
     * Waits for app-level initialization, then requires both it and the SDK to report initialized,
     * otherwise throws not_initialized.
     */
    void ensureSdkInitialized() throws Exception {
        OfflineSdkManager2.getInstance().awaitInitialized().blockingAwait();
        if (!OfflineSdkManager2.getInstance().isInitialized()
                || !OTSDK.isInitialized()) {
            throw new OTAtomicException(
                    "not_initialized",
                    "Offline SDK has not been initialized",
                    false,
                    new JSONObject()
            );
        }
    }

    void ensureModelReady(boolean ready,
                          String reason,
                          String modelLabel) throws OTAtomicException {
        if (!ready) {
            throw new OTAtomicException(
                    "model_not_ready",
                    modelLabel + " model is not ready: " + safe(reason),
                    false,
                    new JSONObject()
            );
        }
    }

    /**
     * Returns rather than throws so callers write the throw themselves; the error is marked
     * retryable.
     */
    OTAtomicException busy(String message) {
        return new OTAtomicException("busy", message, true, new JSONObject());
    }

    /**
     * Release failures are logged, not thrown, so cleanup sequences continue.
     */
    void releaseModel(OTAtomicModel model) {
        if (model == null) {
            return;
        }
        try {
            model.release().blockingGet();
        } catch (Exception e) {
            LogUtils.e(TAG, "release model failed handle=" + safe(model.handle)
                    + " error=" + message(e));
        }
    }

    void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The first match along the cause chain wins. A timeout maps to a retryable not_initialized,
     * an OTException to a non-retryable code defaulting to warmup_failed, and an OTAtomicException
     * keeps its own code and flag; a RuntimeException wrapping a retryable "busy"
     * OTAtomicException therefore yields busy and true.
     */
    AtomicError error(Throwable throwable) {
        Throwable current = throwable;
        // Walk the cause chain for the first known error type.
        while (current != null) {
            if (current instanceof TimeoutException) {
                return new AtomicError("not_initialized", true,
                        "Offline SDK initialization timed out");
            }
            if (current instanceof OTException) {
                OTException exception = (OTException) current;
                String wireCode = firstNonEmpty(
                        exception.wireCode,
                        "warmup_failed"
                );
                LogUtils.e(TAG, "warmup error code=" + safe(wireCode)
                        + " message=" + safe(exception.getMessage()));
                return new AtomicError(
                        wireCode,
                        false,
                        firstNonEmpty(exception.getMessage(), "Atomic warmup failed")
                );
            }
            if (current instanceof OTAtomicException) {
                OTAtomicException exception = (OTAtomicException) current;
                LogUtils.e(TAG, "atomic error code=" + safe(exception.wireCode)
                        + " retryable=" + exception.retryable
                        + " message=" + safe(exception.getMessage())
                        + " details=" + exception.details);
                return new AtomicError(
                        firstNonEmpty(exception.wireCode, "unknown"),
                        exception.retryable,
                        firstNonEmpty(exception.getMessage(), "Atomic capability failed")
                );
            }
            current = current.getCause();
        }
        // When nothing matches, the result is unknown and not retryable, with the top-level
        // message.
        String message = throwable == null || TextUtils.isEmpty(throwable.getMessage())
                ? "Atomic capability failed"
                : throwable.getMessage();
        return new AtomicError("unknown", false, message);
    }

    /**
     * Null becomes "", and " PT_br " becomes "pt-br".
     */
    static String normalizeLanguage(String language) {
        return language == null
                ? ""
                : language.trim().replace('_', '-').toLowerCase(Locale.US);
    }

    static String message(Throwable throwable) {
        return throwable == null || TextUtils.isEmpty(throwable.getMessage())
                ? "Atomic capability failed"
                : throwable.getMessage();
    }

    /**
     * Replaces line breaks with spaces so logged values stay on one line; null becomes "".
     */
    static String safe(String value) {
        return value == null ? "" : value.replace('\n', ' ').replace('\r', ' ');
    }

    /**
     * Returns "" when every value is null or empty.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return "";
    }

    static final class AtomicError {
        final String wireCode;
        final boolean retryable;
        final String message;

        AtomicError(String wireCode, boolean retryable, String message) {
            this.wireCode = wireCode;
            this.retryable = retryable;
            this.message = message;
        }
    }

}
