/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. Null
 * input, empty input or a missing algorithm gives an empty string.
 */
package com.zalmevex.jdb.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {
    /**
     * md5 加密
     * @param text 加密的字符串
     * @return 加密后的十六进制字符串
     */
    public static String md5(final String text){
        if(null == text || text.equals("")) return "";
        StringBuilder sb = new StringBuilder();
        try {
            java.security.MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] md5Byte = md5.digest(text.getBytes());
            for (byte b : md5Byte) {
                // Masking with 0xFF turns a negative byte into the range 0–255. A single hex digit
                // gets a leading zero, so 0x0A becomes "0a" and every byte yields two characters.
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() == 1) {
                    sb.append("0").append(hex);
                } else {
                    sb.append(hex);
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

}
