/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a remote audio state (never raised here). */
package com.ss.bytertc.engine.data;

public enum RemoteAudioState {
    REMOTE_AUDIO_STATE_STOPPED(0);

    private final int value;

    RemoteAudioState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
