/*
 * Static helpers that normalise a string and test which script it uses. The regex checks accept
 * only ideographs in U+4E00 to U+9FA5 or ASCII letters, and the Japanese test compares Shift-JIS
 * byte length with character count.
 */
package com.telnevan.trans.utils;

import java.io.UnsupportedEncodingException;

public class StringIdentifyUtils {

    /**
     * 去掉空格、标点符号和数字
     */
    public static String removePunctuation(String text) {
        return text.replaceAll(" +", "").
                replaceAll("[\\p{P}\\p{Punct}]", "")
                .replaceAll("\\d+", "");
    }

    public static String removeSpace(String text) {
        return text.replaceAll(" ", "");
    }

    public static boolean isChinese(String text) {
        return text.matches("^[\u4e00-\u9fa5]+$");
    }

    /**
     * 按 Shift-JIS 编码后每个字符至少占两个字节时视为日文
     */
    public static boolean isJapanese(String text) {
        try {
            return text.getBytes("shift-jis").length >= text.length() * 2;
        } catch (UnsupportedEncodingException e) {
        }
        return false;
    }

    public static boolean isEnglish(String text) {
        // The * quantifier lets an empty string match, so "" returns true.
        return text.matches("^[a-zA-Z]*");
    }
}
