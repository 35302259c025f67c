/*
 * Detects the spoken language of a stream. The constructor turns the optional Whisper encoder and
 * decoder paths into a JSON config once. compute then passes that config and the stream to
 * CompatNative and reads back the "language" field.
 */
package com.briteno.offline.sdk.compat.sherpa.onnx;

import org.json.JSONObject;

public class SpokenLanguageIdentification {
    private final JSONObject config;

    public SpokenLanguageIdentification(SpokenLanguageIdentificationConfig config) {
        JSONObject cfg;
        try {
            cfg = CompatNative.slidConfig(
                    config == null || config.whisper == null ? null : config.whisper.encoder,
                    config == null || config.whisper == null ? null : config.whisper.decoder
            );
        } catch (Throwable throwable) {
            // A failure here leaves config null instead of failing construction, and compute still
            // passes that null config on.
            cfg = null;
        }
        this.config = cfg;
    }

    public OfflineStream createStream() {
        return new OfflineStream();
    }

    public String compute(OfflineStream stream) {
        try {
            if (stream == null) {
                return "";
            }
            JSONObject response = CompatNative.detectSlid(config, stream);
            // Errors and a missing "language" field both give an empty string, so callers can't
            // tell "nothing detected" from a failure.
            return response.optString("language", "");
        } catch (Throwable throwable) {
            return "";
        }
    }

    public void release() {
    }
}
