/*
 * Wraps one scenario pipeline event: a type string plus its JSON payload, from which the
 * constructor reads the common fields once. Each field is looked up under a snake_case key, then a
 * camelCase key, then in the parsed protocol data or a default. Payloads using either naming
 * therefore produce the same event. Fields resolved through firstNonEmpty are trimmed and never
 * null.
 */
package com.briteno.offline.sdk;

import com.briteno.offline.sdk.protocol.OTProtocolEvent;

import org.json.JSONObject;

/** Scenario pipeline event. */
public class OTScenarioEvent {
  public static final String VAD_START = "vadStart";

  public static final String VAD_END = "vadEnd";

  /** Non-final ASR text. */
  public static final String ASR_PARTIAL = "asrPartial";

  /** Final ASR text. */
  public static final String ASR_FINAL = "asrFinal";

  /** Final translation text. */
  public static final String TRANSLATION_FINAL = "translationFinal";

  /** Models are being prepared. */
  public static final String MODEL_PREPARING = "modelPreparing";

  /** Detected source language. */
  public static final String LANGUAGE_DETECTED = "languageDetected";

  /** TTS audio is ready. */
  public static final String TTS_READY = "ttsReady";

  /** Full bubble is complete. */
  public static final String BUBBLE_COMPLETED = "bubbleCompleted";
  public static final String COMPLETED = "completed";
  public static final String ERROR = "error";

  /**
   * Not checked against the constants above; any string is kept as given.
   */
  public final String type;

  public final String source;

  public final String eventId;

  public final String sessionId;

  public final String status;

  public final String errorCode;

  public final String errorMessage;

  public final long offsetMs;

  public final long timestampMs;

  public final String provider;

  public final String rustEventType;

  public final JSONObject metadata;

  public final OTProtocolEvent.Data data;

  public final JSONObject payload;

  public OTScenarioEvent(String type, JSONObject payload) {
    this.type = type;
    this.payload = payload == null ? new JSONObject() : payload;
    try {
      // The given payload object is changed in place to carry the type unless it already holds
      // one, and a failure while writing is ignored.
      if (!this.payload.has("type")) {
        this.payload.put("type", type);
      }
    } catch (Exception ignored) {
    }
    this.source = this.payload.optString("source", "sdk");
    final OTProtocolEvent.Data parsedData = OTProtocolEvent.Data.from(this.payload, new JSONObject());
    this.eventId = firstNonEmpty(this.payload.optString("event_id", ""), this.payload.optString("eventId", ""));
    this.sessionId =
        firstNonEmpty(this.payload.optString("session_id", ""), this.payload.optString("sessionId", ""));
    // With no status in the payload, an ERROR event reports "error" and any other type reports an
    // empty string.
    this.status = firstNonEmpty(this.payload.optString("status", ""), ERROR.equals(type) ? "error" : "");
    this.errorCode =
        firstNonEmpty(
            this.payload.optString("error_code", ""),
            this.payload.optString("errorCode", ""),
            parsedData.errorCode);
    this.errorMessage =
        firstNonEmpty(
            this.payload.optString("error_message", ""),
            this.payload.optString("errorMessage", ""),
            parsedData.message);
    // Precedence is offset_ms, then offsetMs, then the parsed data's offset; a key holding a
    // non-numeric string falls through to the next source.
    this.offsetMs = optLong(this.payload, "offset_ms", optLong(this.payload, "offsetMs", parsedData.offsetMs));
    // When neither key is usable, the event is stamped with the current wall-clock time at
    // construction.
    this.timestampMs =
        optLong(this.payload, "timestamp_ms", optLong(this.payload, "timestamp", System.currentTimeMillis()));
    this.provider = this.payload.optString("provider", "");
    this.rustEventType = firstNonEmpty(this.payload.optString("rust_event_type", ""), this.payload.optString("event_type", ""));
    final JSONObject metadataObject = this.payload.optJSONObject("metadata");
    this.metadata = metadataObject == null ? new JSONObject() : metadataObject;
    this.data = parsedData;
  }

  /**
   * Returns the first argument that has visible characters, trimmed, or an empty string when none
   * has any; for example "  " followed by " abc " gives "abc".
   */
  private static String firstNonEmpty(String... values) {
    if (values == null) {
      return "";
    }
    for (String value : values) {
      if (value != null && !value.trim().isEmpty()) {
        return value.trim();
      }
    }
    return "";
  }

  /**
   * Numbers are truncated with longValue, so 12.9 gives 12. Strings are trimmed and parsed, so "
   * 250 " gives 250, while "abc", booleans and other types give the fallback.
   */
  private static long optLong(JSONObject json, String key, long fallback) {
    if (json != null && key != null && json.has(key)) {
      Object value = json.opt(key);
      if (value instanceof Number) {
        return ((Number) value).longValue();
      }
      if (value instanceof String) {
        try {
          return Long.parseLong(((String) value).trim());
        } catch (Exception ignored) {
          return fallback;
        }
      }
    }
    return fallback;
  }
}
