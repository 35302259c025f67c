/*
 * Wraps a native adapter in RxJava types and routes protocol events back to the caller. The
 * prepare, release, query and feed methods run on the io scheduler through execute or
 * executeCompletable, and each request gets client_id added by callNative. Handles returned by the
 * native side are recorded in ownedHandles, so dispatchProtocolEvent can tell which protocol
 * events belong to this client. Each accepted event goes to the global stream and to one replaying
 * stream per correlation id. For a TTS task, a terminal event either settles the waiting
 * SingleSubject or is cached for awaitTtsResult. close() fails pending waiters and completes every
 * stream, and after it each operation errors with INVALID_STATE.
 */
package com.briteno.offline.sdk.atomic;

import com.briteno.offline.sdk.protocol.OTProtocolEventListener;
import com.briteno.offline.sdk.protocol.OTProtocolSDK;

import io.reactivex.rxjava3.core.BackpressureOverflowStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;
import io.reactivex.rxjava3.processors.ReplayProcessor;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Atomic capability client.
 */
public final class OTAtomicClient implements AutoCloseable {
    /**
     * Limit on unconsumed events held for each subscriber of events(); past it, the oldest are
     * dropped.
     */
    private static final int GLOBAL_EVENT_BUFFER = 64;
    /**
     * Limit on per-handle replay streams; creating one more completes and evicts the least
     * recently accessed stream.
     */
    private static final int MAX_HANDLE_EVENT_STREAMS = 128;
    /**
     * Limit applied separately to completedTtsResults and failedTtsResults by putBounded.
     */
    private static final int MAX_PENDING_TTS_RESULTS = 128;

    /**
     * Number of most recent events each per-handle stream replays to a late subscriber.
     */
    private static final int HANDLE_EVENT_BUFFER = 64;

    private final OTAtomicNativeAdapter nativeAdapter;
    private final String clientId;
    private final boolean attachedToProtocol;
    /**
     * A publish processor delivers only to current subscribers and keeps no history; toSerialized
     * allows onNext and onComplete to come from different threads.
     */
    private final FlowableProcessor<OTAtomicEvent> eventProcessor =
            PublishProcessor.<OTAtomicEvent>create().toSerialized();
    /**
     * One listener instance is held, so the object removed in close() is the same one added in the
     * constructor.
     */
    private final OTProtocolEventListener protocolObserver = this::dispatchProtocolEvent;
    private final Object ttsLock = new Object();
    /**
     * The access-order flag (true) makes iteration begin at the least recently read or written
     * entry, which putBounded evicts first. Entries are removed once read by awaitTtsResult.
     */
    private final LinkedHashMap<String, OTAtomicTTSResult> completedTtsResults =
            new LinkedHashMap<String, OTAtomicTTSResult>(16, 0.75f, true);
    private final LinkedHashMap<String, OTAtomicException> failedTtsResults =
            new LinkedHashMap<String, OTAtomicException>(16, 0.75f, true);
    /**
     * One subject per TTS task handle that has a waiter but no outcome yet; guarded by ttsLock
     * together with the two caches above.
     */
    private final Map<String, SingleSubject<OTAtomicTTSResult>> pendingTtsResults =
            new HashMap<String, SingleSubject<OTAtomicTTSResult>>();

    /**
     * Guards handleEventStreams and terminalHandles, and makes the terminal check and the add in
     * the register methods one step.
     */
    private final Object eventLock = new Object();
    /**
     * Access-ordered, so each get() in eventsFor or publishHandleEvent makes that stream the most
     * recently used and protects it from eviction.
     */
    private final LinkedHashMap<String, FlowableProcessor<OTAtomicEvent>> handleEventStreams =
            new LinkedHashMap<String, FlowableProcessor<OTAtomicEvent>>(16, 0.75f, true);
    private static final int MAX_PENDING_TERMINAL_HANDLES = 256;
    /**
     * Insertion-ordered record of ids whose terminal event was seen; trimmed oldest first once it
     * exceeds MAX_PENDING_TERMINAL_HANDLES.
     */
    private final LinkedHashSet<String> terminalHandles = new LinkedHashSet<String>();
    // Model handles are tracked apart from task handles so terminal task events do not close
    // model streams.
    private final Set<String> ownedHandles =
            Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> modelHandles =
            Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    private final Set<String> taskHandles =
            Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
    /**
     * Volatile so a close() on one thread is seen by io-scheduler threads in requireOpen and by
     * the protocol callback.
     */
    private volatile boolean closed;

