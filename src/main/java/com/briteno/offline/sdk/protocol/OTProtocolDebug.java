package com.briteno.offline.sdk.protocol;

import android.util.Log;

import com.briteno.offline.sdk.OTSDKLog;

/*
 * File: OTProtocolDebug.java
 * Purpose: Provides lightweight internal logging hooks for OTProtocol components.
 * Overall:
 *   1. Defines a logger callback interface and optional process-global logger.
 *   2. Logs each message through OTSDKLog at debug level.
 *   3. Safely forwards log messages to an installed logger.
 */
public final class OTProtocolDebug {
    private static final String TAG = "OTProtocolDebug";
    /**
     * volatile makes a logger installed on one thread visible to logging threads without locking.
     */
    private static volatile Logger logger;

    private OTProtocolDebug() {
    }

    public interface Logger {
        // Callers must provide a single human-readable log line.
        void log(String line);
    }

    // Callers can install one process-global logger for SDK-level protocol diagnostics.
    public static void setLogger(Logger value) {
        // A new value replaces the previous logger, and null removes it.
        logger = value;
    }

    /**
     * The line always goes to OTSDKLog first, even with no logger installed. A null line becomes
     * an empty string.
     */
    public static void log(String line) {
        String message = line == null ? "" : line;
        OTSDKLog.debug("PROTOCOL", message);
        // Reading the field once means a concurrent setLogger(null) cannot null it between the
        // check and the call.
        Logger current = logger;
        if (current == null) {
            return;
        }
        try {
            // Logger implementations may throw; logging must not break SDK flow.
            current.log(message);
        } catch (Throwable error) {
            // Logging must never break the flow being instrumented.
            Log.w(TAG, "protocol debug logger failed", error);
        }
    }
}
