/*
 * Parses an inbound JSON command into one message, mapping several accepted type names onto a
 * small set of provider operations. fromJson reads the top-level fields with
 * snake_case-then-camelCase fallbacks and takes "payload" as a nested object. One branch per
 * recognized type then sets msgType to provider_request, provider_create_session or
 * provider_destroy_session and fills provider, capability, session id and id from the payload. Any
 * other type keeps its top-level values unchanged.
 */
package com.briteno.offline.sdk.protocol;

import org.json.JSONObject;

public final class OTProtocolMessage {
  public final String id;
  public final String msgType;
  public final String provider;
  public final String capability;
  public final String sessionId;
  public final long timestampMs;
  public final JSONObject payload;
  public final JSONObject options;

  public OTProtocolMessage(
    String id,
    String msgType,
    String provider,
    String capability,
    String sessionId,
    long timestampMs,
    JSONObject payload,
    JSONObject options
  ) {
    this.id = id;
    this.msgType = msgType;
    this.provider = provider;
    this.capability = capability;
    this.sessionId = sessionId;
    this.timestampMs = timestampMs;
    // Null payload or options become empty objects, so readers never need a null check.
    this.payload = payload == null ? new JSONObject() : payload;
    this.options = options == null ? new JSONObject() : options;
  }

  public static OTProtocolMessage fromJson(String json) throws Exception {
    JSONObject object = new JSONObject(json);
    String msgType = first(object, "msg_type", "msgType");
    JSONObject payloadObject = object.optJSONObject("payload");
    if (payloadObject == null) {
      payloadObject = new JSONObject();
    }
    String provider = object.optString("provider", "");
    String capability = object.optString("capability", "");
    // The id is resolved from top-level id, then top-level request_id, then the payload's
    // request_id.
    String id = first(object, "id", "request_id");
    if (id.isEmpty()) {
      id = payloadObject.optString("request_id", "");
    }
    String sessionId = first(object, "session_id", "sessionId");

    if (
      "translate_request".equals(msgType) ||
        "TranslateRequest".equals(msgType)
    ) {
      msgType = "provider_request";
      // The provider is resolved from the payload first, then the top level, then "mlkit".
      // optString returns its default only when the key is absent or null, so a payload provider
      // of "" stays "".
      provider = payloadObject.optString("provider", provider.isEmpty() ? "mlkit" : provider);
      capability = "text_translation";
      String requestId = payloadObject.optString("request_id", "");
      if (!requestId.isEmpty()) {
        id = requestId;
      }
    } else if (
      "language_detection_request".equals(msgType) ||
        "LanguageDetectionRequest".equals(msgType)
    ) {
      msgType = "provider_request";
      // Language detection always uses "mlkit", ignoring any provider in the payload or at the top
      // level.
      provider = "mlkit";
      capability = "language_detection";
      String requestId = payloadObject.optString("request_id", "");
      if (!requestId.isEmpty()) {
        id = requestId;
      }
    } else if ("tts_synthesize".equals(msgType) || "TtsSynthesize".equals(msgType)) {
      msgType = "provider_request";
      provider = payloadObject.optString("provider", provider.isEmpty() ? "iflytek" : provider);
      capability = "tts";
      // Unlike the translate branches, TTS keeps the id already resolved and takes only the
      // session id from the payload.
      sessionId = payloadObject.optString("session_id", sessionId);
    } else if (
      "create_session".equals(msgType) ||
        "CreateSession".equals(msgType)
    ) {
      msgType = "provider_create_session";
      provider = payloadObject.optString("provider", provider.isEmpty() ? "iflytek" : provider);
      // The capability comes from capability_type, then the payload's capability, then the
      // top-level value, and is then normalized. For example, "translation" becomes
      // "text_translation".
      capability = capabilityName(payloadObject.optString("capability_type", payloadObject.optString("capability", capability)));
      sessionId = payloadObject.optString("session_id", sessionId);
    } else if (
      "destroy_session".equals(msgType) ||
        "DestroySession".equals(msgType)
    ) {
      msgType = "provider_destroy_session";
      provider = payloadObject.optString("provider", provider.isEmpty() ? "iflytek" : provider);
      capability = capabilityName(payloadObject.optString("capability_type", payloadObject.optString("capability", capability)));
      sessionId = payloadObject.optString("session_id", sessionId);
      // A destroy request can carry its own id, which replaces the one resolved earlier.
      String destroyRequestId = payloadObject.optString("destroy_request_id", "");
      if (!destroyRequestId.isEmpty()) {
        id = destroyRequestId;
      }
    }

    // The timestamp comes from timestamp_ms, then timestamp, else the current clock.
    return new OTProtocolMessage(
      id,
      msgType,
      provider,
      capability,
      sessionId,
      object.optLong("timestamp_ms", object.optLong("timestamp", System.currentTimeMillis())),
      payloadObject,
      object.optJSONObject("options")
    );
  }

  /**
   * Only an exactly empty value falls through to the fallback key; whitespace-only values are
   * kept.
   */
  private static String first(JSONObject object, String key, String fallback) {
    String value = object.optString(key, "");
    return value.isEmpty() ? object.optString(fallback, "") : value;
  }

  /**
   * Known aliases are mapped to canonical names; any other name passes through unchanged, and null
   * becomes "".
   */
  private static String capabilityName(String raw) {
    if ("translation".equals(raw)) return "text_translation";
    if ("languageDetection".equals(raw) || "language_detection".equals(raw)) return "language_detection";
    return raw == null ? "" : raw;
  }
}
