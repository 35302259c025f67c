/*
 * Detects the spoken language of an OfflineStream by sending a JSON config, built once at
 * construction, to the native detector; every failure comes back as an empty string.
 */
package com.k2fsa.sherpa.onnx;

import org.json.JSONObject;

public class SpokenLanguageIdentification {
    private final JSONObject config;

    public SpokenLanguageIdentification(SpokenLanguageIdentificationConfig config) {
        JSONObject cfg = null;
        try {
            // A failure here leaves config null, after which compute always returns empty.
            cfg = SherpaCompatNative.slidConfig(config);
        } catch (Throwable ignored) {
        }
        this.config = cfg;
    }

    public OfflineStream createStream() {
        return new OfflineStream();
    }

    public String compute(OfflineStream stream) {
        try {
            if (stream == null || config == null) {
                return "";
            }
            JSONObject result = SherpaCompatNative.detectSlid(config, stream);
            return result.optString("language", "");
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Nothing to free, since no native handle is held.
     */
    public void release() {
    }
}