    private OTAtomicClient(OTAtomicNativeAdapter nativeAdapter, boolean attach, String clientId) {
        if (nativeAdapter == null) {
            throw new IllegalArgumentException("nativeAdapter is required");
        }
        this.nativeAdapter = nativeAdapter;
        // A null or blank id becomes a random UUID, otherwise it is trimmed; ownsEvent compares
        // incoming client ids with this value.
        this.clientId = clientId == null || clientId.trim().isEmpty()
                ? UUID.randomUUID().toString()
                : clientId.trim();
        this.attachedToProtocol = attach;
        // Only create() passes true; clients from the package-private constructors get events only
        // when dispatchProtocolEvent is called on them directly.
        if (attach) {
            OTProtocolSDK.addEventObserver(protocolObserver);
        }
    }

    public static OTAtomicClient create() {
        return new OTAtomicClient(new OTAtomicNativeExecuteAdapter(), true, UUID.randomUUID().toString());
    }

    OTAtomicClient(OTAtomicNativeAdapter nativeAdapter) {
        this(nativeAdapter, false, UUID.randomUUID().toString());
    }

    OTAtomicClient(OTAtomicNativeAdapter nativeAdapter, String clientId) {
        this(nativeAdapter, false, clientId);
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Each call builds a new buffered view of the shared processor. The overflow callback does
     * nothing, so dropped events are discarded silently.
     */
    public Flowable<OTAtomicEvent> events() {
        return eventProcessor.onBackpressureBuffer(
                GLOBAL_EVENT_BUFFER,
                () -> {},
                BackpressureOverflowStrategy.DROP_OLDEST
        );
    }

    public Single<OTAtomicASRModel> prepareASR(String language) {
        return prepareASR(OTAtomicProfile.DIALOGUE, language);
    }

    /**
     * The default format is kept on the returned model but, because includeAudioFormat is false,
     * it is not put into the request.
     */
    public Single<OTAtomicASRModel> prepareASR(OTAtomicProfile profile, String language) {
        return prepareASRInternal(profile, language, OTAtomicAudioFormat.PCM16_MONO_16KHZ, false);
    }

    /** Overload which sends the model-scoped audio format. */
    @Deprecated
    public Single<OTAtomicASRModel> prepareASR(OTAtomicProfile profile,
                                               String language,
                                               OTAtomicAudioFormat audioFormat) {
        return prepareASRInternal(profile, language, audioFormat, true);
    }

    private Single<OTAtomicASRModel> prepareASRInternal(OTAtomicProfile profile,
                                                        String language,
                                                        OTAtomicAudioFormat audioFormat,
                                                        boolean includeAudioFormat) {
        // Nothing runs until subscription; then the closed check, validation and native call
        // happen on an io thread, and any exception becomes onError.
        return execute("prepare_asr", () -> {
            // Passing false makes language mandatory for ASR, while VAD passes true and allows it
            // to be absent.
            JSONObject params = prepareModelParams(profile, language, false);
            if (audioFormat == null) {
                throw OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "audioFormat is required");
            }
            if (includeAudioFormat) {
                params.put("audio_format", audioFormat.toJson());
            }
            JSONObject response = callNative("prepare_asr", params);
            String handle = OTAtomicJson.requireHandle(response, "ASR model");
            // The handle is registered before the model is returned, so events already carrying it
            // pass ownsEvent. A handle already in terminalHandles is not registered.
            registerModelHandle(handle);
            OTAtomicASRModel model = new OTAtomicASRModel(
                    this,
                    handle,
                    profile,
                    language,
                    audioFormat,
                    OTAtomicReadiness.fromJson(response.optJSONObject("readiness"))
            );
            return model;
        });
    }

