/*
 * Static pass-through to the NativeBridge native methods that replaces blank native strings with
 * fixed Java-side values and hands integer return codes back untouched; the private constructor
 * blocks instantiation.
 */
package com.briteno.offline.sdk.internal.bridge;

import com.briteno.offline.sdk.NativeBridge;

public final class OTRustNativeBridge {
    private OTRustNativeBridge() {
    }

    public static String pollControlMessage() {
        String message = NativeBridge.nativePollControlMessage();
        // Returns null when nothing is queued, meaning null or whitespace-only native output.
        return message == null || message.trim().isEmpty() ? null : message;
    }

    public static String drainAudioInputChunk(String requestJson) {
        String chunk = NativeBridge.nativeDrainAudioInputChunk(requestJson);
        // A blank native result becomes a status "none" JSON object, so callers always get
        // parseable JSON.
        return chunk == null || chunk.trim().isEmpty() ? "{\"status\":\"none\"}" : chunk;
    }

    public static int providerEvent(String eventJson) {
        return NativeBridge.nativeProviderEvent(eventJson);
    }

    public static String protocolVersion() {
        String version = NativeBridge.nativeProtocolVersion();
        return version == null ? "" : version.trim();
    }

    public static int registerProtocolEventCallback(Object callback) {
        return NativeBridge.nativeRegisterProtocolEventCallback(callback);
    }

    public static int unregisterProtocolEventCallback() {
        return NativeBridge.nativeUnregisterProtocolEventCallback();
    }

    public static String lastError() {
        return NativeBridge.nativeGetLastError();
    }
}
