/*
 * Computes SHA-1 digests of a string's default-charset bytes. encrypt returns a String built
 * directly from the 20 raw digest bytes. encrypt2HexStr returns 40 lowercase hex characters
 * through byte2HexStr, which also accepts any byte array.
 */
package com.zalmevex.jdb.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA1Utils {
    /**
     * 加密
     *
     * @param str 加密的对象
     * @return 加密的结果
     */
    public static String encrypt(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();
            // The raw digest bytes are decoded with the platform charset, so this result is not
            // hex text.
            return new String(digest);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 用来将散列的结果转成hex字符串
     *
     * @param str 加密字符串
     * @return 散列结果的hex字符串
     */
    public static String encrypt2HexStr(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(str.getBytes());
            byte[] digest = messageDigest.digest();
            return byte2HexStr(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /*
     * 然后将散列byte数值转成16进制字符串
     */
    public static String byte2HexStr(byte[] byteArray) {
        char[] hexDigits = "0123456789abcdef".toCharArray();
        StringBuilder stringBuilder = new StringBuilder("");
        byte[] bs = byteArray;
        for (int i = 0; i < bs.length; i++) {
            // The byte is widened to int, so masking with 0xF0 before the shift drops the sign
            // bits. For -1 (0xFF) this gives 15 here and 15 again below, producing "ff".
            stringBuilder.append(hexDigits[(bs[i] & 0xF0) >> 4]);
            stringBuilder.append(hexDigits[bs[i] & 0xF]);
        }
        return stringBuilder.toString().trim();
    }
}
