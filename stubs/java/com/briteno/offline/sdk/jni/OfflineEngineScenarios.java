package com.briteno.offline.sdk.jni;

import org.json.JSONObject;

/**
 * Part of the stand-in offline engine (see NextBridgeJni): atomic ASR/MT/TTS and the dialogue
 * scenarios.
 */
final class OfflineEngineScenarios {
    private OfflineEngineScenarios() {
    }

    static String execute(String command, JSONObject request) {
        return null;
    }

    static int feedAtomic(String handle, byte[] pcm, int length) {
        return -1;
    }

    static int feedScenario(String handle, byte[] pcm) {
        return -1;
    }

    static void clear() {
    }
}
