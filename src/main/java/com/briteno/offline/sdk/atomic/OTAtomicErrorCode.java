/*
 * Error codes for atomic operations, each paired with the lowercase string used on the wire;
 * fromWire turns such a string back into a code.
 */
package com.briteno.offline.sdk.atomic;

public enum OTAtomicErrorCode {
    NOT_INITIALIZED("not_initialized"),
    INVALID_ARGUMENT("invalid_argument"),
    NOT_READY("not_ready"),
    ROUTE_UNAVAILABLE("route_unavailable"),
    MODEL_NOT_READY("model_not_ready"),
    INVALID_HANDLE("invalid_handle"),
    INVALID_STATE("invalid_state"),
    NOT_FOUND("not_found"),
    ALREADY_CLOSED("already_closed"),
    NOT_SUPPORTED("not_supported"),
    BUSY("busy"),
    QUEUE_FULL("queue_full"),
    TIMEOUT("timeout"),
    CANCELLED("cancelled"),
    PROVIDER_ERROR("provider_error"),
    PROVIDER_FAILURE("provider_failure"),
    INTERNAL_ERROR("internal_error"),
    INTERNAL("internal"),
    UNKNOWN("unknown");

    public final String wireValue;

    OTAtomicErrorCode(String wireValue) {
        this.wireValue = wireValue;
    }

    /**
     * Case-insensitive linear match. For example, "TIMEOUT" gives TIMEOUT, while null or "foo"
     * gives UNKNOWN.
     */
    public static OTAtomicErrorCode fromWire(String value) {
        if (value != null) {
            for (OTAtomicErrorCode code : values()) {
                if (code.wireValue.equalsIgnoreCase(value)) {
                    return code;
                }
            }
        }
        return UNKNOWN;
    }
}
