/*
 * Hashes a text by encoding it as UTF-8, running the platform MD5 MessageDigest over the bytes and
 * turning the 16-byte digest into 32 hex digits through HexUtils.
 */
package com.obleto.sys.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * MD5 of a text (UTF-8) as 32 lower-case hex digits.
 */
public class Md5Utils {

    public static String MD5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // HexUtils writes upper-case digits, so they are lowered here; the root locale keeps
            // the result the same on every device locale.
            return HexUtils.byteArrayToHexString(digest).toLowerCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
