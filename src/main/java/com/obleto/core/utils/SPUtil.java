/*
 * Each helper fetches the same private preferences file and picks the typed getter or putter from
 * the runtime type of the value or default. The proxy accessors tie fixed keys to fixed defaults,
 * so an unset host reads as "" and an unset port as 0, both for the current proxy and for the
 * separate "last" pair.
 */
package com.obleto.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own settings (tokens, their times, the proxy) in SharedPreferences. Values keep the type
 * of their default: get(context, key, 0L) returns a Long.
 */
public class SPUtil {
    /**
     * All keys share this one file, so a key name used twice with different types clashes.
     */
    private static final String FILE_NAME = "translation_sdk";
    private static final String PROXY_ENABLED = "proxy_enabled";
    private static final String PROXY_HOST = "proxy_host";
    private static final String PROXY_PORT = "proxy_port";
    private static final String LAST_PROXY_HOST = "last_proxy_host";
    private static final String LAST_PROXY_PORT = "last_proxy_port";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Integer, Long, Boolean and Float get typed puts; anything else, for example a Double, is
     * stored as its toString text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value puts a null string, which SharedPreferences treats as removing the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        editor.apply();
    }

    /**
     * The default's type decides the getter: a 0 default reads an int, so a key stored as a Long
     * throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A default of any other non-null type, such as a Double, fails this String cast.
        return sp.getString(key, (String) defaultValue);
    }

    public static boolean isProxyEnabled(Context context) {
        return (boolean) get(context, PROXY_ENABLED, false);
    }

    public static void setProxyEnabled(Context context, boolean enabled) {
        put(context, PROXY_ENABLED, enabled);
    }

    public static String getProxyHost(Context context) {
        return (String) get(context, PROXY_HOST, "");
    }

    public static void setProxyHost(Context context, String host) {
        put(context, PROXY_HOST, host);
    }

    public static int getProxyPort(Context context) {
        return (int) get(context, PROXY_PORT, 0);
    }

    public static void setProxyPort(Context context, int port) {
        put(context, PROXY_PORT, port);
    }

    public static String getLastProxyHost(Context context) {
        return (String) get(context, LAST_PROXY_HOST, "");
    }

    public static void setLastProxyHost(Context context, String host) {
        put(context, LAST_PROXY_HOST, host);
    }

    public static int getLastProxyPort(Context context) {
        return (int) get(context, LAST_PROXY_PORT, 0);
    }

    public static void setLastProxyPort(Context context, int port) {
        put(context, LAST_PROXY_PORT, port);
    }
}
