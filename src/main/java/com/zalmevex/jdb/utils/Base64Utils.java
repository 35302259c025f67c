/*
 * Encodes a string's default-charset bytes as single-line Base64 through Android's Base64.
 */
package com.zalmevex.jdb.utils;

import android.util.Base64;

public class Base64Utils {
    public static String encode(String str) {
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }
}
