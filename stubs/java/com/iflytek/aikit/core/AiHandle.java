package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public class AiHandle {
    private final int code;
    private final int id;
    private final int i;

    public AiHandle(int code, int id, int i) {
        this.code = code;
        this.id = id;
        this.i = i;
    }

    public int getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getI() {
        return i;
    }
}
