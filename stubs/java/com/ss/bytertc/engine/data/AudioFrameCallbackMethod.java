/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: which audio frames an observer is handed. */
package com.ss.bytertc.engine.data;

public enum AudioFrameCallbackMethod {
    AUDIO_FRAME_CALLBACK_RECORD, AUDIO_FRAME_CALLBACK_PLAYBACK, AUDIO_FRAME_CALLBACK_MIXED, AUDIO_FRAME_CALLBACK_REMOTE_USER
}
