/*
 * Holds keyword-spotting settings with defaults and serializes them into the snake_case JSON that
 * OTKWSSession sends when it creates its native handle. String fields are written only when
 * non-null. Numeric and boolean fields, and the keyword array, are always written.
 */
package com.briteno.offline.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keyword spotting session configuration.
 */
public class OTKWSConfig {
    public String provider = "sherpa";
    public String modelId;
    public String modelBasePath;
    public String modelType = "zipformer2";
    public String encoder;
    public String decoder;
    public String joiner;
    public String tokens;
    public String keywordsFile;
    public String keywordsBuf;
    public String computeProvider = "cpu";
    public int numThreads = 2;
    /**
     * Also passed with every PCM feed by OTKWSSession, alongside channels, so they should match
     * the audio being sent.
     */
    public int sampleRate = 16000;
    public int channels = 1;
    public int maxActivePaths = 4;
    public int numTrailingBlanks = 1;
    public float keywordsScore = 1.0f;
    public float keywordsThreshold = 0.25f;
    public boolean autoReset = true;
    /**
     * Final, so callers add keywords to this list rather than replacing it. Keywords are
     * serialized in insertion order, and an empty list is sent as an empty array.
     */
    public final List<String> keywords = new ArrayList<>();

    JSONObject toJson() throws Exception {
        JSONObject root = new JSONObject();
        // Nulled string fields are left out entirely, not written as JSON null.
        if (provider != null) {
            root.put("provider", provider);
        }
        if (modelId != null) {
            root.put("model_id", modelId);
        }
        if (modelBasePath != null) {
            root.put("model_base_path", modelBasePath);
        }
        if (modelType != null) {
            root.put("model_type", modelType);
        }
        if (encoder != null) {
            root.put("encoder", encoder);
        }
        if (decoder != null) {
            root.put("decoder", decoder);
        }
        if (joiner != null) {
            root.put("joiner", joiner);
        }
        if (tokens != null) {
            root.put("tokens", tokens);
        }
        if (keywordsFile != null) {
            root.put("keywords_file", keywordsFile);
        }
        if (keywordsBuf != null) {
            root.put("keywords_buf", keywordsBuf);
        }
        if (computeProvider != null) {
            root.put("compute_provider", computeProvider);
        }
        root.put("num_threads", numThreads);
        root.put("sample_rate", sampleRate);
        root.put("channels", channels);
        root.put("max_active_paths", maxActivePaths);
        root.put("num_trailing_blanks", numTrailingBlanks);
        // The float widens to double when stored: 0.25f is exact, but a value like 0.1f would
        // appear as 0.10000000149011612.
        root.put("keywords_score", keywordsScore);
        root.put("keywords_threshold", keywordsThreshold);
        root.put("auto_reset", autoReset);
        JSONArray keywordArray = new JSONArray();
        for (String keyword : keywords) {
            keywordArray.put(keyword);
        }
        root.put("keywords", keywordArray);
        return root;
    }
}
