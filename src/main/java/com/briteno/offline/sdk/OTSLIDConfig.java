/*
 * Holds the settings for spoken-language identification and turns them into the JSON configuration
 * string that OTSLIDSession passes to the native detector on each call. String fields that are
 * null are left out of the JSON, while top_n and the candidate list are always written. sampleRate
 * and channels never enter the JSON; the session passes them as separate arguments.
 */
package com.briteno.offline.sdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Spoken-language identification configuration. */
public class OTSLIDConfig {
  public String provider = "sherpa";
  public String modelId = "slid-voxlingua107-ecapa";
  public String modelBasePath;
  public String encoder;
  public String decoder;
  public String computeProvider = "cpu";
  public int sampleRate = 16000;
  public int channels = 1;
  public int topN = 3;
  /**
   * Always written by toJson, so an empty list yields an empty candidate_languages array rather
   * than a missing key.
   */
  public final List<String> candidateLanguages = new ArrayList<>();

  JSONObject toJson() throws Exception {
    JSONObject object = new JSONObject();
    if (provider != null) {
      object.put("provider", provider);
    }
    if (modelId != null) {
      object.put("model_id", modelId);
    }
    if (modelBasePath != null) {
      object.put("model_base_path", modelBasePath);
    }
    if (encoder != null) {
      object.put("encoder", encoder);
    }
    if (decoder != null) {
      object.put("decoder", decoder);
    }
    if (computeProvider != null) {
      object.put("compute_provider", computeProvider);
    }
    object.put("top_n", topN);
    final JSONArray candidates = new JSONArray();
    for (final String candidate : candidateLanguages) {
      candidates.put(candidate);
    }
    object.put("candidate_languages", candidates);
    return object;
  }
}
