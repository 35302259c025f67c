/*
 * Bridges a native control channel to Android-side providers: start() checks the native protocol
 * version, then a daemon thread polls raw JSON messages, a single-thread executor decodes and
 * handles them in arrival order, and provider_request messages are passed on to a cached pool.
 * Handlers look up providers in the registry, and create, feed, cancel and destroy sessions kept
 * in a concurrent map keyed by each session's own id. Each handled message is answered through the
 * event sink with a success or an error event. Audio sessions get a pump task on the pool that
 * drains native audio chunks into the session until end of stream, removal or stop. stop()
 * interrupts and waits for every thread before releasing leftover sessions, and start() refuses to
 * run again until such a stop() has fully completed.
 */
package com.briteno.offline.sdk.internal.bridge;

import android.util.Base64;
import android.util.Log;

import com.briteno.offline.sdk.internal.provider.OTNativeProvider;
import com.briteno.offline.sdk.internal.provider.OTProviderEventEmittingSession;
import com.briteno.offline.sdk.internal.provider.OTProviderRegistry;
import com.briteno.offline.sdk.internal.provider.OTProviderRequest;
import com.briteno.offline.sdk.internal.provider.OTProviderResponse;
import com.briteno.offline.sdk.internal.provider.OTProviderSession;
import com.briteno.offline.sdk.protocol.OTCapability;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolDebug;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProtocolJsonCodec;
import com.briteno.offline.sdk.protocol.OTProtocolMessage;

