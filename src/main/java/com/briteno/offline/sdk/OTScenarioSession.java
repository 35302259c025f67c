/*
 * Wraps one native scenario created through NativeBridge and addressed by the id the native side
 * returns. Lifecycle operations share a single busy flag so only one runs at a time; audio feeding
 * is refused while that flag is set or after release. Every native scenario call goes through
 * executeUngated, which wraps the request with the handle and emits a local "error" event on
 * failure. Events reach the listener from two paths: local emits, which also go to OTProtocolSDK,
 * and routeProtocolEvent, which finds the session in a static weak registry and drops repeated
 * rust event ids. The language pair lives in config and is read and written under config's
 * monitor.
 */
package com.briteno.offline.sdk;

import com.briteno.offline.sdk.protocol.OTProtocolSDK;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class OTScenarioSession {
    /**
     * Keyed by handle, the same value as sessionId. Weak references keep the registry from holding
     * sessions alive, and cleared entries are pruned when looked up.
     */
    private static final Map<String, WeakReference<OTScenarioSession>> REGISTRY = new ConcurrentHashMap<>();

    public final String handle;
    public final String sessionId;
    protected final OTScenarioConfig config;
    private OTScenarioEventListener eventListener;
    /**
     * Insertion-ordered window of recently routed rust event ids. It is capped at 128 in
     * shouldDropDuplicateRustEvent and guarded by its own monitor.
     */
    private final Set<String> routedRustEventIds = new LinkedHashSet<>();
    /**
     * Source of synthesized input ids; starting at 1 makes the first generated id end in
     * "_input_1".
     */
    private final AtomicLong inputCounter = new AtomicLong(1);
    /**
     * Set while a gated lifecycle operation runs. It is cleared in doFinally, or at once if the
     * operation's factory throws.
     */
    private final AtomicBoolean lifecycleBusy = new AtomicBoolean(false);
    private final AtomicBoolean released = new AtomicBoolean(false);

    /**
     * A null config is replaced by an empty one. The session is registered only after the native
     * call returns a non-empty id, so a failed construction leaves no registry entry.
     */
    protected OTScenarioSession(String command, OTScenarioConfig config) throws Exception {
        this.config = config == null ? new OTScenarioConfig("", "") : config;
        JSONObject request = new JSONObject();
        request.put("config", this.config.toJson());
        JSONObject response = JsonUtils.requireSuccess(NativeBridge.nativeExecute(command, request.toString()));
        // Prefers "handle" and falls back to "session_id"; the one value becomes both handle and
        // sessionId.
        String id = response.optString("handle", response.optString("session_id"));
        if (id == null || id.isEmpty()) throw new OTException(-1, "missing scenario handle");
        this.handle = id;
        this.sessionId = id;
        register(this);
    }

    public Completable initialize() {
        // modelPreparing is emitted on subscription, before the native initialize runs with the
        // current language pair.
        return withLifecycleCompletable("initialize", () -> executeUngated("initialize", languageJson())
                .doOnSubscribe(ignored -> emit("modelPreparing", new JSONObject()))
                .ignoreElement());
    }

    public Completable prepare() {
        return initialize();
    }

    public Completable beginInput() {
        return withLifecycleCompletable("begin_input", () -> beginInputData().ignoreElement());
    }

    private Single<JSONObject> beginInputData() {
        return beginInputData(languageJson());
    }

    /**
     * ensureScenarioInputId runs before vadStart is emitted, so listeners see the response with
     * its input id keys filled in.
     */
    private Single<JSONObject> beginInputData(JSONObject payload) {
        return executeUngated("begin_input", payload)
                .map(this::ensureScenarioInputId)
                .doOnSuccess(it -> emit("vadStart", it))
                .map(it -> it == null ? new JSONObject() : it);
    }

    public Single<String> start() {
        // Resolves to the input id from the begin_input response, or to the handle if none can be
        // read.
        return withLifecycleSingle("start", () -> beginInputData()
                .map(response -> scenarioInputId(response, handle)));
    }

    /**
     * Picks which of the two current session languages is spoken next. Resolution errors are
     * returned inside defer, so they reach the subscriber after the gate is taken and doFinally
     * still clears it.
     */
    public Single<String> start(String sourceLanguageCode) {
        return withLifecycleSingle("start", () -> Single.defer(() -> {
            final LanguagePair resolved;
            try {
                resolved = resolveStartLanguagePair(sourceLanguageCode);
            } catch (Exception e) {
                return Single.error(e);
            }
            OTSDKLog.info("SCENARIO", "start_direction_request handle=" + handle
                    + " requested=" + sourceLanguageCode
                    + " resolved=" + resolved.source + "->" + resolved.target);
            return beginInputData(languageJson(resolved.source, resolved.target))
                    .doOnSuccess(response -> {
                        // Config is changed only after begin_input succeeds, so a failed start
                        // leaves the previous direction in place.
                        updateLanguagePair(resolved.source, resolved.target);
                        OTSDKLog.info("SCENARIO", "start_direction_ok handle=" + handle
                                + " source=" + resolved.source
                                + " target=" + resolved.target
                                + " bubbleId=" + scenarioInputId(response, handle));
                    })
                    .doOnError(error -> OTSDKLog.warn("SCENARIO", "start_direction_failed handle=" + handle
                            + " requested=" + sourceLanguageCode
                            + " resolved=" + resolved.source + "->" + resolved.target
                            + " error=" + error.getMessage()))
                    .map(response -> scenarioInputId(response, handle));
        }));
    }

    /**
     * Not gated: the release and busy checks run when subscribed. A nonzero native code becomes an
     * OTException carrying the native last error. Input shorter than two bytes feeds a zero-length
     * array.
     */
    public Completable feedPCM16(byte[] bytes) {
        return Completable.fromAction(() -> {
            requireFeedAllowed();
            float[] samples = pcm16ToFloat(bytes);
            int rc = NativeBridge.nativeFeedAudioF32(handle, samples, samples.length);
            if (rc != 0) throw new OTException(rc, NativeBridge.nativeGetLastError());
        });
    }

    public Completable feedAudioPcm16(byte[] bytes) {
        return feedPCM16(bytes);
    }

    public Completable endInput() {
        return withLifecycleCompletable("end_input", () ->
                executeUngated("end_input", new JSONObject())
                        .doOnSuccess(response -> {
                            // Both events carry the same end_input response, with vadEnd sent
                            // first.
                            emit("vadEnd", response);
                            emit("completed", response);
                        })
                        .ignoreElement());
    }

    public Completable stop() {
        return endInput();
    }

    public Completable reset() {
        return withLifecycleCompletable("reset", () -> executeUngated("reset", new JSONObject()).ignoreElement());
    }

    /**
     * Blank or null languages fail before any native call. The previous pair is snapshotted first,
     * and config is committed only once the native switch succeeds, so the result reports both the
     * old and the new pair.
     */
    public Single<OTLanguageSwitchResult> switchLanguages(String sourceLanguage, String targetLanguage) {
        return withLifecycleSingle("switch_languages", () -> Single.defer(() -> {
            String from = sourceLanguage == null ? "" : sourceLanguage.trim();
            String to = targetLanguage == null ? "" : targetLanguage.trim();
            if (from.isEmpty() || to.isEmpty()) {
                return Single.error(new OTException(
                        "invalid_argument",
                        "sourceLanguage and targetLanguage are required"));
            }
            final String previousSource;
            final String previousTarget;
            synchronized (config) {
                previousSource = config.sourceLanguage == null ? "" : config.sourceLanguage;
                previousTarget = config.targetLanguage == null ? "" : config.targetLanguage;
            }
            JSONObject args = new JSONObject();
            try {
                args.put("from_lang", from);
                args.put("to_lang", to);
                args.put("source_language", from);
                args.put("target_language", to);
            } catch (Exception e) {
                return Single.error(e);
            }
            return executeUngated("switch_languages", args).map(response -> {
                synchronized (config) {
                    config.sourceLanguage = from;
                    config.targetLanguage = to;
                }
                return OTLanguageSwitchResult.fromJson(
                        previousSource,
                        previousTarget,
                        from,
                        to,
                        response);
            });
        }));
    }

    public Completable release() {
        return Completable.defer(() -> {
            // Returns complete once released. The flag is set only after remove_scenario succeeds,
            // so a failed release leaves the session registered and usable.
            if (released.get()) return Completable.complete();
            return withLifecycleCompletable("release", () -> Completable.fromAction(() -> {
                JSONObject request = new JSONObject();
                request.put("handle", handle);
                JsonUtils.requireSuccess(NativeBridge.nativeExecute("remove_scenario", request.toString()));
                released.set(true);
                unregister(handle);
            }));
        });
    }

    /**
     * The gate is taken when subscribed. A busy or released session errors without touching the
     * flag, which the other operation still owns. cache() makes the created work run once for all
     * subscribers of this deferred result.
     */
    private <T> Single<T> withLifecycleSingle(String operation, LifecycleSingleFactory<T> factory) {
        return Single.defer(() -> {
            acquireLifecycle(operation);
            try {
                return factory.create()
                        .doFinally(() -> lifecycleBusy.set(false))
                        .cache();
            } catch (Throwable error) {
                lifecycleBusy.set(false);
                return Single.error(error);
            }
        });
    }

    /**
     * Same gating as withLifecycleSingle, for operations with no result value.
     */
    private Completable withLifecycleCompletable(String operation, LifecycleCompletableFactory factory) {
        return Completable.defer(() -> {
            acquireLifecycle(operation);
            try {
                return factory.create()
                        .doFinally(() -> lifecycleBusy.set(false))
                        .cache();
            } catch (Throwable error) {
                lifecycleBusy.set(false);
                return Completable.error(error);
            }
        });
    }

    private void acquireLifecycle(String operation) throws OTException {
        if (released.get()) {
            throw new OTException("invalid_state", "scenario session has been released");
        }
        // compareAndSet lets only one of two concurrent callers take the gate; the other gets
        // "busy" naming the operation it tried.
        if (!lifecycleBusy.compareAndSet(false, true)) {
            throw new OTException("busy",
                    "scenario lifecycle operation already in progress: " + operation);
        }
    }

    /**
     * Checks the same flags as acquireLifecycle but only reads them, so feeding never takes or
     * holds the gate.
     */
    private void requireFeedAllowed() throws OTException {
        if (released.get()) {
            throw new OTException("invalid_state", "scenario session has been released");
        }
        if (lifecycleBusy.get()) {
            throw new OTException("busy", "scenario lifecycle operation is in progress");
        }
    }

    public Single<JSONObject> execute(String op, JSONObject args) {
        String operation = op == null ? "" : op.trim();
        // Raw switch_languages is refused because it would change native languages without
        // updating config.
        if ("switch_languages".equals(operation)) {
            return Single.error(new OTException(
                    "invalid_argument",
                    "use switchLanguages(sourceLanguage, targetLanguage) so local state is committed atomically"));
        }
        // Known lifecycle names such as "pause" go through the gate. Any other name, including ""
        // from a null op, runs ungated.
        if (isLifecycleOperation(operation)) {
            return withLifecycleSingle(operation, () -> executeUngated(operation, args));
        }
        return executeUngated(operation, args);
    }

    /**
     * Deferred until subscription. On failure an "error" event carrying the op name and exception
     * message is emitted, and then the exception is rethrown to the subscriber.
     */
    private Single<JSONObject> executeUngated(String op, JSONObject args) {
        return Single.fromCallable(() -> {
            JSONObject request = new JSONObject();
            request.put("handle", handle);
            request.put("op", op);
            request.put("args", args == null ? new JSONObject() : args);
            try {
                return JsonUtils.requireSuccess(NativeBridge.nativeExecute("execute_on_scenario", request.toString()));
            } catch (Exception error) {
                JSONObject errorPayload = new JSONObject();
                errorPayload.put("operation", op);
                errorPayload.put("message", error.getMessage());
                emit("error", errorPayload);
                throw error;
            }
        });
    }

    private static boolean isLifecycleOperation(String operation) {
        return "initialize".equals(operation)
                || "begin_input".equals(operation)
                || "end_input".equals(operation)
                || "reset".equals(operation)
                || "pause".equals(operation)
                || "resume".equals(operation);
    }

    public void setEventListener(OTScenarioEventListener listener) {
        this.eventListener = listener;
    }

    public OTScenarioEventListener getEventListener() {
        return eventListener;
    }

    public void dispatchScenarioEvent(OTScenarioEvent event) {
        // Duplicates are dropped before the listener is read, and the listener is copied to a
        // local so a concurrent setEventListener cannot null it between check and call.
        if (shouldDropDuplicateRustEvent(event)) return;
        OTScenarioEventListener listener = eventListener;
        if (listener != null && event != null) listener.onScenarioEvent(event);
    }

    /**
     * Each field is read first at top level, then from data or payload. Only rust-sourced events
     * whose session_id matches a live registered handle are delivered. For example,
     * {source:"rust", session_id:"h1", type:"x", data:{text:"a"}} reaches session h1 with payload
     * {text:"a", source:"rust", session_id:"h1", type:"x"}.
     */
    public static void routeProtocolEvent(JSONObject event) {
        if (event == null) return;
        JSONObject data = protocolEventData(event);
        String source = firstNonEmpty(event.optString("source", ""), data.optString("source", ""));
        if (!"rust".equals(source)) return;
        String sessionId = firstNonEmpty(event.optString("session_id", ""), data.optString("session_id", ""));
        if (sessionId.isEmpty()) return;
        OTScenarioSession session = registeredSession(sessionId);
        if (session == null) return;
        String eventType = firstNonEmpty(event.optString("type", ""), data.optString("type", ""));
        if (eventType.isEmpty()) return;
        // The copy keeps the incoming event unmodified; top-level protocol fields then overwrite
        // same-named data fields.
        JSONObject payload = copy(data);
        String[] protocolFieldNames = {
                "source", "type", "event_id", "session_id", "status", "error_code", "error_message",
                "offset_ms", "timestamp_ms", "provider", "bubble_id", "bubbleId",
                "segment_id", "segmentId", "segment_index", "segmentIndex",
                "segment_at_ms", "segmentAtMs", "capability_started_at_ms", "capabilityStartedAtMs",
                "bubble_started_at_ms", "bubbleStartedAtMs"
        };
        for (String field : protocolFieldNames) {
            if (event.has(field)) {
                try { payload.put(field, event.opt(field)); } catch (Exception ignored) {}
            }
        }
        if (event.has("event_type")) {
            // The rust-side event_type is kept under a separate key so it does not collide with
            // "type".
            try { payload.put("rust_event_type", event.opt("event_type")); } catch (Exception ignored) {}
        }
        if (event.has("metadata")) {
            try { payload.put("metadata", event.opt("metadata")); } catch (Exception ignored) {}
        }
        session.dispatchScenarioEvent(new OTScenarioEvent(eventType, payload));
    }

    private static void register(OTScenarioSession session) {
        if (session != null) REGISTRY.put(session.handle, new WeakReference<>(session));
    }

    private static void unregister(String handle) {
        if (handle != null) REGISTRY.remove(handle);
    }

    private static OTScenarioSession registeredSession(String sessionId) {
        WeakReference<OTScenarioSession> reference = REGISTRY.get(sessionId);
        // A cleared reference is removed and reported as no session, so late events for a
        // collected session are dropped.
        OTScenarioSession session = reference == null ? null : reference.get();
        if (reference != null && session == null) REGISTRY.remove(sessionId);
        return session;
    }

    /**
     * Only rust events with a non-blank event_id are tracked. Once a 129th distinct id is added,
     * the oldest is evicted, so an id seen more than 128 ids ago is delivered again.
     */
    private boolean shouldDropDuplicateRustEvent(OTScenarioEvent event) {
        if (event == null || !"rust".equals(event.source)) return false;
        String eventId = event.payload.optString("event_id", "").trim();
        if (eventId.isEmpty()) return false;
        synchronized (routedRustEventIds) {
            if (routedRustEventIds.contains(eventId)) return true;
            routedRustEventIds.add(eventId);
            if (routedRustEventIds.size() > 128) {
                String oldest = routedRustEventIds.iterator().next();
                routedRustEventIds.remove(oldest);
            }
            return false;
        }
    }

    /**
     * The normalized event is published to the protocol SDK first and then dispatched to this
     * session's listener.
     */
    private void emit(String type, JSONObject payload) {
        JSONObject scenarioPayload = localScenarioPayload(type, payload);
        OTScenarioEvent event = new OTScenarioEvent(type, scenarioPayload);
        OTProtocolSDK.emitLocalEvent(localProtocolEvent(event));
        dispatchScenarioEvent(event);
    }

    /**
     * Fills protocol fields from snake or camel keys, with defaults. For example, emit("error",
     * {operation:"reset", message:"boom"}) yields status "error", error_code "operation_failed",
     * error_message "boom", session_id set to the handle, and offset_ms 0.
     */
    private JSONObject localScenarioPayload(String type, JSONObject input) {
        JSONObject payload = copy(input == null ? new JSONObject() : input);
        boolean error = "error".equals(type);
        try {
            payload.put("event_id", firstNonEmpty(payload.optString("event_id", ""), payload.optString("eventId", "")));
            payload.put("session_id", firstNonEmpty(payload.optString("session_id", ""), payload.optString("sessionId", ""), handle));
            payload.put("type", type);
            payload.put("source", "sdk");
            payload.put("status", firstNonEmpty(payload.optString("status", ""), error ? "error" : "success"));
            payload.put("error_code", firstNonEmpty(payload.optString("error_code", ""), payload.optString("errorCode", ""), error ? "operation_failed" : ""));
            payload.put("error_message", firstNonEmpty(payload.optString("error_message", ""), payload.optString("errorMessage", ""), error ? payload.optString("message", "") : ""));
            if (!payload.has("offset_ms") && !payload.has("offsetMs")) payload.put("offset_ms", 0);
            // An existing "timestamp" key counts as present, so no timestamp_ms is added next to
            // it.
            if (!payload.has("timestamp_ms") && !payload.has("timestamp")) payload.put("timestamp_ms", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return payload;
    }

    /**
     * Takes the first non-blank trimmed value in this key order, ending with the fallback.
     */
    private static String scenarioInputId(JSONObject payload, String fallback) {
        if (payload == null) return fallback;
        return firstNonEmpty(
                payload.optString("bubble_id", ""),
                payload.optString("bubbleId", ""),
                payload.optString("turn_id", ""),
                payload.optString("turnId", ""),
                payload.optString("utterance_id", ""),
                payload.optString("utteranceId", ""),
                payload.optString("segment_id", ""),
                payload.optString("segmentId", ""),
                payload.optString("id", ""),
                fallback);
    }

    /**
     * Mutates the response in place. When it carries no id, one is generated, such as
     * "h1_input_1"; existing keys are never overwritten, and only missing ones are filled.
     */
    private JSONObject ensureScenarioInputId(JSONObject response) {
        JSONObject payload = response == null ? new JSONObject() : response;
        String inputId = scenarioInputId(payload, "");
        if (inputId.isEmpty()) {
            inputId = handle + "_input_" + inputCounter.getAndIncrement();
        }
        try {
            if (!payload.has("bubble_id")) payload.put("bubble_id", inputId);
            if (!payload.has("bubbleId")) payload.put("bubbleId", inputId);
            if (!payload.has("turn_id")) payload.put("turn_id", inputId);
            if (!payload.has("turnId")) payload.put("turnId", inputId);
            if (!payload.has("utterance_id")) payload.put("utterance_id", inputId);
            if (!payload.has("utteranceId")) payload.put("utteranceId", inputId);
        } catch (Exception ignored) {}
        return payload;
    }

    /**
     * Flattens the event into the envelope shape routeProtocolEvent reads, with the payload nested
     * under "data".
     */
    private JSONObject localProtocolEvent(OTScenarioEvent event) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("event_id", event.eventId);
            payload.put("session_id", event.sessionId);
            payload.put("type", event.type);
            payload.put("source", event.source);
            payload.put("status", event.status);
            payload.put("error_code", event.errorCode);
            payload.put("error_message", event.errorMessage);
            payload.put("offset_ms", event.offsetMs);
            payload.put("data", event.payload);
            payload.put("timestamp_ms", event.timestampMs);
        } catch (Exception ignored) {
        }
        return payload;
    }

    private static JSONObject protocolEventData(JSONObject event) {
        // "data" wins over "payload"; an event with neither yields an empty object, so callers
        // never get null.
        JSONObject data = event.optJSONObject("data");
        if (data != null) return data;
        JSONObject payload = event.optJSONObject("payload");
        return payload == null ? new JSONObject() : payload;
    }

    /**
     * Deep copies by reparsing the serialized form; if that fails, an empty object is returned.
     */
    private static JSONObject copy(JSONObject value) {
        if (value == null) return new JSONObject();
        try { return new JSONObject(value.toString()); } catch (Exception e) { return new JSONObject(); }
    }

    /**
     * Returns the trimmed first value that is not blank, or "" if all are null or blank.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) return value.trim();
        }
        return "";
    }

    /**
     * Snapshots the pair under config's monitor so a concurrent language update is never read
     * half-applied.
     */
    private JSONObject languageJson() {
        String source = "";
        String target = "";
        synchronized (config) {
            if (config != null) {
                source = config.sourceLanguage;
                target = config.targetLanguage;
            }
        }
        return languageJson(source, target);
    }

    /**
     * Each language is written under both naming pairs.
     */
    private JSONObject languageJson(String source, String target) {
        JSONObject value = new JSONObject();
        try {
            value.put("from_lang", source);
            value.put("to_lang", target);
            value.put("source_language", source);
            value.put("target_language", target);
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Allowed only in the dialogue translation scene. The trimmed code must exactly equal one of
     * the trimmed current languages. For example, with en->zh, "en" keeps en->zh, "zh" gives
     * zh->en, and "fr" fails listing both.
     */
    private LanguagePair resolveStartLanguagePair(String requested) throws OTException {
        if (!OTScene.DIALOGUE_TRANSLATION.equals(config.scene)) {
            throw new OTException(
                    "invalid_argument",
                    "start(sourceLanguageCode) is only supported for dialogue translation");
        }
        String code = requested == null ? "" : requested.trim();
        if (code.isEmpty()) {
            throw new OTException(
                    "invalid_argument",
                    "sourceLanguageCode is required");
        }
        final String currentSource;
        final String currentTarget;
        synchronized (config) {
            currentSource = config.sourceLanguage == null ? "" : config.sourceLanguage.trim();
            currentTarget = config.targetLanguage == null ? "" : config.targetLanguage.trim();
        }
        if (code.equals(currentSource)) {
            return new LanguagePair(currentSource, currentTarget);
        }
        if (code.equals(currentTarget)) {
            // Swap using the live source/target pair.
            return new LanguagePair(currentTarget, currentSource);
        }
        throw new OTException(
                "invalid_argument",
                "sourceLanguageCode must be one of current session languages: "
                        + currentSource + " or " + currentTarget);
    }

    private void updateLanguagePair(String source, String target) {
        synchronized (config) {
            config.sourceLanguage = source;
            config.targetLanguage = target;
        }
    }

    /**
     * Null sides become "", so callers can build JSON and log from it without null checks.
     */
    private static final class LanguagePair {
        final String source;
        final String target;

        LanguagePair(String source, String target) {
            this.source = source == null ? "" : source;
            this.target = target == null ? "" : target;
        }
    }

    /**
     * The factory may throw checked exceptions; the lifecycle wrappers catch them, clear the busy
     * flag and return them as errors.
     */
    private interface LifecycleSingleFactory<T> {
        Single<T> create() throws Exception;
    }

    private interface LifecycleCompletableFactory {
        Completable create() throws Exception;
    }

    /**
     * Decodes little-endian signed 16-bit samples; a trailing odd byte is ignored. Dividing by
     * 32768 maps -32768 to exactly -1.0 and 32767 to just under 1.0, and the clamp bounds the
     * result.
     */
    private static float[] pcm16ToFloat(byte[] input) {
        if (input == null || input.length < 2) return new float[0];
        int samples = input.length / 2;
        float[] output = new float[samples];
        for (int i = 0; i < samples; i++) {
            // Masking the low byte stops sign extension, while the high byte stays signed. For
            // example, bytes 0x00, 0x80 give -32768, which becomes -1.0.
            int lo = input[i * 2] & 0xff;
            int hi = input[i * 2 + 1];
            short value = (short) ((hi << 8) | lo);
            output[i] = Math.max(-1f, Math.min(1f, value / 32768f));
        }
        return output;
    }
}
