/*
 * Formats each message with String.format and writes it via LogHelper.writeLog under the tag; d,
 * i, w and e do the same, passing no level.
 */
package com.obleto.zego.libimchat.log;

import com.obleto.speak.common.log.LogHelper;

/**
 * @ desc: 专属日志
 */
public class ZegoAppLog {

    public static void d(String tag, String msg, Object... args) {
        try {
            // msg is always a format pattern, so a stray % can throw; the exception is swallowed
            // and the line is lost.
            LogHelper.writeLog(tag, String.format(msg, args));
        } catch (Exception er) {
        }
    }

    public static void i(String tag, String msg, Object... args) {
        try {
            LogHelper.writeLog(tag, String.format(msg, args));
        } catch (Exception er) {

        }
    }

    public static void w(String tag, String msg, Object... args) {
        try {
            LogHelper.writeLog(tag, String.format(msg, args));
        } catch (Exception er) {

        }
    }

    public static void e(String tag, String msg, Object... args) {
        try {
            LogHelper.writeLog(tag, String.format(msg, args));
        } catch (Exception er) {

        }
    }
}
