/*
 * Sink through which a session pushes provider events; a send may fail with a protocol error.
 */
package com.briteno.offline.sdk.internal.provider;

import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProviderEvent;

public interface OTProviderEventCallback {
    void send(OTProviderEvent event) throws OTProtocolError;
}
