/*
 * Describes one scenario translation session and turns it into the JSON the pipeline is started
 * with. Static factories fix the scene string for dialogue, portable dialogue or simultaneous
 * interpretation. Their three-argument forms call the two-argument ones and then set the history
 * path. toJson places fixed keys on top of the free-form options map.
 */
package com.briteno.offline.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** Configuration for one scenario translation session. */
public class OTScenarioConfig {
  /**
   * Defaults to the dialogue scene, so a config built with the constructor alone matches what
   * dialogue() produces.
   */
  public String scene = "dialogueTranslation";

  /** Source language. */
  public String sourceLanguage;

  /** Target language. */
  public String targetLanguage;

  /** Optional history storage path. */
  public String historyStoragePath;

  /** Scenario-specific advanced JSON values. */
  public final Map<String, Object> options = new HashMap<>();

  public OTScenarioConfig(String sourceLanguage, String targetLanguage) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
  }

  /** Creates dialogue translation. */
  public static OTScenarioConfig dialogue(String sourceLanguage, String targetLanguage) {
    final OTScenarioConfig config = new OTScenarioConfig(sourceLanguage, targetLanguage);
    config.scene = "dialogueTranslation";
    return config;
  }

  /** Creates dialogue translation with a history storage path. */
  public static OTScenarioConfig dialogue(
      String sourceLanguage, String targetLanguage, String historyStoragePath) {
    final OTScenarioConfig config = dialogue(sourceLanguage, targetLanguage);
    config.historyStoragePath = historyStoragePath;
    return config;
  }

  /** Creates portable dialogue translation. */
  public static OTScenarioConfig portable(String sourceLanguage, String targetLanguage) {
    final OTScenarioConfig config = new OTScenarioConfig(sourceLanguage, targetLanguage);
    config.scene = "convenientDialogue";
    return config;
  }

  /** Creates portable dialogue translation with a history storage path. */
  public static OTScenarioConfig portable(
      String sourceLanguage, String targetLanguage, String historyStoragePath) {
    final OTScenarioConfig config = portable(sourceLanguage, targetLanguage);
    config.historyStoragePath = historyStoragePath;
    return config;
  }

  /** Creates simultaneous interpretation. */
  public static OTScenarioConfig simultaneous(String sourceLanguage, String targetLanguage) {
    final OTScenarioConfig config = new OTScenarioConfig(sourceLanguage, targetLanguage);
    config.scene = "simultaneousInterpretation";
    return config;
  }

  /** Creates simultaneous interpretation with a history storage path. */
  public static OTScenarioConfig simultaneous(
      String sourceLanguage, String targetLanguage, String historyStoragePath) {
    final OTScenarioConfig config = simultaneous(sourceLanguage, targetLanguage);
    config.historyStoragePath = historyStoragePath;
    return config;
  }

  JSONObject toJson() throws Exception {
    // Starting from the options map and adding the fixed keys afterwards lets the fixed values win
    // on any clash; audio is always declared as external and fed by the app.
    final JSONObject object = JsonUtils.mapToJson(options);
    object.put("audio_source", "external");
    object.put("app_fed_audio", true);
    // Each language is written under two key names, so readers using either naming get the same
    // value.
    object.put("from_lang", sourceLanguage);
    object.put("to_lang", targetLanguage);
    object.put("source_language", sourceLanguage);
    object.put("target_language", targetLanguage);
    object.put("scene", scene);
    // A null, empty or all-whitespace path is left out entirely; otherwise the trimmed value, for
    // example "  /data/h  " becoming "/data/h", goes under both the camelCase and the snake_case
    // key.
    if (historyStoragePath != null && !historyStoragePath.trim().isEmpty()) {
      object.put("historyStoragePath", historyStoragePath.trim());
      object.put("history_storage_path", historyStoragePath.trim());
    }
    return object;
  }
}
