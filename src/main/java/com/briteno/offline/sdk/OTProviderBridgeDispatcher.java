/*
 * Manages the OTProtocolSDK lifecycle. start(config) initializes it from an OTConfig, the
 * no-argument start only checks that initialization already happened and throws
 * IllegalStateException otherwise, and stop shuts it down and passes on OTProtocolError.
 */
package com.briteno.offline.sdk;

import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.briteno.offline.sdk.protocol.OTProtocolSDK;

final class OTProviderBridgeDispatcher {
    private OTProviderBridgeDispatcher() {
    }

    static void start(OTConfig config) throws Exception {
        OTProtocolSDK.initialize(OTProtocolConfig.fromOTConfig(config));
    }

    static void start() {
        if (!OTProtocolSDK.isInitialized()) {
            throw new IllegalStateException("OTProtocolSDK must be initialized with OTConfig before starting the compatibility dispatcher");
        }
    }

    static void stop() throws OTProtocolError {
        OTProtocolSDK.shutdownOrThrow();
    }
}
