/*
 * Receives raw JSON events from the native engine, rewrites each into one envelope shape and
 * passes it to the OTProtocolEventListener. start registers this object through a
 * ProtocolCallbackBridge and stop unregisters it. onRustEvent forwards only while running, whereas
 * the diagnostics entry point ignores that flag. Normalization fills source, data, a camelCase
 * type, timing fields, identifiers, timestamp and status, and remembers per-segment timing in an
 * LRU map so later events for the same segment inherit times. Parse and dispatch failures reach
 * the listener as SDK-built error events and do not propagate.
 */
package com.briteno.offline.sdk.internal.bridge;

import android.util.Log;

import com.briteno.offline.sdk.protocol.OTProtocolDebug;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProtocolEventListener;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class OTRustScenarioEventDispatcher {
    private static final String TAG = "OTRustScenarioEventDispatcher";
    private static final int MAX_SEGMENT_TIMINGS = 256;

    private final OTProtocolEventListener listener;
    private final ProtocolCallbackBridge callbackBridge;
    /**
     * Holds the last known timing per "session|segment" key, so later events for the same segment
     * inherit missing times. Only the most recently used MAX_SEGMENT_TIMINGS segments are kept.
     */
    private final Map<String, SegmentTiming> segmentTimings = Collections.synchronizedMap(
        new LinkedHashMap<String, SegmentTiming>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<String, SegmentTiming> eldest) {
                // Checked after each insert: the 257th entry pushes out the eldest, keeping at
                // most 256.
                return size() > MAX_SEGMENT_TIMINGS;
            }
        });
    /**
     * Volatile because dispatchRawEvent reads it without the object lock that start and stop hold.
     */
    private volatile boolean running;
    /**
     * Guarded by this object's lock. It stays true from the first register call until a successful
     * unregister, even when registration failed.
     */
    private boolean registrationAttempted;

    public OTRustScenarioEventDispatcher(OTProtocolEventListener listener) {
        this(listener, NativeProtocolCallbackBridge.INSTANCE);
    }

    /**
     * Package-private so that a ProtocolCallbackBridge other than the native one can be supplied.
     */
    OTRustScenarioEventDispatcher(OTProtocolEventListener listener, ProtocolCallbackBridge callbackBridge) {
        this.listener = listener;
        this.callbackBridge = callbackBridge;
    }

    public synchronized void start() throws OTProtocolError {
        if (running) {
            return;
        }
        // True here means an earlier register call failed or stop has not yet succeeded. stop must
        // complete first, and it unregisters even after a failed registration.
        if (registrationAttempted) {
            throw new OTProtocolError(
                "scenario_event_callback_shutdown_required",
                "Previous scenario callback cleanup must complete before restart",
                true,
                null,
                null,
                "scenario_event_callback_register"
            );
        }
        // Set before calling register so that a failure still leaves state that forces a stop
        // before the next start.
        registrationAttempted = true;
        // Passes this dispatcher object itself as the callback.
        int code = callbackBridge.register(this);
        if (code != 0) {
            String lastError = callbackBridge.lastError();
            throw new OTProtocolError(
                "scenario_event_callback_register_failed",
                "next_engine_register_protocol_event_callback failed with code " + code + ": " + lastError,
                true,
                String.valueOf(code),
                lastError,
                "scenario_event_callback_register"
            );
        }
        running = true;
        OTProtocolDebug.log("SCENARIO_CALLBACK registered");
    }

    public synchronized void stop() throws OTProtocolError {
        // Nothing was ever registered, so there is nothing to undo, and a repeated stop is
        // harmless.
        if (!registrationAttempted) {
            return;
        }
        int code = callbackBridge.unregister();
        // On failure both flags keep their values, so stop can be retried.
        if (code != 0) {
            String lastError = callbackBridge.lastError();
            OTProtocolDebug.log("SCENARIO_CALLBACK unregister_failed code=" + code);
            throw new OTProtocolError(
                "scenario_event_callback_unregister_failed",
                "next_engine_unregister_protocol_event_callback failed with code " + code + ": " + lastError,
                true,
                String.valueOf(code),
                lastError,
                "scenario_event_callback_unregister"
            );
        }
        running = false;
        registrationAttempted = false;
        OTProtocolDebug.log("SCENARIO_CALLBACK unregistered");
    }

    public void onRustEvent(String rawEventJson) {
        dispatchRawEvent(rawEventJson, false);
    }

    public void dispatchRawEventForDiagnostics(String rawEventJson) {
        dispatchRawEvent(rawEventJson, true);
    }

    /**
     * On success the listener gets exactly one normalized event. If parsing, normalization or the
     * listener itself throws, it gets a generated error event with the raw text under
     * data.raw_event. OTProtocolError maps to invalid_event_envelope, and any other Throwable,
     * such as a JSONException from malformed text, maps to scenario_event_dispatch_failed.
     */
    private void dispatchRawEvent(String rawEventJson, boolean allowWhileStopped) {
        if (!allowWhileStopped && !running) {
            return;
        }
        try {
            JSONObject normalized = new JSONObject(rawEventJson);
            normalizeRustEvent(normalized);
            JSONObject data = normalized.optJSONObject("data");
            OTProtocolDebug.log(
                "SCENARIO_CALLBACK event source=" + normalized.optString("source", "-")
                    + " type=" + normalized.optString("type", "-")
                    + " session=" + normalized.optString("session_id", "-")
                    + " eventId=" + normalized.optString("event_id", "-")
                    + " offsetMs=" + normalized.optLong("offset_ms", 0L)
                    + " errorCode=" + normalized.optString("error_code", "")
                    + " dataKeys=" + payloadKeys(data)
            );
            listener.onEvent(normalized);
        } catch (OTProtocolError error) {
            OTProtocolDebug.log("SCENARIO_CALLBACK protocol_error code=" + error.code + " message=" + error.getMessage());
            listener.onEvent(sdkError("invalid_event_envelope", error.getMessage(), rawEventJson));
        } catch (Throwable error) {
            Log.w(TAG, "scenario event dispatch failed", error);
            OTProtocolDebug.log("SCENARIO_CALLBACK dispatch_failed error=" + error.getMessage());
            listener.onEvent(sdkError("scenario_event_dispatch_failed", error.getMessage(), rawEventJson));
        }
    }

    private static String payloadKeys(JSONObject payload) {
        if (payload == null || payload.names() == null) return "[]";
        return payload.names().toString();
    }

    /**
     * Mutates the event in place. Data is resolved before the type because some mappings read
     * is_final from it, and the type is settled before timing and default status, which both
     * branch on it.
     */
    private void normalizeRustEvent(JSONObject event) throws Exception {
        if (!event.has("source") || event.optString("source", "").isEmpty()) {
            event.put("source", "rust");
        }
        JSONObject data = event.optJSONObject("data");
        if (data == null) {
            // Falls back to a "payload" object, and that same object is then also stored under
            // "data", so later edits show under both keys.
            data = event.optJSONObject("payload");
            if (data == null) {
                data = new JSONObject();
            }
            event.put("data", data);
        }

        String rawType = event.optString("type", "");
        if (rawType.isEmpty()) {
            rawType = event.optString("event_type", event.optString("eventType", ""));
        }
        String normalizedType = normalizeEventType(rawType, data);
        // Keeps the native name when it was renamed, unless event_type already exists:
        // "SegmentFinished" becomes type "segmentEnd" with event_type "SegmentFinished".
        if (!rawType.isEmpty() && !rawType.equals(normalizedType) && !event.has("event_type")) {
            event.put("event_type", rawType);
        }
        if (!normalizedType.isEmpty()) {
            event.put("type", normalizedType);
        }
        if ("bubbleCompleted".equals(normalizedType)) {
            OTProtocolDebug.log(
                "SCENARIO_CALLBACK bubble_completed"
                    + " rawType=" + rawType
                    + " type=" + normalizedType
                    + " session=" + firstNonEmpty(event.optString("session_id", ""), data.optString("session_id", ""))
                    + " bubbleId=" + firstNonEmpty(event.optString("bubbleId", ""), data.optString("bubbleId", data.optString("bubble_id", "")))
                    + " segmentCount=" + data.optLong("segmentCount", data.optLong("segment_count", 0L))
                    + " completedSegments=" + data.optLong("completedSegments", data.optLong("completed_segments", 0L))
                    + " failedSegments=" + data.optLong("failedSegments", data.optLong("failed_segments", 0L))
                    + " pendingTts=" + data.optLong("pendingTts", data.optLong("pending_tts", 0L))
            );
        }
        normalizeTimingFields(event, data);

        // Defaults run after timing so the offset_ms and session_id from data are settled. Status
        // comes last because it depends on the final type and error_code.
        putIfMissing(event, "event_id", "");
        putIfMissing(event, "session_id", data.optString("session_id", ""));
        putIfMissing(event, "timestamp_ms", event.optLong("timestamp", System.currentTimeMillis()));
        putIfMissing(event, "offset_ms", data.optLong("offset_ms", 0L));
        putIfMissing(event, "error_code", "");
        putIfMissing(event, "error_message", "");
        putIfMissing(event, "status",
            defaultStatus(event.optString("type", ""), event.optString("error_code", "")));
    }

    /**
     * Takes start, end and offset from the first present alias key, fills gaps from remembered
     * values and arithmetic, writes back only missing fields (or a zero offset), then stores the
     * result. For example, data {segment_start_ms:1000, duration_ms:500} gives end 1500, and the
     * offset then reads segment_start_ms, 1000, which is kept because it is nonzero. With
     * {end_ms:2000, duration_ms:800}, start becomes 1200 and the offset 2000.
     */
    private void normalizeTimingFields(JSONObject event, JSONObject data) throws Exception {
        String segmentTimingKey = segmentTimingKey(event, data);
        SegmentTiming remembered = segmentTimingKey == null ? null : segmentTimings.get(segmentTimingKey);
        String type = event.optString("type", "");
        Long start = firstLong(data, "segment_start_ms", "start_time_ms", "start_ms");
        // Remembered values are used only when the event carries no alias for that field.
        if (start == null && remembered != null) {
            start = remembered.startMs;
        }
        Long end = firstLong(data, "segment_end_ms", "end_time_ms", "end_ms", "time_ms");
        Long durationMs = firstLong(
            data,
            "duration_ms",
            "durationMs",
            "audio_duration_ms",
            "effective_speech_ms",
            "sld_trigger_ms",
            "accumulated_audio_ms"
        );
        if (end == null && start != null && durationMs != null && durationMs > 0L) {
            end = start + durationMs;
        }
        if (end == null && remembered != null) {
            end = remembered.endMs;
        }
        // The end >= durationMs check keeps a derived start from going negative, and durations of
        // zero or less never derive a bound.
        if (start == null && end != null && durationMs != null && durationMs > 0L && end >= durationMs) {
            start = end - durationMs;
        }
        // Start-like events with no end get a zero-length range, with end equal to start.
        if (start != null && end == null && isInstantRangeEvent(type)) {
            end = start;
        }
        Long offset = firstLong(
            data,
            "offset_ms",
            "segment_end_ms",
            "end_time_ms",
            "end_ms",
            "time_ms",
            "segment_start_ms",
            "start_time_ms",
            "start_ms"
        );
        if (offset == null && remembered != null) {
            offset = remembered.offsetMs;
        }
        // A missing or zero offset is replaced by a positive end, so offset 0 with end 1800
        // becomes 1800.
        if ((offset == null || offset == 0L) && end != null && end > 0L) {
            offset = end;
        }
        if (offset == null && start != null) {
            offset = start;
        }
        // A non-null start guarantees a non-null offset by now, because the step above falls back
        // to start, so the comparison cannot unbox null. For the listed types, an offset at or
        // after start becomes the end.
        if (start != null && end == null && offset >= start && canUseOffsetAsSegmentEnd(type)) {
            end = offset;
        }
        // Values already in data win, and derived ones only fill missing or JSON-null keys.
        if (start != null && (!data.has("segment_start_ms") || data.isNull("segment_start_ms"))) {
            data.put("segment_start_ms", start);
        }
        if (end != null && (!data.has("segment_end_ms") || data.isNull("segment_end_ms"))) {
            data.put("segment_end_ms", end);
        }
        if (offset != null) {
            if (!data.has("offset_ms") || data.isNull("offset_ms")) {
                data.put("offset_ms", offset);
            } else if (data.optLong("offset_ms", 0L) == 0L && offset > 0L) {
                data.put("offset_ms", offset);
            }
            if (!event.has("offset_ms") || event.isNull("offset_ms")) {
                event.put("offset_ms", offset);
            } else if (event.optLong("offset_ms", 0L) == 0L && offset > 0L) {
                event.put("offset_ms", offset);
            }
        }
        copyDataTimingToEnvelope(event, data, "segment_start_ms");
        copyDataTimingToEnvelope(event, data, "segment_end_ms");
        // Stores the full merged timing, inherited values included, replacing any earlier entry
        // for the key.
        if (segmentTimingKey != null && (start != null || end != null || offset != null)) {
            segmentTimings.put(segmentTimingKey, new SegmentTiming(start, end, offset));
        }
    }

    private static String segmentTimingKey(JSONObject event, JSONObject data) {
        String sessionId = event.optString("session_id", data.optString("session_id", ""));
        String segmentId = data.optString("segment_id", event.optString("segment_id", ""));
        // Without both a session and a segment there is no key, so nothing is inherited or
        // remembered. optString renders a JSON-null segment_id as the text "null", which is
        // treated as absent.
        if (sessionId.isEmpty() || segmentId.isEmpty() || "null".equals(segmentId)) {
            return null;
        }
        return sessionId + "|" + segmentId;
    }

    private static void copyDataTimingToEnvelope(JSONObject event, JSONObject data, String key) throws Exception {
        if ((!event.has(key) || event.isNull(key)) && data.has(key) && !data.isNull(key)) {
            event.put(key, data.optLong(key));
        }
    }

    /**
     * Returns the value of the first present, non-null key. A non-numeric value still counts as
     * present and reads as 0 through optLong.
     */
    private static Long firstLong(JSONObject object, String... keys) {
        for (String key : keys) {
            if (object.has(key) && !object.isNull(key)) {
                return object.optLong(key);
            }
        }
        return null;
    }

    /**
     * Maps native event names onto the listener's camelCase names. Unknown names pass through
     * unchanged and null becomes "". InterpretationUpdate, TranslationPartial and AsrUpdate split
     * into final or partial by is_final or is_committed in data.
     */
    private static String normalizeEventType(String type, JSONObject data) {
        if (type == null) return "";
        switch (type) {
            case "ModelsReady":
            case "BackgroundWarmupCompleted":
            case "ModelReloadDone":
                return "modelReady";
            case "RealtimeVadStart":
            case "StreamingVadStart":
            case "VadStateChanged":
                return "vadStart";
            case "StreamingVadSilence":
            case "RealtimeVadSilence":
                return "vadEnd";
            case "RecordingStarted":
                return "recordingStarted";
            case "RecordingStopped":
                return "recordingStopped";
            case "AsrPartialResult":
            case "StreamingIncrementalAsr":
                return "asrPartial";
            case "LanguageDecision":
            case "LanguageDetected":
                return "languageDetected";
            case "SegmentStarted":
                return "segmentStart";
            case "SegmentComplete":
            case "SegmentFinished":
                return "segmentEnd";
            case "BubbleCompleted":
                return "bubbleCompleted";
            case "ProcessingResult":
            case "TranslationResult":
            case "TranslationCompleted":
                return "translationFinal";
            case "InterpretationUpdate":
            case "TranslationPartial":
                return isFinalPayload(data) ? "translationFinal" : "translationPartial";
            case "TtsSynthesisStarted":
                return "ttsStarted";
            case "SynthesisCompleted":
            case "TtsResult":
                return "ttsReady";
            case "AsrResult":
            case "AsrCompleted":
                return "asrFinal";
            case "AsrUpdate":
                return isFinalPayload(data) ? "asrFinal" : "asrPartial";
            case "DialogueResult":
            case "ProcessingCompleted":
                return "completed";
            case "AsrError":
            case "TranslationError":
            case "TtsError":
            case "DialogueError":
            case "WarmupError":
            case "BackgroundWarmupError":
            case "Error":
                return "error";
            case "ModelWarmupPlan":
            case "ModelReloadStart":
            case "BackgroundWarmupStarted":
                return "modelPreparing";
            default:
                return type;
        }
    }

    private static boolean isFinalPayload(JSONObject data) {
        return payloadBoolean(data, "is_final") || payloadBoolean(data, "is_committed");
    }

    /**
     * Accepts a true boolean, any nonzero number, or a string that Boolean.parseBoolean reads as
     * true (case-insensitive "true"), so the string "1" is false.
     */
    private static boolean payloadBoolean(JSONObject data, String key) {
        if (data == null || !data.has(key) || data.isNull(key)) return false;
        Object value = data.opt(key);
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).intValue() != 0;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return false;
    }

    private static boolean isInstantRangeEvent(String type) {
        return "segmentStart".equals(type)
            || "vadStart".equals(type)
            || "recordingStarted".equals(type);
    }

    /**
     * Result-bearing and start-like events may take the offset as their end, and partial events
     * never do.
     */
    private static boolean canUseOffsetAsSegmentEnd(String type) {
        return "asrFinal".equals(type)
            || "translationFinal".equals(type)
            || "ttsReady".equals(type)
            || "languageDetected".equals(type)
            || "segmentEnd".equals(type)
            || isInstantRangeEvent(type);
    }

    /**
     * Applied only when the event has no status. Any non-empty error_code forces "error" whatever
     * the type, partial and preparatory types give "progress", and everything else gives
     * "success".
     */
    private static String defaultStatus(String type, String errorCode) {
        if ("error".equals(type) || (errorCode != null && !errorCode.isEmpty())) {
            return "error";
        }
        if ("asrPartial".equals(type)
            || "translationPartial".equals(type)
            || "modelPreparing".equals(type)
            || "ttsStarted".equals(type)) {
            return "progress";
        }
        return "success";
    }

    /**
     * Used only for log fields, and returns "" rather than null when both are empty.
     */
    private static String firstNonEmpty(String first, String second) {
        if (first != null && !first.isEmpty()) return first;
        return second == null ? "" : second;
    }

    private static void putIfMissing(JSONObject object, String key, Object value) throws Exception {
        if (!object.has(key) || object.isNull(key)) {
            object.put(key, value);
        }
    }

    /**
     * Builds an envelope with the same keys that normalizeRustEvent guarantees, so listeners can
     * handle it like any other event. A null raw text is stored as "".
     */
    private static JSONObject sdkError(String code, String message, String rawEventJson) {
        JSONObject data = new JSONObject();
        JSONObject event = new JSONObject();
        try {
            data.put("raw_event", rawEventJson == null ? "" : rawEventJson);
            event.put("event_id", "");
            event.put("session_id", "");
            event.put("type", "error");
            event.put("source", "sdk");
            event.put("status", "error");
            event.put("error_code", code);
            event.put("error_message", message == null ? "" : message);
            event.put("offset_ms", 0);
            event.put("data", data);
            event.put("timestamp_ms", System.currentTimeMillis());
        } catch (Exception ignored) {
        }
        return event;
    }

    /**
     * The registration seam: the public constructor uses the native implementation, and the
     * package-private one accepts any other.
     */
    interface ProtocolCallbackBridge {
        int register(Object listener);

        int unregister();

        String lastError();
    }

    /**
     * Snapshot of one segment's last known times, and any of the three may be null.
     */
    private static final class SegmentTiming {
        final Long startMs;
        final Long endMs;
        final Long offsetMs;

        SegmentTiming(Long startMs, Long endMs, Long offsetMs) {
            this.startMs = startMs;
            this.endMs = endMs;
            this.offsetMs = offsetMs;
        }
    }

    /**
     * Stateless singleton that delegates each call to OTRustNativeBridge.
     */
    private static final class NativeProtocolCallbackBridge implements ProtocolCallbackBridge {
        private static final NativeProtocolCallbackBridge INSTANCE = new NativeProtocolCallbackBridge();

        @Override
        public int register(Object listener) {
            return OTRustNativeBridge.registerProtocolEventCallback(listener);
        }

        @Override
        public int unregister() {
            return OTRustNativeBridge.unregisterProtocolEventCallback();
        }

        @Override
        public String lastError() {
            return OTRustNativeBridge.lastError();
        }
    }
}
