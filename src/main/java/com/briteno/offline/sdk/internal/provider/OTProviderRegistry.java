/*
 * Keeps native providers keyed by name in registration order, with every method holding the
 * instance lock so callers see a consistent map. Lookups tell which provider handles a capability,
 * and both removal paths shut a provider down before dropping it.
 */
package com.briteno.offline.sdk.internal.provider;

import com.briteno.offline.sdk.protocol.OTCapability;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OTProviderRegistry {
    private final Map<String, OTNativeProvider> providers = new LinkedHashMap<>();

    public synchronized void register(OTNativeProvider provider) {
        // A second provider with the same name replaces the first but keeps the first one's
        // position in the order, and the replaced provider is not shut down here.
        providers.put(provider.name(), provider);
    }

    public synchronized void unregister(String name) {
        OTNativeProvider provider = providers.remove(name);
        if (provider != null) {
            provider.shutdown();
        }
    }

    public synchronized OTNativeProvider get(String name) {
        return providers.get(name);
    }

    public synchronized boolean supports(String provider, String capability) {
        OTNativeProvider nativeProvider = providers.get(provider);
        if (nativeProvider == null) {
            return false;
        }
        for (OTCapability item : nativeProvider.capabilities()) {
            if (capability.equals(item.name)) {
                return true;
            }
        }
        return false;
    }

    public synchronized List<OTCapability> allCapabilities() {
        List<OTCapability> result = new ArrayList<>();
        for (OTNativeProvider provider : providers.values()) {
            result.addAll(provider.capabilities());
        }
        // Capabilities come out grouped by provider in registration order, and duplicates across
        // providers are kept.
        return Collections.unmodifiableList(result);
    }

    public synchronized void releaseAll() {
        for (OTNativeProvider provider : providers.values()) {
            provider.shutdown();
        }
        providers.clear();
    }
}
