/*
 * Log levels whose lowercase names are the strings sent to the engine. normalize maps null to
 * "off", trims and lowercases known names (" DEBUG " becomes "debug"), and turns any unknown text
 * into "info".
 */
package com.briteno.offline.sdk;

import java.util.Locale;

/** Log level for SDK and engine logging. */
public enum OTLogLevel {
    off,
    error,
    warn,
    info,
    debug,
    trace;

    public static String normalize(String value) {
        if (value == null) {
            return off.name();
        }
        try {
            return OTLogLevel.valueOf(value.trim().toLowerCase(Locale.US)).name();
        } catch (IllegalArgumentException ignored) {
            return info.name();
        }
    }
}
