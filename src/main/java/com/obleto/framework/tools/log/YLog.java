/*
 * Thin switch over the Logger library: create sets whether messages go out and installs one
 * Android log adapter. Each level method forwards its message only while enabled is true and the
 * message is not null.
 */
package com.obleto.framework.tools.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public class YLog {
    public static boolean enabled = false;

    /**
     * Callers pass the message itself as tag, so a null message is dropped here rather than passed
     * to Logger.
     */
    public static boolean isLoggable(String tag) {
        if (tag == null) {
            return false;
        }
        return enabled;
    }

    public static void create(boolean _enabled) {
        enabled = _enabled;
        // Clearing first keeps repeated create calls from stacking adapters, which would print
        // each message once per adapter.
        Logger.clearLogAdapters();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void d(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.d(message);
    }

    public static void e(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.e(message);
    }

    public static void i(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.i(message);
    }

    public static void json(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.json(message);
    }

    public static void v(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.v(message);
    }

    public static void w(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.w(message);
    }

    public static void xml(String message) {
        if (!isLoggable(message)) {
            return;
        }
        Logger.xml(message);
    }
}
