/*
 * Parses one event object into an immutable typed event, looking up each field first at the top
 * level and then inside a nested "payload" (or "data") object. It keeps a copy of the whole input
 * as raw. Error information comes either from an "error" object or from flat error_code and
 * error_message keys. It becomes an OTAtomicException only when a non-empty code is found. After
 * parsing, belongsTo lets a caller route an event by any of its six identifiers, and
 * isAtomicSource checks the source and API version together.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** Typed {@code atomic.v1} event. Unknown payload fields are preserved in {@link #raw}. */
public final class OTAtomicEvent {
    public final int version;
    public final String apiVersion;
    public final String source;
    public final String eventId;
    public final String clientId;
    public final OTAtomicCapability capability;
    public final String handle;
    public final String operationId;
    public final String requestId;
    public final String modelHandle;
    public final String sessionHandle;
    public final String taskId;
    /**
     * Zero when neither level carries a readable sequence number.
     */
    public final long sequence;
    public final String type;
    public final boolean terminal;
    public final long timestampMs;
    /**
     * A separate copy of the nested object, so changing it does not change the one inside raw.
     */
    public final JSONObject payload;
    /**
     * Null unless a non-empty error code was found during parsing.
     */
    public final OTAtomicException error;
    public final JSONObject raw;

    private OTAtomicEvent(
            int version,
            String apiVersion,
            String source,
            String eventId,
            String clientId,
            OTAtomicCapability capability,
            String handle,
            String operationId,
            String requestId,
            String modelHandle,
            String sessionHandle,
            String taskId,
            long sequence,
            String type,
            boolean terminal,
            long timestampMs,
            JSONObject payload,
            OTAtomicException error,
            JSONObject raw) {
        this.version = version;
        this.apiVersion = apiVersion;
        this.source = source;
        this.eventId = eventId;
        this.clientId = clientId;
        this.capability = capability;
        this.handle = handle;
        this.operationId = operationId;
        this.requestId = requestId;
        this.modelHandle = modelHandle;
        this.sessionHandle = sessionHandle;
        this.taskId = taskId;
        this.sequence = sequence;
        this.type = type;
        this.terminal = terminal;
        this.timestampMs = timestampMs;
        this.payload = payload;
        this.error = error;
        this.raw = raw;
    }

    /**
     * Every string field is resolved by firstNonEmpty, so values are trimmed and blank candidates
     * are skipped. A field with no candidate becomes "" rather than null. Some keys feed several
     * fields. For example, "session_id" is a fallback both for handle (after "handle") and for
     * sessionHandle (after "session_handle"). operationId falls back to request_id, so
     * {"request_id":"r1"} yields operationId "r1" and requestId "r1".
     */
    public static OTAtomicEvent fromJson(JSONObject json) {
        final JSONObject raw = OTAtomicJson.copy(json);
        // "payload" is preferred over "data". An empty object stands in when neither exists, so
        // the lookups below need no null checks.
        JSONObject payload = raw.optJSONObject("payload");
        if (payload == null) {
            payload = raw.optJSONObject("data");
        }
        if (payload == null) {
            payload = new JSONObject();
        }
        // A top-level error object wins over one nested inside the payload.
        final JSONObject errorJson = raw.optJSONObject("error") != null
                ? raw.optJSONObject("error")
                : payload.optJSONObject("error");
        // When an error object exists, only its "code" counts and the flat error_code keys are
        // ignored. So {"error":{"message":"x"},"error_code":"E"} yields no error at all.
        final String code = errorJson != null
                ? errorJson.optString("code", "")
                : OTAtomicJson.firstNonEmpty(raw.optString("error_code", ""),
                payload.optString("error_code", ""));
        // retryable is read only from an error object, so flat error keys always give a
        // non-retryable error. A missing "details" entry is passed as null, which the exception
        // constructor replaces with an empty object.
        final OTAtomicException error = code.isEmpty() ? null : new OTAtomicException(
                code,
                errorJson != null
                        ? errorJson.optString("message", "")
                        : OTAtomicJson.firstNonEmpty(raw.optString("error_message", ""),
                        payload.optString("error_message", "")),
                errorJson != null && errorJson.optBoolean("retryable", false),
                errorJson != null ? errorJson.optJSONObject("details") : new JSONObject());
        // version defaults to 1. For sequence, terminal and timestamp_ms, the payload value serves
        // as the default of the top-level lookup, so any usable top-level value wins, even 0 or
        // false.
        return new OTAtomicEvent(
                raw.optInt("version", 1),
                OTAtomicJson.firstNonEmpty(raw.optString("api_version", ""),
                        payload.optString("api_version", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("source", ""),
                        payload.optString("source", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("event_id", ""),
                        payload.optString("event_id", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("client_id", ""),
                        payload.optString("client_id", "")),
                OTAtomicCapability.fromWire(
                        OTAtomicJson.firstNonEmpty(raw.optString("capability", ""),
                                payload.optString("capability", ""))),
                OTAtomicJson.firstNonEmpty(raw.optString("handle", ""),
                        raw.optString("session_id", ""),
                        payload.optString("handle", ""),
                        payload.optString("session_id", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("operation_id", ""),
                        payload.optString("operation_id", ""),
                        raw.optString("request_id", ""),
                        payload.optString("request_id", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("request_id", ""),
                        payload.optString("request_id", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("model_handle", ""),
                        payload.optString("model_handle", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("session_handle", ""),
                        raw.optString("session_id", ""),
                        raw.optString("stream_handle", ""),
                        raw.optString("stream_id", ""),
                        payload.optString("session_handle", ""),
                        payload.optString("session_id", ""),
                        payload.optString("stream_handle", ""),
                        payload.optString("stream_id", "")),
                OTAtomicJson.firstNonEmpty(raw.optString("task_id", ""),
                        payload.optString("task_id", "")),
                raw.optLong("sequence", payload.optLong("sequence", 0L)),
                OTAtomicJson.firstNonEmpty(raw.optString("type", ""),
                        raw.optString("event_type", ""),
                        payload.optString("type", "")),
                raw.optBoolean("terminal", payload.optBoolean("terminal", false)),
                raw.optLong("timestamp_ms", payload.optLong("timestamp_ms", 0L)),
                OTAtomicJson.copy(payload),
                error,
                raw);
    }

    /**
     * Null or empty input never matches. The match is exact and case-sensitive against the six
     * identifier fields. Because those fields are never null, an unset field simply fails equals.
     */
    public boolean belongsTo(String identifier) {
        return identifier != null
                && !identifier.isEmpty()
                && (identifier.equals(handle)
                || identifier.equals(operationId)
                || identifier.equals(requestId)
                || identifier.equals(modelHandle)
                || identifier.equals(sessionHandle)
                || identifier.equals(taskId));
    }

    /**
     * Both checks ignore case and both must pass. An event with only one of the two values is not
     * treated as atomic.
     */
    public boolean isAtomicSource() {
        return "atomic".equalsIgnoreCase(source) && "atomic.v1".equalsIgnoreCase(apiVersion);
    }
}