import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTRustControlDispatcher {
    private static final String TAG = "OTRustControlDispatcher";
    /**
     * Compared by exact string equality in checkProtocolVersion, so "1.0.1" from the native side
     * is rejected just like "2.0.0".
     */
    private static final String SUPPORTED_PROTOCOL_VERSION = "1.0.0";

    private final OTProtocolConfig config;
    private final OTProviderRegistry registry;
    private final OTRustEventSink eventSink;
    /**
     * Keyed by the id the session reports, not the id in the creating message. It is read and
     * written by the control thread, pump tasks and stop(), and pump tasks use identity against
     * this map to decide whether to keep running.
     */
    private final Map<String, OTProviderSession> sessions = new ConcurrentHashMap<>();

    /**
     * Volatile because the poll loop and pump tasks read it on their own threads; setting it false
     * is what ends both loops.
     */
    private volatile boolean running;
    /**
     * These three are set together in start() and cleared together only after a complete stop();
     * any of them being non-null means a previous run has not finished shutting down.
     */
    private Thread pollThread;
    private ExecutorService executor;
    private ExecutorService controlExecutor;

    public OTRustControlDispatcher(
            OTProtocolConfig config,
            OTProviderRegistry registry,
            OTRustEventSink eventSink
    ) {
        this.config = config;
        this.registry = registry;
        this.eventSink = eventSink;
    }

    /**
     * Synchronized with stop() so a start cannot interleave with a shutdown. A second call while
     * running returns without effect.
     */
    public synchronized void start() throws OTProtocolError {
        if (running) {
            return;
        }
        // A non-empty session map also blocks restart, because a failed session release in stop()
        // leaves that session mapped.
        if (pollThread != null || executor != null || controlExecutor != null || !sessions.isEmpty()) {
            throw new OTProtocolError(
                    "dispatcher_shutdown_required",
                    "Previous control dispatcher shutdown must complete before restart",
                    true,
                    null,
                    null,
                    "dispatcher_start"
            );
        }
        // Checked before any thread or pool exists, so a version mismatch throws with the
        // dispatcher state left untouched.
        checkProtocolVersion();
        running = true;
        executor = Executors.newCachedThreadPool();
        // The control executor has exactly one thread, which is what gives messages their arrival
        // order.
        controlExecutor = Executors.newSingleThreadExecutor();
        pollThread = new Thread(this::pollLoop, "ot-rust-control-dispatcher");
        // Daemon, so a poll thread that never stops does not keep the process alive.
        pollThread.setDaemon(true);
        pollThread.start();
        OTProtocolDebug.log("CONTROL dispatcher_start protocol=" + SUPPORTED_PROTOCOL_VERSION + " pollIntervalMs=" + config.dispatcherPollIntervalMs);
    }

    /**
     * Safe to call repeatedly: it always clears running and signals the threads, then either
     * completes or throws dispatcher_stop_incomplete with state kept for another attempt.
     */
    public synchronized void stop() throws OTProtocolError {
        running = false;
        Thread currentPollThread = pollThread;
        ExecutorService currentExecutor = executor;
        ExecutorService currentControlExecutor = controlExecutor;
        if (currentPollThread != null) {
            // Interrupting wakes the poll thread out of its sleep; the InterruptedException
            // handler in pollLoop then exits the loop.
            currentPollThread.interrupt();
        }
        if (currentExecutor != null) {
            // shutdownNow interrupts running handlers and pump tasks and drops queued ones, so
            // messages already polled but not yet handled get no reply.
            currentExecutor.shutdownNow();
        }
        if (currentControlExecutor != null) {
            currentControlExecutor.shutdownNow();
        }

        // At least one second, e.g. a 250 ms request timeout gives 1000 ms. The poll join and each
        // worker wait get this budget, so stop() can block for about three times it.
        long timeoutMs = Math.max(1000L, config.providerRequestTimeoutMs);
        boolean pollStopped = currentPollThread == null || !currentPollThread.isAlive();
        // Skipped when stop() runs on the poll thread itself, as a thread cannot join itself;
        // pollStopped then stays false and the call ends with a dispatcher_poll_join failure.
        if (!pollStopped && currentPollThread != Thread.currentThread()) {
            try {
                currentPollThread.join(timeoutMs);
                pollStopped = !currentPollThread.isAlive();
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                OTProtocolDebug.log("CONTROL dispatcher_stop_interrupted stage=poll_join");
                throw stopIncomplete(
                        "dispatcher_poll_join",
                        "Interrupted while waiting for control poll thread",
                        exception
                );
            }
        }

        boolean workersStopped = currentExecutor == null || currentExecutor.isTerminated();
        if (currentExecutor != null) {
            try {
                // The worker pool is awaited first, then the control executor; workersStopped ends
                // true only if both finished in time.
                workersStopped = currentExecutor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS);
                if (currentControlExecutor != null) {
                    workersStopped = currentControlExecutor.awaitTermination(timeoutMs, TimeUnit.MILLISECONDS)
                            && workersStopped;
                }
            } catch (InterruptedException exception) {
                Thread.currentThread().interrupt();
                OTProtocolDebug.log("CONTROL dispatcher_stop_interrupted stage=worker_join");
                throw stopIncomplete(
                        "dispatcher_worker_join",
                        "Interrupted while waiting for provider workers",
                        exception
                );
            }
        }

        if (!pollStopped || !workersStopped) {
            // The poll thread is reported first when both waits failed, so one stage name covers
            // the earliest unfinished step.
            String stage = !pollStopped ? "dispatcher_poll_join" : "dispatcher_worker_join";
            String message = !pollStopped
                    ? "Control poll thread did not stop within " + timeoutMs + "ms"
                    : "Provider workers did not stop within " + timeoutMs + "ms";
            OTProtocolDebug.log(
                    "CONTROL dispatcher_stop_incomplete stage=" + stage
                            + " timeoutMs=" + timeoutMs
                            + " pollStopped=" + pollStopped
                            + " workersStopped=" + workersStopped
            );
            throw stopIncomplete(stage, message, null);
        }

        // These are cleared only after all waits succeeded. On a timeout or interrupt they stay
        // set, which makes start() refuse and lets stop() be called again.
        pollThread = null;
        executor = null;
        controlExecutor = null;
        OTProtocolError releaseFailure = null;
        // Iterating a ConcurrentHashMap while removing entries is allowed and does not throw.
        // remove(key, session) drops the entry only if it still maps to the session that was
        // released.
        for (Map.Entry<String, OTProviderSession> entry : sessions.entrySet()) {
            OTProviderSession session = entry.getValue();
            try {
                session.release();
                sessions.remove(entry.getKey(), session);
            } catch (Throwable throwable) {
                OTProtocolError failure = stopIncomplete(
                        "dispatcher_session_release",
                        "Failed to release provider session " + entry.getKey(),
                        throwable
                );
                if (releaseFailure == null) {
                    releaseFailure = failure;
                } else {
                    // Only the first failure is thrown; later ones ride along as suppressed
                    // exceptions.
                    releaseFailure.addSuppressed(failure);
                }
            }
        }
        if (releaseFailure != null) {
            throw releaseFailure;
        }
        OTProtocolDebug.log("CONTROL dispatcher_stop");
    }

    /**
     * Builds the error thrown by every incomplete stop path, copying the cause's class name and
     * text into the error and linking it as the cause when present.
     */
    private static OTProtocolError stopIncomplete(
            String stage,
            String message,
            Throwable throwable
    ) {
        OTProtocolError error = new OTProtocolError(
                "dispatcher_stop_incomplete",
                message,
                true,
                throwable == null ? null : throwable.getClass().getName(),
                throwable == null ? null : throwable.toString(),
                stage
        );
        if (throwable != null) {
            error.initCause(throwable);
        }
        return error;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Runs on the control thread, or on a pool thread for provider_request. Every failure is
     * turned into an error event, so nothing thrown here reaches the executor.
     */
    public void dispatch(OTProtocolMessage message) {
        try {
            // These four types are accepted and produce no reply at all.
            if (isCompatibilityControlMessage(message.msgType)) {
                return;
            }
            if ("query_capabilities".equals(message.msgType)) {
                handleQueryCapabilities(message);
                return;
            }
            switch (message.msgType) {
                case "provider_create_session":
                    handleCreateSession(message);
                    break;
                case "provider_feed_audio":
                    handleFeedAudio(message);
                    break;
                case "provider_cancel_request":
                    handleCancelRequest(message);
                    break;
                case "provider_destroy_session":
                    handleDestroySession(message);
                    break;
                case "provider_request":
                    handleProviderRequest(message);
                    break;
                default:
                    // Any other type, including an unknown one, is answered with an unsupported
                    // error built from the message's own provider, capability and type.
                    eventSink.sendError(
                            message.id,
                            message.sessionId,
                            message.provider,
                            message.capability,
                            OTProtocolError.unsupported(message.provider, message.capability, message.msgType)
                    );
                    break;
            }
        } catch (Throwable throwable) {
            Log.w(TAG, "dispatch failed", throwable);
            // An OTProtocolError from a handler is forwarded as is; anything else becomes
            // provider_dispatch_failed, using the exception text or a fixed message when it has
            // none.
            OTProtocolError providerError = throwable instanceof OTProtocolError
                    ? (OTProtocolError) throwable
                    : new OTProtocolError(
                    "provider_dispatch_failed",
                    throwable.getMessage() == null ? "Provider dispatch failed" : throwable.getMessage(),
                    false,
                    throwable.getClass().getName(),
                    throwable.toString(),
                    message.msgType
            );
            // Sent through safeSendError so a failing sink is only logged and does not escape this
            // catch.
            safeSendError(message, providerError);
        }
    }

    /**
     * Runs on the daemon poll thread until running is cleared, by stop() or by an interrupt during
     * the sleep.
     */
    private void pollLoop() {
        while (running) {
            try {
                String rawMessage = OTRustNativeBridge.pollControlMessage();
                if (rawMessage == null) {
                    // Only an empty poll waits; while messages keep arriving the loop polls again
                    // without delay.
                    Thread.sleep(config.dispatcherPollIntervalMs);
                    continue;
                }
                // Read into locals because stop() may null the fields while a task is queued. If
                // either is already null the polled message is dropped without a reply.
                ExecutorService executorRef = executor;
                ExecutorService controlRef = controlExecutor;
                if (executorRef != null && controlRef != null) {
                    // Messages are handled in arrival order on a single control thread, so a
                    // feed_audio runs after an earlier create_session has stored its session.
                    // Provider requests hold no session state and go to the cached pool.
                    controlRef.execute(() -> {
                        try {
                            // Decoding happens on the control thread, not here, so the poll loop
                            // never blocks on a malformed message.
                            OTProtocolMessage message = OTProtocolJsonCodec.decodeMessage(rawMessage);
                            OTProtocolDebug.log("CONTROL dispatch " + messageSummary(message));
                            if ("provider_request".equals(message.msgType)) {
                                // The pool task calls dispatch itself, so its failures are
                                // reported there.
                                executorRef.execute(() -> dispatch(message));
                            } else {
                                dispatch(message);
                            }
                        } catch (Throwable throwable) {
                            // A message that fails to decode has no usable id, so it is only
                            // logged and no error event is sent.
                            OTProtocolDebug.log("CONTROL invalid_message bytes=" + rawMessage.length() + " error=" + throwable.getMessage());
                            Log.w(TAG, "invalid control message: " + rawMessage, throwable);
                        }
                    });
                }
            } catch (InterruptedException exception) {
                // Clearing running here ends the loop even when the interrupt did not come from
                // stop().
                running = false;
                Thread.currentThread().interrupt();
                OTProtocolDebug.log("CONTROL poll_interrupted");
            } catch (Throwable throwable) {
                Log.w(TAG, "control poll failed", throwable);
                // Backs off 100 ms so a repeatedly failing native poll does not spin.
                sleepQuietly(100);
            }
        }
    }

    /**
     * Runs on a pool thread, so several requests can be in flight at once and may answer out of
     * order.
     */
    private void handleProviderRequest(OTProtocolMessage message) throws Exception {
        OTProtocolDebug.log("CONTROL provider_request begin " + messageSummary(message));
        OTNativeProvider provider = registry.get(message.provider);
        // A provider that exists but does not support the requested capability is rejected the
        // same way as a missing provider.
        if (provider == null || !registry.supports(message.provider, message.capability)) {
            eventSink.sendError(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    OTProtocolError.unsupported(message.provider, message.capability, "provider_request")
            );
            return;
        }
        OTProviderResponse response = provider.handleRequest(new OTProviderRequest(message));
        // The fallback runs before the success or error decision, so a replaced translation is
        // reported as an ordinary success.
        response = applyMlkitEnJaFallback(message, response);
        if (response.error != null) {
            eventSink.sendError(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    response.error
            );
        } else {
            eventSink.sendSuccess(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    response.eventType,
                    response.payload
            );
        }
        OTProtocolDebug.log("CONTROL provider_request end request=" + safe(message.id)
                + " provider=" + safe(message.provider)
                + " capability=" + safe(message.capability)
                + " success=" + (response.error == null)
                + " eventType=" + safe(response.eventType));
    }

    // When ML Kit returns the English source unchanged for an en->ja translation,
    // retry with the iflytek provider and use its result if it is a real translation.
    OTProviderResponse applyMlkitEnJaFallback(
            OTProtocolMessage message,
            OTProviderResponse response
    ) {
        // All must hold: no error, the primary provider and text_translation capability, and base
        // language tags en and ja. For example src_lang "en_US" and tgt_lang "ja-JP" reduce to
        // "en" and "ja" and pass, while "en-GB" to "zh" does not.
        if (message == null || response == null || response.error != null
                || !"mlkit".equals(message.provider)
                || !"text_translation".equals(message.capability)
                || !"en".equals(baseLanguageTag(firstNonEmpty(
                message.payload,
                "src_lang",
                "source_language"
        )))
                || !"ja".equals(baseLanguageTag(firstNonEmpty(
                message.payload,
                "tgt_lang",
                "target_language"
        )))) {
            return response;
        }

        // For example a source of "Hello, world!" and a returned "hello world" both normalize to
        // "helloworld", so the response counts as untranslated and the fallback is tried.
        String sourceText = firstNonEmpty(message.payload, "text", "input", "source_text");
        String mlkitText = firstNonEmpty(response.payload, "translated_text", "text");
        if (!equivalentTranslationText(sourceText, mlkitText)) {
            return response;
        }

        OTNativeProvider xunfei = registry.get("iflytek");
        // Both the provider and its text_translation support must be registered; otherwise the
        // untranslated response is kept.
        if (xunfei == null || !registry.supports("iflytek", "text_translation")) {
            OTProtocolDebug.log(
                    "CONTROL mlkit_en_ja_fallback_unavailable request=" + safe(message.id)
            );
            return response;
        }
        OTProtocolDebug.log(
                "CONTROL mlkit_en_ja_fallback_begin request=" + safe(message.id)
                        + " sourceChars=" + sourceText.codePointCount(0, sourceText.length())
        );
        try {
            // Reuses the original id, session, timestamp, payload and options, changing only the
            // type, provider and capability.
            OTProtocolMessage fallbackMessage = new OTProtocolMessage(
                    message.id,
                    "provider_request",
                    "iflytek",
                    "text_translation",
                    message.sessionId,
                    message.timestampMs,
                    message.payload,
                    message.options
            );
            OTProviderResponse fallbackResponse = xunfei.handleRequest(
                    new OTProviderRequest(fallbackMessage)
            );
            if (fallbackResponse == null || fallbackResponse.error != null) {
                OTProtocolDebug.log(
                        "CONTROL mlkit_en_ja_fallback_failed request=" + safe(message.id)
                                + " code=" + safe(
                                fallbackResponse == null || fallbackResponse.error == null
                                        ? null
                                        : fallbackResponse.error.code
                        )
                );
                return response;
            }
            String fallbackText = firstNonEmpty(
                    fallbackResponse.payload,
                    "translated_text",
                    "text"
            );
            // A fallback result that is blank or itself matches the source after normalization is
            // discarded in favour of the original response.
            if (normalizeTranslationText(fallbackText).isEmpty()
                    || equivalentTranslationText(sourceText, fallbackText)) {
                OTProtocolDebug.log(
                        "CONTROL mlkit_en_ja_fallback_rejected request=" + safe(message.id)
                                + " reason=" + (normalizeTranslationText(fallbackText).isEmpty()
                                ? "empty"
                                : "source_equivalent")
                );
                return response;
            }
            JSONObject payload;
            // Copying through toString and reparsing leaves the original payload untouched; every
            // other field of it is kept, and both text keys are overwritten so either key reads
            // the new text.
            payload = new JSONObject(response.payload.toString());
            payload.put("text", fallbackText);
            payload.put("translated_text", fallbackText);
            OTProtocolDebug.log(
                    "CONTROL mlkit_en_ja_fallback_ok request=" + safe(message.id)
                            + " translatedChars=" + fallbackText.codePointCount(0, fallbackText.length())
            );
            return OTProviderResponse.success(response.eventType, payload);
        } catch (Throwable throwable) {
            OTProtocolDebug.log(
                    "CONTROL mlkit_en_ja_fallback_failed request=" + safe(message.id)
                            + " error=" + throwable.getClass().getSimpleName()
            );
            return response;
        }
    }

    /**
     * An empty normalized source is never equivalent, so a source such as "!!!" or whitespace
     * alone never triggers the fallback.
     */
    static boolean equivalentTranslationText(String source, String translated) {
        String normalizedSource = normalizeTranslationText(source);
        String normalizedTranslated = normalizeTranslationText(translated);
        return !normalizedSource.isEmpty() && normalizedSource.equals(normalizedTranslated);
    }

    /**
     * NFKC folds compatibility forms before lowercasing, so full-width "ＡＢＣ" becomes "abc". The
     * walk goes by code point so characters outside the Basic Multilingual Plane are kept whole.
     */
    private static String normalizeTranslationText(String value) {
        if (value == null || value.isEmpty()) return "";
        String normalized = Normalizer.normalize(value, Normalizer.Form.NFKC)
                .toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder(normalized.length());
        int index = 0;
        while (index < normalized.length()) {
            int codePoint = normalized.codePointAt(index);
            index += Character.charCount(codePoint);
            // isSpaceChar also catches separators such as the no-break space U+00A0, which
            // isWhitespace does not.
            if (Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint)) {
                continue;
            }
            if (isPunctuation(codePoint)) {
                continue;
            }
            out.appendCodePoint(codePoint);
        }
        return out.toString();
    }

    /**
     * Only the seven Unicode punctuation categories count; symbols such as "$" or "+" are kept and
     * still take part in the comparison.
     */
    private static boolean isPunctuation(int codePoint) {
        return switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION,
                    Character.DASH_PUNCTUATION,
                    Character.START_PUNCTUATION,
                    Character.END_PUNCTUATION,
                    Character.INITIAL_QUOTE_PUNCTUATION,
                    Character.FINAL_QUOTE_PUNCTUATION,
                    Character.OTHER_PUNCTUATION -> true;
            default -> false;
        };
    }

    /**
     * Example: " PT_br " becomes "pt-br", then "pt". A null tag becomes "", which matches neither
     * "en" nor "ja".
     */
    private static String baseLanguageTag(String language) {
        if (language == null) return "";
        String normalized = language.trim().replace('_', '-').toLowerCase(Locale.ROOT);
        int separator = normalized.indexOf('-');
        return separator >= 0 ? normalized.substring(0, separator) : normalized;
    }

    /**
     * Returns the untrimmed value of the first key whose trimmed value is non-empty, or "" when
     * none is or the object is null. For {"src_lang":" ","source_language":"en"} with those two
     * keys it returns "en".
     */
    private static String firstNonEmpty(JSONObject source, String... keys) {
        if (source == null) {
            return "";
        }
        for (String key : keys) {
            String value = source.optString(key, "");
            if (!value.trim().isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Runs on the control thread, so the session is stored before any later message for it is
     * handled.
     */
    private void handleCreateSession(OTProtocolMessage message) throws Exception {
        OTProtocolDebug.log("CONTROL provider_create_session begin " + messageSummary(message));
        OTNativeProvider provider = registry.get(message.provider);
        if (provider == null || !registry.supports(message.provider, message.capability)) {
            eventSink.sendError(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    OTProtocolError.unsupported(message.provider, message.capability, "provider_create_session")
            );
            return;
        }
        OTProviderSession session = provider.createSession(new OTProviderRequest(message));
        // The callback is set before the session is stored or announced, so events it emits go to
        // the same sink as the replies.
        if (session instanceof OTProviderEventEmittingSession) {
            ((OTProviderEventEmittingSession) session).setEventCallback(eventSink::send);
        }
        // A session reporting an id already in the map replaces the earlier entry, whose pump then
        // stops at its next identity check.
        sessions.put(session.sessionId(), session);
        // Started only after the put, because the pump exits as soon as the map does not hold this
        // exact session.
        startAudioInputPumpIfNeeded(session);
        JSONObject payload = new JSONObject();
        payload.put("session_id", session.sessionId());
        // The reply carries the session's own id, which callers must use for later feed, cancel
        // and destroy messages.
        eventSink.sendSuccess(
                message.id,
                session.sessionId(),
                message.provider,
                message.capability,
                "session_created",
                payload
        );
        OTProtocolDebug.log(
                "CONTROL provider_create_session end request=" + safe(message.id)
                        + " session=" + safe(session.sessionId())
                        + " provider=" + safe(message.provider)
                        + " capability=" + safe(message.capability)
        );
    }

    /**
     * Removing first makes the pump task stop and makes later feed or cancel messages for this id
     * find no session.
     */
    private void handleDestroySession(OTProtocolMessage message) throws Exception {
        OTProtocolDebug.log("CONTROL provider_destroy_session begin " + messageSummary(message));
        OTProviderSession session = removeSession(message);
        if (session == null) {
            eventSink.sendError(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    sessionMissing(message, "provider_destroy_session")
            );
            return;
        }
        // A finish failure is reported as an error event, but destruction still continues, so the
        // caller also receives session_destroyed.
        try {
            session.finish();
        } catch (Throwable throwable) {
            try {
                OTProtocolError finishFailure = throwable instanceof OTProtocolError
                        ? (OTProtocolError) throwable
                        : new OTProtocolError(
                        "provider_session_finish_failed",
                        throwable.getMessage() == null ? "Provider session finish failed" : throwable.getMessage(),
                        true,
                        throwable.getClass().getName(),
                        throwable.toString(),
                        "provider_destroy_session"
                );
                eventSink.sendError(
                        message.id,
                        session.sessionId(),
                        message.provider,
                        message.capability,
                        finishFailure
                );
            } catch (Throwable sendFailure) {
                session.release();
                throw sendFailure;
            }
        }
        session.release();
        // Looked up again by the message's provider key; a provider no longer registered just
        // skips this step.
        OTNativeProvider provider = registry.get(message.provider);
        if (provider != null) {
            provider.destroySession(session.sessionId());
        }
        JSONObject payload = new JSONObject();
        payload.put("session_id", session.sessionId());
        eventSink.sendSuccess(
                message.id,
                session.sessionId(),
                message.provider,
                message.capability,
                "session_destroyed",
                payload
        );
        OTProtocolDebug.log(
                "CONTROL provider_destroy_session end request=" + safe(message.id)
                        + " session=" + safe(session.sessionId())
                        + " provider=" + safe(message.provider)
                        + " capability=" + safe(message.capability)
        );
    }

    /**
     * A missing or null session id is answered with provider_session_missing instead of throwing.
     */
    private void handleFeedAudio(OTProtocolMessage message) throws Exception {
        OTProviderSession session = getSession(message);
        if (session == null) {
            eventSink.sendError(message.id, message.sessionId, message.provider, message.capability, sessionMissing(message, "provider_feed_audio"));
            return;
        }
        byte[] pcm16 = decodePcm16(message.payload);
        // The sample rate is taken from "sample_rate", then "sampleRate", then 16000; channels
        // default to 1. A payload with no audio feeds an empty array and still reports progress.
        int sampleRate = message.payload.optInt("sample_rate", message.payload.optInt("sampleRate", 16_000));
        int channels = message.payload.optInt("channels", 1);
        session.feedPCM16(pcm16, sampleRate, channels);
        JSONObject payload = new JSONObject();
        payload.put("session_id", session.sessionId());
        payload.put("bytes", pcm16.length);
        eventSink.sendSuccess(
                message.id,
                session.sessionId(),
                message.provider,
                message.capability,
                "progress",
                payload
        );
        OTProtocolDebug.log(
                "CONTROL provider_feed_audio session=" + safe(session.sessionId())
                        + " bytes=" + pcm16.length
                        + " sampleRate=" + sampleRate
                        + " channels=" + channels
        );
    }

    /**
     * Always answers "cancelled", even when no session matches; the payload then has no
     * session_id. The session stays mapped and can be fed or destroyed afterwards.
     */
    private void handleCancelRequest(OTProtocolMessage message) throws Exception {
        OTProtocolDebug.log("CONTROL provider_cancel_request " + messageSummary(message));
        OTProviderSession session = getSession(message);
        if (session != null) {
            session.cancel();
        }
        JSONObject payload = new JSONObject();
        if (session != null) {
            payload.put("session_id", session.sessionId());
        }
        eventSink.sendSuccess(
                message.id,
                message.sessionId,
                message.provider,
                message.capability,
                "cancelled",
                payload
        );
    }

    /**
     * The reply is sent through a different sendSuccess call, with fixed "sdk",
     * "query_capabilities" and "result" values and no session id of its own.
     */
    private void handleQueryCapabilities(OTProtocolMessage message) throws Exception {
        JSONArray capabilities = new JSONArray();
        for (OTCapability capability : registry.allCapabilities()) {
            capabilities.put(capability.toJson());
        }
        JSONObject payload = new JSONObject();
        payload.put("capabilities", capabilities);
        eventSink.sendSuccess(
                message.id,
                "sdk",
                "query_capabilities",
                "result",
                payload
        );
    }

    /**
     * Only sessions whose capability is exactly "asr" get a pump. Nothing starts when the pool is
     * already gone during a stop.
     */
    private void startAudioInputPumpIfNeeded(OTProviderSession session) {
        if (!"asr".equals(session.capability())) {
            return;
        }
        ExecutorService executorRef = executor;
        if (executorRef == null) {
            return;
        }
        OTProtocolDebug.log("CONTROL audio_input_pump_start session=" + safe(session.sessionId())
                + " provider=" + safe(session.provider()));
        executorRef.execute(() -> pumpAudioInput(session));
    }

    /**
     * Runs on a pool thread for one session until end of stream, a failure, stop, or removal of
     * this session from the map.
     */
    private void pumpAudioInput(OTProviderSession session) {
        String sessionId = session.sessionId();
        long totalBytes = 0L;
        int totalChunks = 0;
        // Identity, not just presence, is checked, so a newer session stored under the same id
        // does not keep this pump alive.
        while (running && sessions.get(sessionId) == session) {
            try {
                JSONObject response = new JSONObject(
                        OTRustNativeBridge.drainAudioInputChunk(sessionId)
                );
                String status = response.optString("status", "none");
                // An empty drain waits 10 ms before trying again.
                if ("none".equals(status)) {
                    sleepQuietly(10L);
                    continue;
                }
                if ("eos".equals(status)) {
                    Log.d(TAG, "audio input pump eos session=" + sessionId
                            + " chunks=" + totalChunks + " bytes=" + totalBytes);
                    OTProtocolDebug.log("CONTROL audio_input_pump_eos session=" + safe(sessionId)
                            + " chunks=" + totalChunks + " bytes=" + totalBytes);
                    // End of stream finishes the session but leaves it mapped; only destroy or
                    // stop removes and releases it.
                    session.finish();
                    return;
                }
                if ("pcm".equals(status)) {
                    byte[] pcm16 = Base64.decode(
                            response.optString("data_base64", ""),
                            Base64.DEFAULT
                    );
                    int sampleRate = response.optInt("sample_rate", 16_000);
                    int channels = response.optInt("channels", 1);
                    // An empty chunk is skipped and the loop drains again at once, without
                    // sleeping.
                    if (pcm16.length > 0) {
                        session.feedPCM16(pcm16, sampleRate, channels);
                        totalChunks += 1;
                        totalBytes += pcm16.length;
                        // Logs on the first chunk and then every 32nd, for example at chunks 1, 32
                        // and 64.
                        if (totalChunks == 1 || totalChunks % 32 == 0) {
                            Log.d(TAG, "audio input pump pcm session=" + sessionId
                                    + " chunks=" + totalChunks + " bytes=" + totalBytes);
                            OTProtocolDebug.log("CONTROL audio_input_pump_pcm session=" + safe(sessionId)
                                    + " chunks=" + totalChunks
                                    + " bytes=" + totalBytes
                                    + " sampleRate=" + sampleRate
                                    + " channels=" + channels);
                        }
                    }
                    continue;
                }
                Log.w(TAG, "audio input pump status=" + status
                        + " session=" + sessionId
                        + " payload=" + response);
                OTProtocolDebug.log("CONTROL audio_input_pump_status session=" + safe(sessionId)
                        + " status=" + status);
                // Any other status is logged and retried after 20 ms, so the pump keeps running.
                sleepQuietly(20L);
            } catch (Throwable throwable) {
                Log.w(TAG, "audio input pump failed session=" + sessionId, throwable);
                // Any failure, including one from feedPCM16 or finish, ends this pump for good
                // after reporting it.
                OTProtocolError error = throwable instanceof OTProtocolError
                        ? (OTProtocolError) throwable
                        : new OTProtocolError(
                        "provider_audio_input_pump_failed",
                        throwable.getMessage() == null ? "Provider audio input pump failed"
                                : throwable.getMessage(),
                        true,
                        throwable.getClass().getName(),
                        throwable.toString(),
                        "provider_feed_audio"
                );
                OTProtocolDebug.log("CONTROL audio_input_pump_failed session=" + safe(sessionId)
                        + " code=" + safe(error.rawProviderCode)
                        + " error=" + throwable.getMessage());
                // No control message exists here, so a synthetic one carries the session's
                // provider, capability and id, with the fixed request id "audio_input_pump", for
                // the error event.
                safeSendError(
                        new OTProtocolMessage(
                                "audio_input_pump",
                                "provider_feed_audio",
                                session.provider(),
                                session.capability(),
                                sessionId,
                                System.currentTimeMillis(),
                                new JSONObject(),
                                new JSONObject()
                        ),
                        error
                );
                return;
            }
        }
    }

    /**
     * A null id is handled here because ConcurrentHashMap rejects null keys with a
     * NullPointerException.
     */
    private OTProviderSession getSession(OTProtocolMessage message) {
        return message.sessionId == null ? null : sessions.get(message.sessionId);
    }

    private OTProviderSession removeSession(OTProtocolMessage message) {
        return message.sessionId == null ? null : sessions.remove(message.sessionId);
    }

    private OTProtocolError sessionMissing(OTProtocolMessage message, String operation) {
        return new OTProtocolError(
                "provider_session_missing",
                "Provider session not found: " + message.sessionId,
                false,
                null,
                null,
                operation
        );
    }

    /**
     * Send failures are only logged, so callers in catch blocks and the pump task cannot throw
     * from here.
     */
    private void safeSendError(OTProtocolMessage message, OTProtocolError error) {
        try {
            eventSink.sendError(
                    message.id,
                    message.sessionId,
                    message.provider,
                    message.capability,
                    error
            );
        } catch (Throwable throwable) {
            Log.w(TAG, "failed to send provider error event", throwable);
            OTProtocolDebug.log("CONTROL provider_error_send_failed request=" + safe(message.id) + " error=" + throwable.getMessage());
        }
    }

    /**
     * Precedence is pcm16_base64, then audio_base64, then a pcm16 number array, else an empty
     * array. A present but empty pcm16_base64 skips audio_base64 and goes straight to the array.
     */
    private static byte[] decodePcm16(JSONObject payload) {
        String base64 = payload.optString("pcm16_base64", payload.optString("audio_base64", ""));
        if (!base64.isEmpty()) {
            return Base64.decode(base64, Base64.DEFAULT);
        }
        JSONArray array = payload.optJSONArray("pcm16");
        if (array == null) {
            return new byte[0];
        }
        byte[] pcm16 = new byte[array.length()];
        for (int i = 0; i < array.length(); i++) {
            // Each element keeps only its low 8 bits, so 300 becomes 44 and -1 stays -1.
            pcm16[i] = (byte) array.optInt(i);
        }
        return pcm16;
    }

    private void checkProtocolVersion() throws OTProtocolError {
        String version = OTRustNativeBridge.protocolVersion();
        if (!SUPPORTED_PROTOCOL_VERSION.equals(version)) {
            throw new OTProtocolError(
                    "protocol_version_mismatch",
                    "Native Protocol SDK requires Rust protocol " + SUPPORTED_PROTOCOL_VERSION + " but found " + version,
                    false,
                    version,
                    null,
                    "dispatcher_start"
            );
        }
    }

    /**
     * Builds the one-line summary used in debug logs, listing payload key names but no payload
     * values.
     */
    private static String messageSummary(OTProtocolMessage message) {
        return "type=" + safe(message.msgType)
                + " provider=" + safe(message.provider)
                + " capability=" + safe(message.capability)
                + " request=" + safe(message.id)
                + " session=" + safe(message.sessionId)
                + " payloadKeys=" + payloadKeys(message.payload);
    }

    private static String payloadKeys(JSONObject payload) {
        // names() returns null for an empty object, which is shown as "[]".
        if (payload == null || payload.names() == null) {
            return "[]";
        }
        return payload.names().toString();
    }

    /**
     * Replaces null or empty values with "-" so log fields are never blank.
     */
    private static String safe(String value) {
        return value == null || value.isEmpty() ? "-" : value;
    }

    private static boolean isCompatibilityControlMessage(String msgType) {
        return "register_capability".equals(msgType)
                || "unregister_capability".equals(msgType)
                || "status_update".equals(msgType)
                || "response".equals(msgType);
    }

    /**
     * Restores the interrupt flag instead of swallowing it; in the poll loop the next sleep then
     * throws at once and ends the loop.
     */
    private static void sleepQuietly(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException exception) {
            Thread.currentThread().interrupt();
        }
    }
}
