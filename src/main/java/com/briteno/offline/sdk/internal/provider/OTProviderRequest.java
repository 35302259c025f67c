/*
 * Immutable view of a protocol message's routing fields and JSON bodies, handed to a provider for
 * one request or session.
 */
package com.briteno.offline.sdk.internal.provider;

import com.briteno.offline.sdk.protocol.OTProtocolMessage;

import org.json.JSONObject;

public final class OTProviderRequest {
    public final String id;
    public final String provider;
    public final String capability;
    public final String sessionId;
    public final JSONObject payload;
    public final JSONObject options;

    /**
     * Only references are copied, so payload and options share the message's own JSON objects.
     */
    public OTProviderRequest(OTProtocolMessage message) {
        this.id = message.id;
        this.provider = message.provider;
        this.capability = message.capability;
        this.sessionId = message.sessionId;
        this.payload = message.payload;
        this.options = message.options;
    }
}
