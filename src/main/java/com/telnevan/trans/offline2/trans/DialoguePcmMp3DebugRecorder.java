/*
 * Provides one shared recorder object whose start, append and finish methods take a session id and
 * PCM but have empty bodies, so calls do nothing.
 */
package com.telnevan.trans.offline2.trans;

final class DialoguePcmMp3DebugRecorder {
    private static final DialoguePcmMp3DebugRecorder INSTANCE = new DialoguePcmMp3DebugRecorder();

    private DialoguePcmMp3DebugRecorder() {
    }

    static DialoguePcmMp3DebugRecorder getInstance() {
        return INSTANCE;
    }

    void start(long sessionId, String title, String filePath, String suffix) {
    }

    void append(long sessionId, byte[] pcm) {
    }

    void finish(long sessionId) {
    }
}
