package com.calnevel.rahasak.utils;

/**
 * libopus return codes: zero or more is a result, a negative value an error.
 */
public final class OpusError {
    public static final int OPUS_OK = 0;
    public static final int OPUS_BAD_ARG = -1;
    public static final int OPUS_BUFFER_TOO_SMALL = -2;
    public static final int OPUS_INTERNAL_ERROR = -3;
    public static final int OPUS_INVALID_PACKET = -4;
    public static final int OPUS_UNIMPLEMENTED = -5;
    public static final int OPUS_INVALID_STATE = -6;
    public static final int OPUS_ALLOC_FAIL = -7;

    private OpusError() {
    }

    /** Returns the code when it is not an error, else throws with the error's name. */
    public static int throwIfError(int code) {
        if (code < 0) {
            throw new IllegalStateException("opus error " + code + " (" + name(code) + ")");
        }
        return code;
    }

    private static String name(int code) {
        switch (code) {
            case OPUS_BAD_ARG: return "bad argument";
            case OPUS_BUFFER_TOO_SMALL: return "buffer too small";
            case OPUS_INTERNAL_ERROR: return "internal error";
            case OPUS_INVALID_PACKET: return "invalid packet";
            case OPUS_UNIMPLEMENTED: return "unimplemented";
            case OPUS_INVALID_STATE: return "invalid state";
            case OPUS_ALLOC_FAIL: return "allocation failed";
            default: return "unknown";
        }
    }
}
