/*
 * Contract for a named engine that lists its capabilities, is initialized and shut down, answers
 * single requests, and opens sessions that are later destroyed by id.
 */
package com.briteno.offline.sdk.internal.provider;

import com.briteno.offline.sdk.protocol.OTCapability;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;

import java.util.List;
import java.util.Map;

public interface OTNativeProvider {
    String name();
    List<OTCapability> capabilities();
    void initialize(OTProtocolConfig config, Map<String, Object> providerConfig) throws Exception;
    void shutdown();
    OTProviderResponse handleRequest(OTProviderRequest request) throws Exception;
    OTProviderSession createSession(OTProviderRequest request) throws Exception;
    void destroySession(String id);
}
