package com.iflytek.aikit.core;

/**
 * Stand-in for iFlytek AIKit (the vendor SDK, not served by any registry): only the members the app
 * calls. AIKit activates its engines against the vendor licence server, so this stand-in, like a
 * licence server, always refuses: see AiHelper.
 */
public enum AeeEvent {
    AEE_EVENT_UNKNOWN(0), AEE_EVENT_START(1), AEE_EVENT_END(2), AEE_EVENT_TIMEOUT(3), AEE_EVENT_PROGRESS(4);

    private final int value;

    AeeEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
