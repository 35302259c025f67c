/*
 * Result of a provider request, built only through the two factories: one carries an event type
 * with a payload, the other marks an error.
 */
package com.briteno.offline.sdk.internal.provider;

import com.briteno.offline.sdk.protocol.OTProtocolError;

import org.json.JSONObject;

public final class OTProviderResponse {
    public final String eventType;
    public final JSONObject payload;
    public final OTProtocolError error;

    private OTProviderResponse(String eventType, JSONObject payload, OTProtocolError error) {
        this.eventType = eventType;
        // A null payload becomes an empty object, so readers never need a null check.
        this.payload = payload == null ? new JSONObject() : payload;
        this.error = error;
    }

    public static OTProviderResponse success(String eventType, JSONObject payload) {
        return new OTProviderResponse(eventType, payload, null);
    }

    public static OTProviderResponse failure(OTProtocolError error) {
        return new OTProviderResponse("error", new JSONObject(), error);
    }
}
