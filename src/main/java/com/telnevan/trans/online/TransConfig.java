/*
 * Holds process-wide audio and messaging settings as static fields: 16000 Hz, one channel, frame
 * size 320, opus for both formats, and MESSAGE_TIMEOUT of 1000 * 15 = 15000. Every field that is
 * not final can be changed by any caller at run time.
 */
package com.telnevan.trans.online;

public class TransConfig {

    public static int SAMPLE_RATE = 16000;
    public static int CHANNELS = 1;
    public static int FRAME_SIZE = 320;
    /**
     * Stays null until assigned, which differs from setting it to 0.
     */
    public static Integer termEnabled = null;

    public static boolean IS_AUDIO_INIT;
    public static int OFFLINE_SIZE = 1024;
    public static int sound = 1;
    public static final long MESSAGE_TIMEOUT = 1000 * 15;
    public static String format = "opus";
        public static String ttsFormat = "opus";

    public static final String BLUEMSG = "blueMsg";//蓝牙交互
    public static final String PAGEMSG = "pageMsg";//页面交互(原始数据)
    public static final String LG_AUTO = "lg_auto";//多轮自动识别
}
