/*
 * Converts provider events into the JSON the native engine accepts and pushes them through
 * OTRustNativeBridge.providerEvent. The four convenience methods build an OTProviderEvent and pass
 * it to send. send asks toEngineJson for an engine payload, drops the event when that is null, and
 * treats any nonzero native return code as failure. Each outcome (skipped, rejected, sent) goes to
 * the protocol debug log, and a rejection also throws OTProtocolError with the code and the
 * bridge's last error text. The class keeps no state of its own.
 */
package com.briteno.offline.sdk.internal.bridge;

import android.util.Log;

import com.briteno.offline.sdk.protocol.OTProtocolDebug;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProviderEvent;

import org.json.JSONObject;

public final class OTRustEventSink {
    private static final String TAG = "OTRustEventSink";

    /**
     * A null from toEngineJson means the event is deliberately not forwarded, and the method
     * returns normally, so a caller cannot tell a skip from a send.
     */
    public void send(OTProviderEvent event) throws OTProtocolError {
        JSONObject engineEvent = toEngineJson(event);
        if (engineEvent == null) {
            OTProtocolDebug.log(
                "PROVIDER_EVENT skipped provider=" + safe(event.provider)
                    + " capability=" + safe(event.capability)
                    + " eventType=" + safe(event.eventType)
                    + " session=" + safe(event.sessionId)
                    + " request=" + safe(event.requestId)
            );
            return;
        }
        String engineEventJson = engineEvent.toString();
        // Zero is the only code treated as accepted. The full JSON reaches the warning log only on
        // rejection, while the debug log carries identifiers alone.
        int code = OTRustNativeBridge.providerEvent(engineEventJson);
        if (code != 0) {
            Log.w(TAG, "provider event rejected code=" + code + " json=" + engineEventJson);
            OTProtocolDebug.log(
                "PROVIDER_EVENT rejected code=" + code
                    + " provider=" + safe(event.provider)
                    + " capability=" + safe(event.capability)
                    + " eventType=" + safe(event.eventType)
                    + " session=" + safe(event.sessionId)
                    + " request=" + safe(event.requestId)
            );
            throw new OTProtocolError(
                "provider_event_send_failed",
                "next_engine_provider_event failed with code " + code + ": " + OTRustNativeBridge.lastError(),
                true,
                String.valueOf(code),
                OTRustNativeBridge.lastError(),
                "provider_event"
            );
        }
        OTProtocolDebug.log(
            "PROVIDER_EVENT sent provider=" + safe(event.provider)
                + " capability=" + safe(event.capability)
                + " eventType=" + safe(event.eventType)
                + " success=" + event.success
                + " session=" + safe(event.sessionId)
                + " request=" + safe(event.requestId)
                + " payloadKeys=" + payloadKeys(event.payload)
        );
    }

    public void sendSuccess(
        String provider,
        String sessionId,
        String requestId,
        String eventType,
        JSONObject payload
    ) throws OTProtocolError {
        // A null capability means the ASR conversion in toEngineJson never applies, though the
        // lifecycle-ACK filter, which ignores capability, still can.
        sendSuccess(provider, null, sessionId, requestId, eventType, payload);
    }

    public void sendSuccess(
        String provider,
        String capability,
        String sessionId,
        String requestId,
        String eventType,
        JSONObject payload
    ) throws OTProtocolError {
        send(new OTProviderEvent(provider, capability, sessionId, requestId, eventType, true, payload, null));
    }

    public void sendError(
        String provider,
        String sessionId,
        String requestId,
        OTProtocolError error
    ) throws OTProtocolError {
        sendError(provider, null, sessionId, requestId, error);
    }

    public void sendError(
        String provider,
        String capability,
        String sessionId,
        String requestId,
        OTProtocolError error
    ) throws OTProtocolError {
        // Error events always carry eventType "error", success false and an empty payload, so
        // toEngineJson takes its error branch when the provider and "asr" capability match.
        send(new OTProviderEvent(provider, capability, sessionId, requestId, "error", false, new JSONObject(), error));
    }

    /**
     * Returns null for the filtered events below, a hand-built engine object for one hard-coded
     * provider's "asr" events, and event.toJson() otherwise. Successful partial, final and
     * segment_end become asr_partial, asr_final and asr_segment_end, with text defaulting to ""
     * and confidence to 1.0. A failed "error" event with an attached error becomes an error
     * object. Other ASR event types, and any exception during conversion (a null payload
     * included), fall back to event.toJson().
     */
    private JSONObject toEngineJson(OTProviderEvent event) {
        // 讯飞成功的生命周期 ACK 不转发给 engine。
        if ("iflytek".equals(event.provider)
            && event.success
            && isIflytekLifecycleAck(event.eventType)
        ) {
            return null;
        }
        if ("iflytek".equals(event.provider) && "asr".equals(event.capability)) {
            JSONObject converted = new JSONObject();
            try {
                if (event.success) {
                    String type;
                    if ("partial".equals(event.eventType)) {
                        type = "asr_partial";
                    } else if ("final".equals(event.eventType)) {
                        type = "asr_final";
                    } else if ("segment_end".equals(event.eventType)) {
                        type = "asr_segment_end";
                    } else {
                        return event.toJson();
                    }
                    converted.put("type", type);
                    converted.put("session_id", event.sessionId == null ? "" : event.sessionId);
                    converted.put("text", event.payload.optString("text", ""));
                    converted.put("confidence", event.payload.optDouble("confidence", 1.0d));
                    return converted;
                }
                if ("error".equals(event.eventType) && event.error != null) {
                    converted.put("type", "error");
                    converted.put("session_id", event.sessionId == null ? "" : event.sessionId);
                    converted.put("code", parseProviderCode(event.error.rawProviderCode));
                    // The provider's raw message wins, and the error's own message is used only
                    // when the raw one is null.
                    converted.put("message", event.error.rawProviderMessage == null ? event.error.getMessage() : event.error.rawProviderMessage);
                    return converted;
                }
            } catch (Exception ignored) {
                return event.toJson();
            }
        }
        return event.toJson();
    }

    private static boolean isIflytekLifecycleAck(String eventType) {
        return "session_created".equals(eventType)
            || "session_destroyed".equals(eventType)
            || "progress".equals(eventType)
            || "cancelled".equals(eventType)
            || "completed".equals(eventType);
    }

    /**
     * Null, empty or non-numeric codes map to -1, so "42" gives 42 and "abc" gives -1.
     */
    private static int parseProviderCode(String rawProviderCode) {
        if (rawProviderCode == null || rawProviderCode.isEmpty()) return -1;
        try {
            return Integer.parseInt(rawProviderCode);
        } catch (NumberFormatException ignored) {
            return -1;
        }
    }

    private static String payloadKeys(JSONObject payload) {
        // org.json's names() returns null for an empty object, so a missing payload and an empty
        // one both log as "[]".
        if (payload == null || payload.names() == null) return "[]";
        return payload.names().toString();
    }

    private static String safe(String value) {
        // Keeps log fields non-blank: null and "" both print as "-".
        return value == null || value.isEmpty() ? "-" : value;
    }
}
