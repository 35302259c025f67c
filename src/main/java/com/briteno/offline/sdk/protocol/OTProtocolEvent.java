/*
 * Turns a loosely shaped JSON event into typed fields: strings are never null and missing numbers
 * get defaults. fromJson takes the nested object from "data", else from "payload", else an empty
 * object. It builds Data from that object with the outer event as parent. The outer constructor
 * then reads the top-level keys and falls back to Data's values for type, source, error code,
 * message and offset. Data resolves most fields by trying snake_case and camelCase aliases in
 * order through the shared helpers at the bottom, and the predicate methods classify the merged
 * result.
 */
package com.briteno.offline.sdk.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTProtocolEvent {
  public static final String SOURCE_SDK = "sdk";
  public static final String SOURCE_RUST = "rust";

  public final JSONObject raw;
  public final Data data;
  public final String eventId;
  public final String sessionId;
  public final String type;
  public final String source;
  public final String status;
  public final String errorCode;
  public final String errorMessage;
  public final long offsetMs;
  public final long timestampMs;

  /**
   * Top-level keys win over Data's values. Data already fell back to the parent for type, source
   * and error fields, so a blank outer value still ends up with the nested one. A missing
   * timestamp_ms is filled with the current clock, so parsing the same JSON twice can give
   * different timestamps.
   */
  private OTProtocolEvent(JSONObject rawJson, Data dataFields) {
    JSONObject event = rawJson == null ? new JSONObject() : rawJson;
    raw = event;
    eventId = event.optString("event_id", "");
    sessionId = event.optString("session_id", "");
    type = first(event.optString("type", ""), dataFields.type);
    source = first(event.optString("source", ""), dataFields.source);
    status = event.optString("status", "");
    errorCode = first(event.optString("error_code", ""), dataFields.errorCode);
    errorMessage = first(event.optString("error_message", ""), dataFields.message);
    // A top-level offset_ms overrides the nested one whenever the key is present, even when its
    // value is 0; the nested value is used only when the key is absent.
    offsetMs = event.optLong("offset_ms", dataFields.offsetMs);
    timestampMs = event.optLong("timestamp_ms", System.currentTimeMillis());
    data = dataFields;
  }

  /**
   * A null input is parsed as an empty event. "data" is preferred even when "payload" also exists.
   * A non-object value under "data" makes optJSONObject return null, so "payload" is tried next.
   */
  public static OTProtocolEvent fromJson(JSONObject json) {
    JSONObject deliveredEvent = json == null ? new JSONObject() : json;
    JSONObject dataJson = deliveredEvent.optJSONObject("data");
    if (dataJson == null) {
      dataJson = deliveredEvent.optJSONObject("payload");
    }
    if (dataJson == null) {
      dataJson = new JSONObject();
    }
    return new OTProtocolEvent(deliveredEvent, Data.from(dataJson, deliveredEvent));
  }

  /**
   * Requires source to equal "rust" exactly, after trimming, and type to be one of four
   * final-result names; for example source "rust" with type "asrPartial" gives false.
   */
  public boolean isBusinessResult() {
    return SOURCE_RUST.equals(source) &&
      ("asrFinal".equals(type) || "translationFinal".equals(type) || "ttsReady".equals(type) || "languageDetected".equals(type));
  }

  /**
   * A non-blank error code alone marks the event as an error, whatever the status or type.
   */
  public boolean isError() {
    return "error".equals(status) || "error".equals(type) || !errorCode.isEmpty();
  }

  /**
   * Prefix match, so both "OfflineModelGroupProgress" and a bare "OfflineFile" qualify.
   */
  public boolean isDownloadEvent() {
    return type.startsWith("OfflineModelGroup") || type.startsWith("OfflineFile");
  }

  /**
   * The nested event body, with every alias already resolved into one field per concept; callers
   * can still read unresolved keys through raw.
   */
  public static final class Data {
    public final JSONObject raw;

    public final String type;
    public final String source;
    public final String scenario;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final String detectedLanguage;
    public final String direction;
    public final String text;
    public final String partialText;
    public final String sourceText;
    public final String translatedText;
    public final String stableSourceText;
    public final String tentativeSourceText;
    public final String stableTranslatedText;
    public final String tentativeTranslatedText;
    public final String textStability;
    public final String ttsAudioPath;
    public final List<String> ttsAudioPaths;
    public final String audioPath;
    public final String bubbleId;
    public final String segmentId;
    public final long segmentIndex;
    public final long segmentAtMs;
    public final String turnId;
    public final String utteranceId;
    public final long capabilityStartedAtMs;
    public final long bubbleStartedAtMs;
    public final boolean isFinal;
    public final boolean completed;
    public final long durationMs;
    public final long recordingStartMs;
    public final long recordingEndMs;
    public final long offsetMs;

    public final String downloadGroupId;
    public final long downloadedBytes;
    public final long totalBytes;
    public final double totalProgress;
    public final String currentModelKey;
    public final String currentFileName;
    public final long currentDownloadedBytes;
    public final long currentTotalBytes;
    public final int completedFiles;
    public final int totalFiles;
    public final long skippedSharedFiles;

    public final String errorCode;
    public final String message;

    /**
     * value is reassigned to raw so that a null input reads from an empty object. The parent is
     * consulted only for type, source, errorCode and message.
     */
    private Data(JSONObject value, JSONObject parent) {
      raw = value == null ? new JSONObject() : value;
      value = raw;
      JSONObject parentEvent = parent == null ? new JSONObject() : parent;
      type = first(value.optString("type", ""), parentEvent.optString("type", ""));
      source = first(value.optString("source", ""), parentEvent.optString("source", ""));
      scenario = first(value.optString("scenario", ""), value.optString("scene", ""));
      sourceLanguage = first(
        value.optString("source_language", ""),
        value.optString("sourceLanguage", ""),
        value.optString("from_lang", ""),
        value.optString("src_lang", ""),
        value.optString("from", "")
      );
      targetLanguage = first(
        value.optString("target_language", ""),
        value.optString("targetLanguage", ""),
        value.optString("to_lang", ""),
        value.optString("tgt_lang", ""),
        value.optString("to", "")
      );
      detectedLanguage = first(
        value.optString("detected_language", ""),
        value.optString("language", ""),
        value.optString("language_code", "")
      );
      direction = value.optString("direction", "");
      text = first(
        value.optString("text", ""),
        value.optString("result", ""),
        value.optString("asr_text", ""),
        value.optString("asrText", ""),
        value.optString("raw_asr_text", ""),
        value.optString("rawAsrText", ""),
        value.optString("source_text", ""),
        value.optString("sourceText", "")
      );
      partialText = first(value.optString("partial_text", ""), value.optString("partialText", ""));
      // The generic text counts as source text only for asrFinal. For example,
      // {type:"translationFinal", text:"hola"} gives text "hola", sourceText "" and translatedText
      // "hola".
      sourceText = first(
        value.optString("source_text", ""),
        value.optString("sourceText", ""),
        value.optString("asr_text", ""),
        value.optString("asrText", ""),
        value.optString("raw_asr_text", ""),
        value.optString("rawAsrText", ""),
        "asrFinal".equals(type) ? text : ""
      );
      translatedText = first(
        value.optString("translated_text", ""),
        value.optString("translatedText", ""),
        value.optString("translation", ""),
        value.optString("target_text", ""),
        value.optString("targetText", ""),
        "translationFinal".equals(type) ? first(value.optString("text", ""), value.optString("result", "")) : ""
      );
      stableSourceText = first(value.optString("stable_source_text", ""), value.optString("stableSourceText", ""));
      tentativeSourceText = first(value.optString("tentative_source_text", ""), value.optString("tentativeSourceText", ""));
      stableTranslatedText = first(value.optString("stable_translated_text", ""), value.optString("stableTranslatedText", ""));
      tentativeTranslatedText = first(value.optString("tentative_translated_text", ""), value.optString("tentativeTranslatedText", ""));
      textStability = first(value.optString("text_stability", ""), value.optString("textStability", ""));
      ttsAudioPath = first(
        value.optString("tts_audio_path", ""),
        value.optString("ttsAudioPath", ""),
        value.optString("output_path", ""),
        value.optString("outputPath", ""),
        value.optString("audio_path", ""),
        value.optString("path", "")
      );
      // The snake_case array wins whenever it exists, even when it is empty. Blank entries are
      // dropped, and the list cannot be modified.
      ttsAudioPaths = strings(firstNonNull(
        value.optJSONArray("tts_audio_paths"),
        value.optJSONArray("ttsAudioPaths")
      ));
      // ttsAudioPath is the last fallback, so a TTS-only event still reports an audioPath.
      audioPath = first(
        value.optString("audio_path", ""),
        value.optString("asr_audio_path", ""),
        value.optString("asrAudioPath", ""),
        value.optString("output_path", ""),
        value.optString("outputPath", ""),
        ttsAudioPath
      );
      bubbleId = first(
        value.optString("bubble_id", ""),
        value.optString("bubbleId", ""),
        value.optString("turn_id", ""),
        value.optString("turnId", "")
      );
      segmentId = first(
        value.optString("segment_id", ""),
        value.optString("segmentId", ""),
        value.optString("id", "")
      );
      segmentIndex = firstLong(value, "segment_index", "segmentIndex");
      segmentAtMs = firstLong(value, "segment_at_ms", "segmentAtMs");
      // The chain widens from turn keys to bubbleId, which may itself come from turn_id, and then
      // to segmentId, which may come from the generic "id" key.
      turnId = first(value.optString("turn_id", ""), value.optString("turnId", ""), bubbleId, segmentId);
      utteranceId = first(value.optString("utterance_id", ""), value.optString("utteranceId", ""), turnId);
      capabilityStartedAtMs = firstLong(value, "capability_started_at_ms", "capabilityStartedAtMs");
      bubbleStartedAtMs = firstLong(value, "bubble_started_at_ms", "bubbleStartedAtMs");
      // Either flag set to true, a non-zero number, "true" in any case, or "1" makes the segment
      // final.
      isFinal = bool(value, "is_final") || bool(value, "final");
      completed = bool(value, "completed");
      durationMs = firstLong(value, "duration_ms", "durationMs");
      recordingStartMs = firstLong(value, "recording_start_ms", "recordingStartMs");
      recordingEndMs = firstLong(value, "recording_end_ms", "recordingEndMs");
      offsetMs = firstLong(value, "offset_ms", "offsetMs");

      downloadGroupId = first(value.optString("download_group_id", ""), value.optString("group_id", ""));
      downloadedBytes = firstLong(value, "downloaded_bytes", "downloadedBytes");
      totalBytes = firstLong(value, "total_bytes", "totalBytes");
      // When the byte totals are usable, the ratio is computed, for example 250 of 1000 gives
      // 0.25. Otherwise the reported total_progress or progress is used as given. Neither path
      // clamps the result, so downloadedBytes above totalBytes yields more than 1.
      totalProgress = totalBytes > 0 ? ((double) downloadedBytes / (double) totalBytes)
        : firstDouble(value, "total_progress", "progress");
      currentModelKey = first(value.optString("current_model_key", ""), value.optString("currentModelKey", ""));
      currentFileName = first(value.optString("current_file_name", ""), value.optString("currentFileName", ""));
      currentDownloadedBytes = firstLong(value, "current_downloaded_bytes", "currentDownloadedBytes");
      currentTotalBytes = firstLong(value, "current_total_bytes", "currentTotalBytes");
      // The cast to int keeps only the low 32 bits, so counts beyond the int range wrap.
      completedFiles = (int) firstLong(value, "completed_files", "completedFiles");
      totalFiles = (int) firstLong(value, "total_files", "totalFiles");
      skippedSharedFiles = firstLong(value, "skipped_shared_files", "skippedSharedFiles");

      // The nested keys come first. The parent's message comes from error_message, not from
      // message.
      errorCode = first(value.optString("error_code", ""), parentEvent.optString("error_code", ""));
      message = first(value.optString("message", ""), parentEvent.optString("error_message", ""));
    }

    public static Data from(JSONObject value, JSONObject parent) {
      return new Data(value, parent);
    }
  }

  /**
   * Returns the first argument that is not blank, trimmed; returns "" when all are null or blank.
   */
  private static String first(String... values) {
    for (String value : values) {
      if (value != null && !value.trim().isEmpty()) {
        return value.trim();
      }
    }
    return "";
  }

  private static Object firstNonNull(Object... values) {
    for (Object value : values) {
      if (value != null) {
        return value;
      }
    }
    return null;
  }

  /**
   * Anything other than a JSONArray, including null, gives an immutable empty list.
   */
  private static List<String> strings(Object value) {
    if (!(value instanceof JSONArray)) {
      return Collections.emptyList();
    }
    JSONArray array = (JSONArray) value;
    List<String> values = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      String item = array.optString(i, "");
      if (!item.isEmpty()) {
        values.add(item);
      }
    }
    return Collections.unmodifiableList(values);
  }

  /**
   * Numbers are truncated by intValue, so 0.5 reads as false. Any other type, or a missing key, is
   * false.
   */
  private static boolean bool(JSONObject json, String key) {
    Object value = json.opt(key);
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    if (value instanceof Number) {
      return ((Number) value).intValue() != 0;
    }
    if (value instanceof String) {
      return "true".equalsIgnoreCase((String) value) || "1".equals(value);
    }
    return false;
  }

  /**
   * The first alias present decides the result, even when its value is not numeric. For example,
   * {"segment_index":"x","segmentIndex":3} gives 0, because the second alias is never consulted.
   */
  private static long firstLong(JSONObject json, String... keys) {
    for (String key : keys) {
      if (json.has(key)) {
        return json.optLong(key, 0L);
      }
    }
    return 0L;
  }

  /**
   * Uses the same first-present-key rule as firstLong, with 0 as the default.
   */
  private static double firstDouble(JSONObject json, String... keys) {
    for (String key : keys) {
      if (json.has(key)) {
        return json.optDouble(key, 0D);
      }
    }
    return 0D;
  }
}
