package com.briteno.offline.sdk.protocol;

import org.json.JSONObject;

/*
 * File: OTProtocolError.java
 * Purpose: Standard exception and JSON payload for OTProtocol failures.
 * Overall:
 *   1. Stores a stable code, human message, retry hint, provider details, and stage.
 *   2. Provides a factory for unsupported capability errors.
 *   3. Converts the error into the protocol error object used in envelopes.
 */
public final class OTProtocolError extends Exception {
    public final String code;
    public final boolean retryable;
    public final String rawProviderCode;
    public final String rawProviderMessage;
    public final String stage;

    public OTProtocolError(
            String code,
            String message,
            boolean retryable,
            String rawProviderCode,
            String rawProviderMessage,
            String stage
    ) {
        // Keep Throwable.getMessage aligned with the protocol message for logs and bridge callbacks.
        super(message == null ? code : message);
        // A null or empty code becomes "unknown_error", so toJson always emits a non-empty code.
        // The message fallback uses the code as given, before this substitution.
        this.code = code == null || code.isEmpty() ? "unknown_error" : code;
        this.retryable = retryable;
        this.rawProviderCode = rawProviderCode;
        this.rawProviderMessage = rawProviderMessage;
        this.stage = stage;
    }

    /**
     * Marked non-retryable, unlike the provider failures built in OTMlkitProvider, which pass
     * true.
     */
    public static OTProtocolError unsupported(String provider, String capability, String stage) {
        return new OTProtocolError(
                "unsupported_capability",
                "Unsupported provider capability: " + provider + "/" + capability,
                false,
                null,
                null,
                stage
        );
    }

    /**
     * code and retryable are always written. The raw provider fields and stage appear only when
     * non-null. message comes from getMessage, so it already carries the code fallback.
     */
    public JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            out.put("code", code);
            out.put("message", getMessage());
            out.put("retryable", retryable);
            if (rawProviderCode != null) {
                out.put("raw_provider_code", rawProviderCode);
            }
            if (rawProviderMessage != null) {
                out.put("raw_provider_message", rawProviderMessage);
            }
            if (stage != null) {
                out.put("stage", stage);
            }
        } catch (Exception ignored) {
        }
        return out;
    }
}
