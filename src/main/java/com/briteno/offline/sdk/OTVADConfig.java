/*
 * Holds mutable VAD settings with defaults and serializes them for native VAD creation.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTVADConfig {
    public String provider = "sherpa";
    public String modelId = "vad-silero";
    public String modelBasePath;
    public int sampleRate = 16000;
    public int channels = 1;

    /**
     * Null string fields are left out of the JSON, while sample_rate and channels are always
     * written; the session also passes those two directly with every feed call.
     */
    JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        if (provider != null) {
            json.put("provider", provider);
        }
        if (modelId != null) {
            json.put("model_id", modelId);
        }
        if (modelBasePath != null) {
            json.put("model_base_path", modelBasePath);
        }
        json.put("sample_rate", sampleRate);
        json.put("channels", channels);
        return json;
    }
}
