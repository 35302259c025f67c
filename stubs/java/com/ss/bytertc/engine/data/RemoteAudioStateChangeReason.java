/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: why a remote audio state changed (never raised here). */
package com.ss.bytertc.engine.data;

public enum RemoteAudioStateChangeReason {
    REMOTE_AUDIO_STATE_CHANGE_REASON_INTERNAL(0);

    private final int value;

    RemoteAudioStateChangeReason(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