    public Single<OTAtomicVADModel> prepareVAD() {
        return prepareVAD(OTAtomicProfile.REALTIME, null);
    }

    public Single<OTAtomicVADModel> prepareVAD(String language) {
        return prepareVAD(OTAtomicProfile.REALTIME, language);
    }

    public Single<OTAtomicVADModel> prepareVAD(OTAtomicProfile profile, String language) {
        return prepareVADInternal(profile, language, OTAtomicAudioFormat.PCM16_MONO_16KHZ, false);
    }

    /** Overload which sends the model-scoped audio format. */
    @Deprecated
    public Single<OTAtomicVADModel> prepareVAD(OTAtomicProfile profile,
                                               String language,
                                               OTAtomicAudioFormat audioFormat) {
        return prepareVADInternal(profile, language, audioFormat, true);
    }

    private Single<OTAtomicVADModel> prepareVADInternal(OTAtomicProfile profile,
                                                        String language,
                                                        OTAtomicAudioFormat audioFormat,
                                                        boolean includeAudioFormat) {
        return execute("prepare_vad", () -> {
            // VAD accepts a null or blank language, which prepareVAD() relies on; the key is then
            // left out of the request.
            JSONObject params = prepareModelParams(profile, language, true);
            if (audioFormat == null) {
                throw OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "audioFormat is required");
            }
            if (includeAudioFormat) {
                params.put("audio_format", audioFormat.toJson());
            }
            JSONObject response = callNative("prepare_vad", params);
            String handle = OTAtomicJson.requireHandle(response, "VAD model");
            registerModelHandle(handle);
            OTAtomicVADModel model = new OTAtomicVADModel(
                    this,
                    handle,
                    profile,
                    language,
                    audioFormat,
                    OTAtomicReadiness.fromJson(response.optJSONObject("readiness"))
            );
            return model;
        });
    }

    public Single<OTAtomicTranslationModel> prepareTranslation(OTAtomicProfile profile,
                                                               String sourceLanguage,
                                                               String targetLanguage) {
        return execute("prepare_translation", () -> {
            requireProfile(profile);
            requireText(sourceLanguage, "sourceLanguage");
            requireText(targetLanguage, "targetLanguage");
            JSONObject params = new JSONObject();
            params.put("profile", profile.wireValue);
            params.put("source_language", sourceLanguage);
            params.put("target_language", targetLanguage);
            JSONObject response = callNative("prepare_translation", params);
            String handle = OTAtomicJson.requireHandle(response, "translation model");
            registerModelHandle(handle);
            OTAtomicTranslationModel model = new OTAtomicTranslationModel(
                    this,
                    handle,
                    profile,
                    sourceLanguage,
                    targetLanguage,
                    OTAtomicReadiness.fromJson(response.optJSONObject("readiness"))
            );
            return model;
        });
    }

    public Single<OTAtomicTTSModel> prepareTTS(OTAtomicProfile profile, String language, String voice) {
        return execute("prepare_tts", () -> {
            requireProfile(profile);
            requireText(language, "language");
            JSONObject params = new JSONObject();
            params.put("profile", profile.wireValue);
            params.put("language", language);
            // A blank voice is omitted from the request; the model object receives the value
            // exactly as passed.
            if (voice != null && !voice.trim().isEmpty()) {
                params.put("voice", voice.trim());
            }
            JSONObject response = callNative("prepare_tts", params);
            String handle = OTAtomicJson.requireHandle(response, "TTS model");
            registerModelHandle(handle);
            OTAtomicTTSModel model = new OTAtomicTTSModel(
                    this,
                    handle,
                    profile,
                    language,
                    voice,
                    OTAtomicReadiness.fromJson(response.optJSONObject("readiness"))
            );
            return model;
        });
    }

    public Single<OTAtomicReleaseResult> releaseAll() {
        return execute("release_all", () -> {
            JSONObject response = callNative("release_all", new JSONObject());
            // Only task handles stay owned; events naming released models can then match only
            // through the client id check in ownsEvent.
            ownedHandles.retainAll(taskHandles);
            modelHandles.clear();
            return OTAtomicReleaseResult.fromJson(response);
        });
    }

    public Single<OTAtomicState> queryState() {
        return execute("query_state", () -> OTAtomicState.fromJson(callNative("query_state", new JSONObject())));
    }

    Single<OTAtomicReleaseResult> releaseModel(String handle) {
        return execute("release_model", () -> {
            JSONObject response = callNative(
                    "release_model",
                    OTAtomicJson.handleParams(handle, "handle", "model_handle", "instance_id")
            );
            // Runs only after the native call returns; if that call throws, the handle remains
            // owned and registered.
            unregisterHandle(handle);
            return OTAtomicReleaseResult.fromJson(response);
        });
    }

    Single<JSONObject> executeOperation(String operation, JSONObject params) {
        // Runs any named native operation through callNative, so client_id is added and
        // closed-state checks apply as for the typed methods.
        return execute(operation, () -> callNative(operation, params));
    }

    Completable executeCompletableOperation(String operation, JSONObject params) {
        return executeCompletable(operation, () -> callNative(operation, params));
    }

    Completable feedAsr(String handle, byte[] pcm16, OTAtomicAudioFormat audioFormat) {
        return executeCompletable("feed_asr_pcm16", () -> {
            // Validation runs on the io thread inside the Completable, so a bad buffer is reported
            // as onError, not thrown to the caller. These feeds call the adapter directly and skip
            // callNative.
            audioFormat.validatePcm16(pcm16);
            nativeAdapter.feedAsrPcm16(handle, pcm16, audioFormat);
        });
    }

    Completable feedVad(String handle, byte[] pcm16, OTAtomicAudioFormat audioFormat) {
        return executeCompletable("feed_vad_pcm16", () -> {
            audioFormat.validatePcm16(pcm16);
            nativeAdapter.feedVadPcm16(handle, pcm16, audioFormat);
        });
    }

    /**
     * Unlike execute, this checks state when called, not when subscribed. The start response
     * counts as final if it has a non-empty outputPath, completed=true, or a status of "completed"
     * in any case.
     */
    Single<OTAtomicTTSResult> awaitTtsResult(String taskHandle, JSONObject startResponse) {
        OTAtomicTTSResult immediate = OTAtomicTTSResult.fromJson(startResponse, taskHandle);
        if (!immediate.outputPath.isEmpty()
                || startResponse.optBoolean("completed", false)
                || "completed".equalsIgnoreCase(startResponse.optString("status", ""))) {
            return Single.just(immediate);
        }
        synchronized (ttsLock) {
            if (closed) {
                return Single.error(OTAtomicException.local(
                        OTAtomicErrorCode.INVALID_STATE,
                        "Atomic client is closed"
                ));
            }
            // Covers a terminal event that arrived before the start response was handled. Removing
            // the entry hands each cached outcome out once.
            OTAtomicTTSResult completed = completedTtsResults.remove(taskHandle);
            if (completed != null) {
                return Single.just(completed);
            }
            OTAtomicException failed = failedTtsResults.remove(taskHandle);
            if (failed != null) {
                return Single.error(failed);
            }
            SingleSubject<OTAtomicTTSResult> subject = pendingTtsResults.get(taskHandle);
            // An existing subject is reused, so several waiters on one task get the same outcome,
            // and later dispatch finds exactly one subject to settle.
            if (subject == null) {
                subject = SingleSubject.create();
                pendingTtsResults.put(taskHandle, subject);
            }
            return subject;
        }
    }

    void dispatchProtocolEvent(JSONObject message) {
        if (closed || message == null) {
            return;
        }
        OTAtomicEvent event = OTAtomicEvent.fromJson(message);
        // Events from another source, or matching no owned handle and not carrying this clientId,
        // are dropped before they reach any stream.
        if (!event.isAtomicSource() || !ownsEvent(event)) {
            return;
        }
        eventProcessor.onNext(event);
        publishHandleEvent(event);
        // The TTS waiter key is picked by firstNonEmpty from taskId, operationId and handle, in
        // that order. It must equal the taskHandle passed to awaitTtsResult for the two to meet.
        String taskHandle = OTAtomicJson.firstNonEmpty(event.taskId, event.operationId, event.handle);
        if (event.capability == OTAtomicCapability.TTS && event.terminal && !taskHandle.isEmpty()) {
            synchronized (ttsLock) {
                SingleSubject<OTAtomicTTSResult> subject = pendingTtsResults.remove(taskHandle);
                OTAtomicException error = event.error;
                // A terminal "cancelled" event with no error still fails the waiter, with a local
                // CANCELLED error.
                if (error == null && "cancelled".equalsIgnoreCase(event.type)) {
                    error = OTAtomicException.local(OTAtomicErrorCode.CANCELLED, "TTS task cancelled");
                }
                if (error != null) {
                    // With no live waiter, for example when the terminal event comes before
                    // awaitTtsResult, the outcome is cached in the bounded map for a later call to
                    // take.
                    if (subject != null && !subject.hasThrowable() && !subject.hasValue()) {
                        subject.onError(error);
                    } else {
                        putBounded(failedTtsResults, taskHandle, error);
                    }
                } else {
                    OTAtomicTTSResult result = OTAtomicTTSResult.fromJson(event.payload, taskHandle);
                    if (subject != null && !subject.hasThrowable() && !subject.hasValue()) {
                        subject.onSuccess(result);
                    } else {
                        putBounded(completedTtsResults, taskHandle, result);
                    }
                }
            }
        }
    }

    @Override
    public void close() {
        // Repeat calls return at once, so teardown runs once per sequential close.
        if (closed) {
            return;
        }
        // Set before teardown, so events and operations arriving during it are refused by their
        // closed checks.
        closed = true;
        if (attachedToProtocol) {
            OTProtocolSDK.removeEventObserver(protocolObserver);
        }
        // Waiters get an INVALID_STATE error instead of waiting forever; the caches are cleared,
        // so later awaitTtsResult calls hit the closed check.
        synchronized (ttsLock) {
            OTAtomicException closedError = OTAtomicException.local(
                    OTAtomicErrorCode.INVALID_STATE,
                    "Atomic client is closed"
            );
            for (SingleSubject<OTAtomicTTSResult> subject : pendingTtsResults.values()) {
                if (!subject.hasThrowable() && !subject.hasValue()) {
                    subject.onError(closedError);
                }
            }
            pendingTtsResults.clear();
            completedTtsResults.clear();
            failedTtsResults.clear();
        }
        ownedHandles.clear();
        modelHandles.clear();
        taskHandles.clear();
        clearHandleEventStreams();
        // Completing the global processor ends every events() subscription; later subscribers
        // receive onComplete right away.
        eventProcessor.onComplete();
    }

    private JSONObject prepareModelParams(OTAtomicProfile profile,
                                          String language,
                                          boolean nullableLanguage) throws Exception {
        requireProfile(profile);
        // Only when the caller allows it is a missing language accepted; a present one is always
        // sent trimmed.
        if (!nullableLanguage) {
            requireText(language, "language");
        }
        JSONObject params = new JSONObject();
        params.put("profile", profile.wireValue);
        if (language != null && !language.trim().isEmpty()) {
            params.put("language", language.trim());
        }
        return params;
    }

    JSONObject callNative(String operation, JSONObject params) throws Exception {
        JSONObject payload = OTAtomicJson.copy(params);
        // Every request carries this client's id, which lets ownsEvent claim events that name no
        // owned handle.
        payload.put("client_id", clientId);
        return nativeAdapter.execute(operation, payload);
    }

    void registerHandle(String handle) {
        if (handle == null || handle.trim().isEmpty()) {
            return;
        }
        String trimmed = handle.trim();
        synchronized (eventLock) {
            // An id that already finished is not owned again, so a late registration cannot revive
            // a stream that publishHandleEvent closed.
            if (terminalHandles.contains(trimmed)) {
                return;
            }
            ownedHandles.add(trimmed);
        }
    }

    void registerModelHandle(String handle) {
        if (handle == null || handle.trim().isEmpty()) {
            return;
        }
        String trimmed = handle.trim();
        synchronized (eventLock) {
            if (terminalHandles.contains(trimmed)) {
                return;
            }
            ownedHandles.add(trimmed);
            modelHandles.add(trimmed);
        }
    }

    void registerTaskHandle(String handle) {
        if (handle == null || handle.trim().isEmpty()) {
            return;
        }
        String trimmed = handle.trim();
        synchronized (eventLock) {
            if (terminalHandles.contains(trimmed)) {
                return;
            }
            ownedHandles.add(trimmed);
            taskHandles.add(trimmed);
        }
    }

    void unregisterHandle(String handle) {
        if (handle != null) {
            ownedHandles.remove(handle);
            modelHandles.remove(handle);
            taskHandles.remove(handle);
        }
    }

    /**
     * A stream is created on demand, so a subscriber may attach before or after events arrive and
     * still replay up to HANDLE_EVENT_BUFFER of them. A finished id still in the map returns its
     * completed processor, which replays and then completes. Only a finished id whose stream was
     * evicted gets Flowable.empty().
     */
    Flowable<OTAtomicEvent> eventsFor(String handle) {
        if (handle == null || handle.trim().isEmpty()) {
            return Flowable.empty();
        }
        String trimmed = handle.trim();
        synchronized (eventLock) {
            FlowableProcessor<OTAtomicEvent> processor = handleEventStreams.get(trimmed);
            if (processor == null) {
                if (terminalHandles.contains(trimmed)) {
                    return Flowable.empty();
                }
                processor = newHandleEventStreamLocked(trimmed);
            }
            return processor;
        }
    }

    private void publishHandleEvent(OTAtomicEvent event) {
        // Every correlation id receives the event, but only the narrower terminalCorrelationIds
        // set can be closed by it.
        List<String> ids = correlationIds(event);
        LinkedHashSet<String> terminalIds = new LinkedHashSet<String>();
        if (event.terminal) {
            // A model handle can serve several tasks, so its stream stays open on terminal events.
            for (String id : terminalCorrelationIds(event)) {
                // For example, a terminal event with taskId t1 and handle m1, where m1 is a model
                // handle, closes t1's stream while m1's stays open.
                if (!modelHandles.contains(id)) {
                    terminalIds.add(id);
                }
            }
        }
        synchronized (eventLock) {
            for (String id : ids) {
                FlowableProcessor<OTAtomicEvent> processor = handleEventStreams.get(id);
                if (processor == null) {
                    // Streams are made even with no subscriber, so a later eventsFor can replay
                    // what was published.
                    processor = newHandleEventStreamLocked(id);
                }
                processor.onNext(event);
                if (terminalIds.contains(id)) {
                    // Remember recently finished IDs so eventsFor and the register calls do not
                    // reopen them.
                    terminalHandles.add(id);
                    trimTerminalHandlesLocked();
                    // The completed processor stays in the map until evicted, so a late eventsFor
                    // still sees its history.
                    processor.onComplete();
                    // Unregistering stops later events for this id from passing ownsEvent through
                    // the handle check.
                    unregisterHandle(id);
                }
            }
        }
    }

    private FlowableProcessor<OTAtomicEvent> newHandleEventStreamLocked(String handle) {
        // Iteration begins at the least recently accessed stream. With 128 streams open, creating
        // another completes and removes that eldest one before adding the new one.
        while (handleEventStreams.size() >= MAX_HANDLE_EVENT_STREAMS) {
            Map.Entry<String, FlowableProcessor<OTAtomicEvent>> eldest =
                    handleEventStreams.entrySet().iterator().next();
            eldest.getValue().onComplete();
            handleEventStreams.remove(eldest.getKey());
        }
        FlowableProcessor<OTAtomicEvent> processor =
                ReplayProcessor.<OTAtomicEvent>createWithSize(HANDLE_EVENT_BUFFER).toSerialized();
        handleEventStreams.put(handle, processor);
        return processor;
    }

    private void trimTerminalHandlesLocked() {
        while (terminalHandles.size() > MAX_PENDING_TERMINAL_HANDLES) {
            // The set keeps insertion order, so the earliest finished ids are forgotten first.
            // After that, register calls and eventsFor may accept them again.
            terminalHandles.remove(terminalHandles.iterator().next());
        }
    }

    private void clearHandleEventStreams() {
        synchronized (eventLock) {
            for (FlowableProcessor<OTAtomicEvent> processor : handleEventStreams.values()) {
                processor.onComplete();
            }
            handleEventStreams.clear();
            terminalHandles.clear();
        }
    }

    private static List<String> correlationIds(OTAtomicEvent event) {
        // Blank values are skipped and duplicates merged after trimming, keeping first-seen order.
        // For example, handle "h1" and taskId " h1 " yield a single "h1".
        LinkedHashSet<String> ids = new LinkedHashSet<String>();
        String[] candidates = new String[] {
                event.handle,
                event.operationId,
                event.requestId,
                event.modelHandle,
                event.sessionHandle,
                event.taskId
        };
        for (String candidate : candidates) {
            if (candidate != null && !candidate.trim().isEmpty()) {
                ids.add(candidate.trim());
            }
        }
        return new ArrayList<String>(ids);
    }

    /**
     * Omits requestId and modelHandle, so a terminal event never closes streams keyed by those
     * ids.
     */
    private static List<String> terminalCorrelationIds(OTAtomicEvent event) {
        LinkedHashSet<String> ids = new LinkedHashSet<String>();
        String[] candidates = new String[] {
                event.handle,
                event.operationId,
                event.sessionHandle,
                event.taskId
        };
        for (String candidate : candidates) {
            if (candidate != null && !candidate.trim().isEmpty()) {
                ids.add(candidate.trim());
            }
        }
        return new ArrayList<String>(ids);
    }

    /**
     * Evicts from the head, which in the access-ordered maps used here is the least recently
     * accessed entry; the 129th distinct key drops one entry.
     */
    private static <T> void putBounded(LinkedHashMap<String, T> map, String key, T value) {
        map.put(key, value);
        while (map.size() > MAX_PENDING_TTS_RESULTS) {
            String eldest = map.entrySet().iterator().next().getKey();
            map.remove(eldest);
        }
    }

    private boolean ownsEvent(OTAtomicEvent event) {
        // Linear scan over every owned handle; belongsTo decides how an event matches a handle.
        for (String handle : ownedHandles) {
            if (event.belongsTo(handle)) {
                return true;
            }
        }
        // The client id is taken from the event field, then the raw message, then the payload,
        // whichever firstNonEmpty selects.
        String eventClient = OTAtomicJson.firstNonEmpty(
                event.clientId,
                event.raw.optString("client_id", ""),
                event.payload.optString("client_id", "")
        );
        return clientId.equals(eventClient);
    }

    private static void requireProfile(OTAtomicProfile profile) throws OTAtomicException {
        if (profile == null) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "profile is required");
        }
    }

    private static void requireText(String value, String name) throws OTAtomicException {
        if (value == null || value.trim().isEmpty()) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, name + " is required");
        }
    }

    private void requireOpen() throws OTAtomicException {
        if (closed) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_STATE, "Atomic client is closed");
        }
    }

    private <T> Single<T> execute(String operation, AtomicCallable<T> callable) {
        // The closed check runs at subscribe time, so a Single created before close() still fails
        // if subscribed afterwards.
        return Single.<T>fromCallable(() -> {
            requireOpen();
            return callable.call();
        }).subscribeOn(Schedulers.io());
    }

    private Completable executeCompletable(String operation, AtomicAction action) {
        return Completable.fromAction(() -> {
            requireOpen();
            action.run();
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Unlike Callable and Runnable used this way, these let the lambdas above throw checked
     * exceptions, which Rx turns into onError.
     */
    private interface AtomicCallable<T> {
        T call() throws Exception;
    }

    private interface AtomicAction {
        void run() throws Exception;
    }
}
