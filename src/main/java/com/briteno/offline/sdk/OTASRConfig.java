/*
 * Holds ASR session settings and writes only language, provider, model id and base path to JSON
 * for session creation. Sample rate and channels are sent separately with each PCM feed.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTASRConfig {
    public String provider = "sherpa";
    public String language;
    public String modelId;
    public String modelBasePath;
    public int sampleRate = 16000;
    public int channels = 1;

    public OTASRConfig(String language) {
        this.language = language;
    }

    JSONObject toJson() throws Exception {
        JSONObject json = new JSONObject();
        json.put("language", language);
        // Null optional fields are left out of the JSON.
        if (provider != null) json.put("provider", provider);
        if (modelId != null) json.put("model_id", modelId);
        if (modelBasePath != null) json.put("model_base_path", modelBasePath);
        return json;
    }
}
