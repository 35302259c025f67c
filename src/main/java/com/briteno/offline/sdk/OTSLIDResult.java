/*
 * Turns the native detector's JSON reply into an immutable result holding the top language, its
 * confidence and ranked alternatives. fromJson accepts a reply that wraps the fields in a result
 * object or one that carries them at top level, and keeps whichever object it read from as raw.
 */
package com.briteno.offline.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Detected spoken-language result. */
public class OTSLIDResult {
  public final String language;
  public final float confidence;
  public final List<Alternative> alternatives;
  public final JSONObject raw;

  public OTSLIDResult(
      String language, float confidence, List<Alternative> alternatives, JSONObject raw) {
    this.language = language;
    this.confidence = confidence;
    // A null list becomes an empty list, so callers can iterate alternatives without a null check.
    this.alternatives =
        alternatives == null ? Collections.emptyList() : Collections.unmodifiableList(alternatives);
    this.raw = raw;
  }

  static OTSLIDResult fromJson(final JSONObject json) {
    final JSONObject source = json.optJSONObject("result");
    final JSONObject effective = source != null ? source : json;
    // Falls back to language_tag when language is absent; if both are missing the language is an
    // empty string, and a missing confidence reads as 0.0.
    final String language = effective.optString("language", effective.optString("language_tag"));
    final float confidence = (float) effective.optDouble("confidence", 0.0);
    final List<Alternative> alternatives = new ArrayList<>();
    // Reads alternatives first and uses candidates only when no alternatives array exists; entries
    // that are not JSON objects are skipped.
    final JSONArray items =
        effective.optJSONArray("alternatives") != null
            ? effective.optJSONArray("alternatives")
            : effective.optJSONArray("candidates");
    if (items != null) {
      for (int index = 0; index < items.length(); index += 1) {
        final JSONObject item = items.optJSONObject(index);
        if (item != null) {
          alternatives.add(
              new Alternative(
                  item.optString("language", item.optString("language_tag")),
                  (float) item.optDouble("confidence", 0.0)));
        }
      }
    }
    return new OTSLIDResult(language, confidence, alternatives, effective);
  }

  /** Alternative language candidate. */
  public static class Alternative {
    public final String language;
    public final float confidence;

    public Alternative(String language, float confidence) {
      this.language = language;
      this.confidence = confidence;
    }
  }
}
