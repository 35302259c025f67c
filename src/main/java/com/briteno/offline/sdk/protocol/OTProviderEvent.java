/*
 * Immutable record of one provider lifecycle event, stamped with its creation time and serialized
 * by toJson into a snake_case JSON envelope. The payload defaults to an empty object, and error
 * carries the typed failure, if any.
 */
package com.briteno.offline.sdk.protocol;

import org.json.JSONObject;

public final class OTProviderEvent {
    /** 请求 ID。 */
    public final String requestId;
    /** 可选的 session ID。 */
    public final String sessionId;
    /** 发射事件的 provider 名称。 */
    public final String provider;
    /** 相关的 capability。 */
    public final String capability;
    /** 生命周期事件名称。 */
    public final String eventType;
    /** 事件表达成功时为 true。 */
    public final boolean success;
    /** 事件对象的创建时间戳。 */
    public final long timestampMs;
    /** 非空的 provider payload。 */
    public final JSONObject payload;
    /** 失败事件使用的类型化 error，可能为 null。 */
    public final OTProtocolError error;

    public OTProviderEvent(
            String requestId,
            String sessionId,
            String provider,
            String capability,
            String eventType,
            boolean success,
            JSONObject payload,
            OTProtocolError error) {
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.provider = provider;
        this.capability = capability;
        this.eventType = eventType;
        this.success = success;
        // Taken at construction, not when toJson runs, so repeated serialization yields the same
        // timestamp.
        this.timestampMs = System.currentTimeMillis();
        // A non-null payload is stored by reference, so later changes made by the caller show up
        // in toJson output.
        this.payload = payload == null ? new JSONObject() : payload;
        this.error = error;
    }

    /** 序列化 provider 事件 envelope。 */
    public JSONObject toJson() {
        JSONObject event = new JSONObject();
        try {
            event.put("request_id", requestId);
            // session_id is omitted entirely when null, whereas a null error is written as JSON
            // null so that the error key is always present.
            if (sessionId != null) {
                event.put("session_id", sessionId);
            }
            event.put("provider", provider);
            event.put("capability", capability);
            event.put("event_type", eventType);
            event.put("success", success);
            event.put("timestamp_ms", timestampMs);
            event.put("payload", payload);
            event.put("error", error == null ? JSONObject.NULL : error.toJson());
        } catch (Exception ignored) {
            // 写入失败时返回已填充的部分字段。
        }
        return event;
    }
}
