/*
 * Holds text-to-speech settings and serializes them, with optional text, into a JSON request
 * object.
 */
package com.briteno.offline.sdk;

import org.json.JSONObject;

public class OTTTSConfig {
    public String language;
    public String provider = "sherpa";
    public String modelId;
    public String modelBasePath;
    public String modelPath;
    public String voice;
    public float speed = 1f;
    public float pitch = 0f;
    public float volume = 1f;
    public OTTTSConfig(String language) { this.language = language; }
    /**
     * Null text and null optional fields are left out. Language is put unconditionally, and speed,
     * pitch and volume are always written, defaulting to 1, 0 and 1.
     */
    JSONObject toJson(String text) throws Exception {
        JSONObject json = new JSONObject();
        json.put("language", language);
        if (text != null) json.put("text", text);
        if (provider != null) json.put("provider", provider);
        if (modelId != null) json.put("model_id", modelId);
        if (modelBasePath != null) json.put("model_base_path", modelBasePath);
        if (modelPath != null) json.put("model_path", modelPath);
        if (voice != null) json.put("voice", voice);
        json.put("speed", speed);
        json.put("pitch", pitch);
        json.put("volume", volume);
        return json;
    }
}
