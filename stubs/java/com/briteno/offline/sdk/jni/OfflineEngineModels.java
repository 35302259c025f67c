package com.briteno.offline.sdk.jni;

import org.json.JSONObject;

/**
 * Part of the stand-in offline engine (see NextBridgeJni): the model catalogue, downloads and
 * readiness.
 */
final class OfflineEngineModels {
    private OfflineEngineModels() {
    }

    static String execute(String command, JSONObject request) {
        return null;
    }

    static String list() {
        return NextBridgeJni.ok(NextBridgeJni.obj("models", new org.json.JSONArray()));
    }

    static String loadConfig(JSONObject request) {
        return NextBridgeJni.ok(null);
    }

    static String download(JSONObject request) {
        return NextBridgeJni.fail("unsupported", "download");
    }

    static String delete(String path) {
        return NextBridgeJni.ok(null);
    }

    static String cancel(String progressId) {
        return NextBridgeJni.ok(null);
    }
}
