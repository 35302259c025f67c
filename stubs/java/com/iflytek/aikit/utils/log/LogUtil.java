package com.iflytek.aikit.utils.log;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class LogUtil {
    private static volatile boolean open;

    public static void init(boolean logOpen) {
        open = logOpen;
    }
}
