/*
 * Immutable summary of a source/target language switch: the previous and new language pairs, the
 * key lists from the response (warmed, released, deferred, retained) and a copy of the raw
 * response. fromJson reads each list from the first of several accepted field names. unchanged
 * builds the result for a switch that changed nothing: all lists are empty and raw is
 * {"unchanged":true}. The constructor copies every input, turning null languages into "" and null
 * lists into empty lists, so readers need no null checks.
 */
package com.briteno.offline.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OTLanguageSwitchResult {
    public final String previousSourceLanguage;
    public final String previousTargetLanguage;
    public final String sourceLanguage;
    public final String targetLanguage;
    public final List<String> warmed;
    public final List<String> released;
    public final List<String> deferred;
    public final List<String> retained;
    public final JSONObject raw;

    OTLanguageSwitchResult(
            String previousSourceLanguage,
            String previousTargetLanguage,
            String sourceLanguage,
            String targetLanguage,
            List<String> warmed,
            List<String> released,
            List<String> deferred,
            List<String> retained,
            JSONObject raw) {
        this.previousSourceLanguage = value(previousSourceLanguage);
        this.previousTargetLanguage = value(previousTargetLanguage);
        this.sourceLanguage = value(sourceLanguage);
        this.targetLanguage = value(targetLanguage);
        this.warmed = immutable(warmed);
        this.released = immutable(released);
        this.deferred = immutable(deferred);
        this.retained = immutable(retained);
        // Copies by re-parsing the text, so later changes to the caller's JSONObject don't reach
        // this result.
        this.raw = copy(raw);
    }

    static OTLanguageSwitchResult fromJson(
            String previousSourceLanguage,
            String previousTargetLanguage,
            String sourceLanguage,
            String targetLanguage,
            JSONObject root) {
        // A null root gives empty lists and a raw copy of {}.
        JSONObject safe = root == null ? new JSONObject() : root;
        return new OTLanguageSwitchResult(
                previousSourceLanguage,
                previousTargetLanguage,
                sourceLanguage,
                targetLanguage,
                stringList(safe, "warmed", "warmed_keys"),
                stringList(safe, "released", "released_keys"),
                stringList(safe, "deferred", "deferred_keys"),
                stringList(safe, "retained", "shared", "shared_keys"),
                safe);
    }

    static OTLanguageSwitchResult unchanged(
            String previousSourceLanguage,
            String previousTargetLanguage,
            String sourceLanguage,
            String targetLanguage) {
        JSONObject raw = new JSONObject();
        // put declares a checked JSONException. Catching it here keeps this factory free of a
        // throws clause.
        try {
            raw.put("unchanged", true);
        } catch (Exception ignored) {
        }
        return new OTLanguageSwitchResult(
                previousSourceLanguage,
                previousTargetLanguage,
                sourceLanguage,
                targetLanguage,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                raw);
    }

    private static List<String> stringList(JSONObject root, String... names) {
        JSONArray array = null;
        for (String name : names) {
            // optJSONArray gives null for a missing key or a non-array value, so that name falls
            // through to the next one. For example, {"warmed":"x","warmed_keys":["a"]} gives
            // ["a"].
            array = root.optJSONArray(name);
            if (array != null) {
                break;
            }
        }
        if (array == null) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || JSONObject.NULL.equals(item)) {
                continue;
            }
            // Non-string items are stringified, so 5 becomes "5". Blank values are dropped, but
            // kept values are not trimmed: " a " stays " a ".
            String value = item instanceof String ? (String) item : String.valueOf(item);
            if (!value.trim().isEmpty()) {
                result.add(value);
            }
        }
        return result;
    }

    private static List<String> immutable(List<String> values) {
        // Copies before wrapping, so later changes to the caller's list don't show through.
        return Collections.unmodifiableList(new ArrayList<>(values == null ? Collections.emptyList() : values));
    }

    private static JSONObject copy(JSONObject root) {
        if (root == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(root.toString());
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    private static String value(String value) {
        return value == null ? "" : value;
    }
}
