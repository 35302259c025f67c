package com.briteno.offline.sdk;

/**
 * SDK exception. {@code wireCode} holds the trimmed code as received; {@code code} is its numeric
 * value, or -1 when that code is not numeric.
 */
public class OTException extends Exception {
    public final int code;
    public final String wireCode;

    public OTException(int code, String message) {
        super(message);
        this.code = code;
        // wireCode is the decimal text of the code, so 404 gives "404".
        this.wireCode = String.valueOf(code);
    }

    public OTException(String wireCode, String message) {
        super(message);
        // Null or blank becomes "unknown", which fails to parse, so code is -1.
        this.wireCode = wireCode == null || wireCode.trim().isEmpty() ? "unknown" : wireCode.trim();
        int parsed = -1;
        try {
            parsed = Integer.parseInt(this.wireCode);
        } catch (NumberFormatException ignored) {
        }
        this.code = parsed;
    }
}
