/*
 * Exception carrying the error code string as received, the enum parsed from it, a retry flag and
 * a details object. The constructor fills empty inputs so that code and details are never null.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** Structured {@code atomic.v1} failure. */
public final class OTAtomicException extends Exception {
    public final String wireCode;
    public final OTAtomicErrorCode code;
    public final boolean retryable;
    public final JSONObject details;

    public OTAtomicException(String wireCode, String message, boolean retryable, JSONObject details) {
        // The message falls back to the wireCode argument as given, before the UNKNOWN
        // substitution below.
        super(message == null || message.isEmpty() ? wireCode : message);
        this.wireCode = wireCode == null || wireCode.isEmpty()
                ? OTAtomicErrorCode.UNKNOWN.wireValue
                : wireCode;
        this.code = OTAtomicErrorCode.fromWire(this.wireCode);
        this.retryable = retryable;
        this.details = details == null ? new JSONObject() : details;
    }

    /**
     * Errors raised on the Java side are never retryable and carry empty details.
     */
    static OTAtomicException local(OTAtomicErrorCode code, String message) {
        return new OTAtomicException(code.wireValue, message, false, new JSONObject());
    }
}
