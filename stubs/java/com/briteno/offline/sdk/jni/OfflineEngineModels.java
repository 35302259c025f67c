/*
 * Keeps the config last given to loadConfig as the default for requests that carry neither
 * config_json nor config_path, and reads the catalogue from it again on each call that needs it. A
 * generation number rises on refresh_readiness_state, after each completed download and on each
 * delete, and the snapshots report it. Downloads stream into a .part file that is renamed into
 * place only after the whole body arrives, with a progress event per read; cancel marks the
 * progress id, which the loop checks before each write. Model and need readiness both come from
 * whether the model's folder holds any file.
 */
package com.briteno.offline.sdk.jni;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in offline engine (see NextBridgeJni): the model catalogue, downloads and
 * readiness. The catalogue is the config ({"metadata":{"version_code"},"models":[{"model_key",
 * "name","languages","abilities","remote_path","size_bytes",...}]}) given inline (config_json) or
 * as a file (config_path). A model is installed when its folder models_root/model_key holds a
 * file; a download fetches the url over HTTP into that folder. A language pair is ready for a scene
 * when installed models cover its needs: ASR of the speaker's language, MT between the two and TTS
 * of the listener's (both ways in the dialogue scenes); with no catalogued model for a need there is
 * no route. The language snapshot groups the models by the languages they name.
 */
final class OfflineEngineModels {
    private static final AtomicLong GENERATION = new AtomicLong(1);
    private static final Map<String, Boolean> CANCELLED = new ConcurrentHashMap<>();
    /** The config given to nativeLoadConfig; requests that carry none (warmup, scenarios) use it. */
    private static volatile JSONObject loaded = new JSONObject();

    private OfflineEngineModels() {
    }

    static String execute(String command, JSONObject request) throws Exception {
        switch (command) {
            case "refresh_readiness_state":
                return NextBridgeJni.ok(NextBridgeJni.obj("generation", GENERATION.incrementAndGet(),
                        "catalog", readiness(request, null)));
            case "model_readiness_snapshot":
                return NextBridgeJni.ok(NextBridgeJni.obj("generation", GENERATION.get(),
                        "models", readiness(request, request.optString("model_key", null))));
            case "language_pair_ready":
            case "route_plan":
                return NextBridgeJni.ok(pairState(request, request.optString("scene", ""),
                        request.optString("source_language", ""), request.optString("target_language", "")));
            case "language_model_snapshot":
                return NextBridgeJni.ok(languageSnapshot(request, request.optString("scene", "")));
            default:
                return null;
        }
    }

    static String modelsRoot() {
        return loaded.optString("models_root", "");
    }

    static JSONObject config(JSONObject request) throws Exception {
        if (!request.has("config_json") && !request.has("config_path")) request = loaded;
        String inline = request.optString("config_json", "");
        if (!inline.trim().isEmpty()) return new JSONObject(inline);
        String path = request.optString("config_path", "");
        File file = new File(path);
        if (path.isEmpty() || !file.isFile()) return new JSONObject();
        return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    private static File folder(JSONObject request, String modelKey) {
        return new File(request.optString("models_root", loaded.optString("models_root", "")), modelKey);
    }

    private static boolean installed(File folder) {
        File[] files = folder.listFiles();
        return files != null && files.length > 0;
    }

    private static JSONArray readiness(JSONObject request, String onlyKey) throws Exception {
        JSONArray models = config(request).optJSONArray("models");
        JSONArray out = new JSONArray();
        for (int i = 0; models != null && i < models.length(); i++) {
            JSONObject model = new JSONObject(models.getJSONObject(i).toString());
            String key = model.optString("model_key", "");
            if (onlyKey != null && !onlyKey.equals(key)) continue;
            File folder = folder(request, key);
            boolean installed = installed(folder);
            model.put("expected_path", folder.getAbsolutePath());
            model.put("installed", installed);
            model.put("files_verified", installed);
            model.put("verified", installed);
            model.put("needs_update", false);
            model.put("missing_reasons", installed ? new JSONArray() : new JSONArray().put("not_downloaded"));
            out.put(model);
        }
        return out;
    }

    /**
     * The catalogue by language: a language's group holds every model that names it (an MT pair is
     * in both its languages' groups), with each model's readiness, the counts of installed and
     * required models, their size and the language's names; the models that name no language (or
     * "multilingual") are the engine's core. With a scene, only the languages that the catalogue can
     * route to another language in that scene are listed.
     */
    private static JSONObject languageSnapshot(JSONObject request, String scene) throws Exception {
        JSONArray models = readiness(request, null);
        Map<String, JSONArray> byLanguage = new TreeMap<>();
        JSONArray core = new JSONArray();
        for (int i = 0; i < models.length(); i++) {
            JSONObject model = models.getJSONObject(i);
            JSONArray languages = model.optJSONArray("languages");
            boolean named = false;
            for (int n = 0; languages != null && n < languages.length(); n++) {
                String code = languages.optString(n).trim().replace('_', '-').toLowerCase(Locale.US);
                if (code.isEmpty() || "multilingual".equals(code)) continue;
                named = true;
                if (!byLanguage.containsKey(code)) byLanguage.put(code, new JSONArray());
                byLanguage.get(code).put(model);
            }
            if (!named) core.put(model);
        }
        JSONArray groups = new JSONArray();
        for (Map.Entry<String, JSONArray> language : byLanguage.entrySet()) {
            if (!scene.isEmpty() && !routable(request, scene, language.getKey(), byLanguage.keySet())) continue;
            JSONArray names = new JSONArray();
            for (String in : byLanguage.keySet()) {
                String name = name(language.getKey(), in);
                if (!name.isEmpty()) names.put(NextBridgeJni.obj("lang", in, "value", name));
            }
            String code = language.getKey();
            String own = name(code, code);
            groups.put(group(language.getValue()).put("id", code).put("kind", "language").put("language_code", code)
                    .put("language_name", own).put("i18n", NextBridgeJni.obj("code", code, "name", own, "nameTl", names)));
        }
        JSONObject snapshot = NextBridgeJni.obj("generation", GENERATION.get(), "scene", scene, "languages", groups);
        if (core.length() > 0) snapshot.put("engine_core", group(core).put("id", "engine_core").put("kind", "engine_core"));
        return snapshot;
    }

    private static JSONObject group(JSONArray models) throws Exception {
        int ready = 0;
        long size = 0;
        for (int i = 0; i < models.length(); i++) {
            if (models.getJSONObject(i).optBoolean("verified")) ready++;
            size += Math.max(0, models.getJSONObject(i).optLong("size_bytes", 0));
        }
        return NextBridgeJni.obj("models", models, "ready_count", ready, "required_count", models.length(),
                "total_size_bytes", size, "needs_update", false,
                "missing_reasons", ready < models.length() ? new JSONArray().put("not_downloaded") : new JSONArray());
    }

    /** Whether the catalogue has a route in the scene between the language and another, either way. */
    private static boolean routable(JSONObject request, String scene, String language, Iterable<String> languages) throws Exception {
        for (String other : languages) {
            if (other.equals(language)) continue;
            if (pairState(request, scene, language, other).getBoolean("available")
                    || pairState(request, scene, other, language).getBoolean("available")) return true;
        }
        return false;
    }

    /** The language's name in another language ("zh" in "en": "Chinese"), "" when none is known. */
    private static String name(String code, String in) {
        String name = Locale.forLanguageTag(code).getDisplayName(Locale.forLanguageTag(in));
        return name.equalsIgnoreCase(code) ? "" : name;
    }

    /** What a scene needs for a pair, and whether installed models cover it. */
    static JSONObject pairState(JSONObject request, String scene, String source, String target) throws Exception {
        boolean twoWay = !"simultaneousInterpretation".equals(scene);
        String[][] needs = twoWay
                ? new String[][]{{"asr", source}, {"text_translation", source, target}, {"tts", target},
                        {"asr", target}, {"tts", source}}
                : new String[][]{{"asr", source}, {"text_translation", source, target}, {"tts", target}};
        JSONObject state = need(request, needs);
        boolean routable = state.getBoolean("available");
        return state.put("scene", scene).put("source_language", source).put("target_language", target)
                .put("route_available", routable).put("route_type", routable ? "direct" : "");
    }

    /**
     * Each need is an ability and the languages one model must cover. Ready when an installed
     * model covers every need; missing_models names a catalogued model for each uncovered need.
     */
    static JSONObject need(JSONObject request, String[]... needs) throws Exception {
        JSONArray models = config(request).optJSONArray("models");
        JSONArray missing = new JSONArray();
        String reason = "";
        for (String[] need : needs) {
            String candidate = null;
            boolean installed = false;
            for (int i = 0; models != null && i < models.length() && !installed; i++) {
                JSONObject model = models.getJSONObject(i);
                if (!covers(model, need)) continue;
                if (candidate == null) candidate = model.optString("model_key", "");
                installed = installed(folder(request, model.optString("model_key", "")));
            }
            if (candidate == null && reason.isEmpty()) reason = "no model for " + String.join(" ", need);
            if (candidate != null && !installed) missing.put(candidate);
        }
        if (reason.isEmpty() && missing.length() > 0) reason = "models not downloaded: " + missing.join(",");
        return NextBridgeJni.obj("ready", reason.isEmpty(), "available", !reason.startsWith("no model"),
                "missing_models", missing, "reason", reason);
    }

    private static boolean covers(JSONObject model, String[] need) {
        JSONArray abilities = model.optJSONArray("abilities");
        JSONArray languages = model.optJSONArray("languages");
        if (abilities == null || languages == null || !abilities.toString().contains("\"" + need[0] + "\"")) return false;
        for (int n = 1; n < need.length; n++) {
            boolean found = false;
            for (int i = 0; i < languages.length() && !found; i++) {
                found = primary(languages.optString(i)).equals(primary(need[n]));
            }
            if (!found) return false;
        }
        return true;
    }

    /** "zh_CN" and "zh-cn" both give "zh". */
    private static String primary(String code) {
        return code == null ? "" : code.trim().toLowerCase().replace('_', '-').replaceAll("-.*$", "");
    }

    static String list() {
        return NextBridgeJni.ok(NextBridgeJni.obj("models", new JSONArray()));
    }

    static String loadConfig(JSONObject request) {
        loaded = request;
        try {
            JSONObject metadata = config(request).optJSONObject("metadata");
            return NextBridgeJni.ok(NextBridgeJni.obj("metadata", metadata == null ? new JSONObject() : metadata));
        } catch (Exception e) {
            return NextBridgeJni.fail("invalid_config", "config can't be read: " + e.getMessage());
        }
    }

    /** Fetches the url into output_path (a folder), reporting progress as download events. */
    static String download(JSONObject request) {
        String url = request.optString("url", "");
        String progressId = request.optString("progress_id", "");
        File dir = new File(request.optString("output_path", ""));
        if (url.isEmpty() || dir.getPath().isEmpty()) {
            return NextBridgeJni.fail("invalid_argument", "url and output_path are required");
        }
        CANCELLED.remove(progressId);
        String name = url.replaceAll("[?#].*$", "").replaceAll("^.*/", "");
        File target = new File(dir, name.isEmpty() ? "model.bin" : name);
        File partial = new File(dir, target.getName() + ".part");
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) return NextBridgeJni.fail("write_failed", "can't create " + dir);
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            JSONObject headers = request.optJSONObject("headers");
            for (Iterator<String> it = headers == null ? null : headers.keys(); it != null && it.hasNext(); ) {
                String key = it.next();
                connection.setRequestProperty(key, headers.optString(key));
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                return NextBridgeJni.fail("http_" + code, "download failed with HTTP " + code + ": " + url);
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[16384];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (CANCELLED.containsKey(progressId)) {
                        out.close();
                        partial.delete();
                        return NextBridgeJni.fail("cancelled", "download cancelled: " + progressId);
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    progress(request, "downloading", done, total);
                }
            }
            if (!partial.renameTo(target)) return NextBridgeJni.fail("write_failed", "can't write " + target);
            progress(request, "completed", done, total < 0 ? done : total);
            GENERATION.incrementAndGet();
            return NextBridgeJni.ok(NextBridgeJni.obj("output_dir", dir.getAbsolutePath(), "bytes", done));
        } catch (Exception e) {
            partial.delete();
            progress(request, "failed", 0, 0);
            return NextBridgeJni.fail("download_failed", "download failed: " + e.getMessage());
        }
    }

    private static void progress(JSONObject request, String status, long done, long total) {
        NextBridgeJni.emit(NextBridgeJni.obj("source", "rust", "type", "download_progress",
                "data", NextBridgeJni.obj("progress_id", request.optString("progress_id", ""),
                        "download_group_id", request.optString("download_group_id", ""),
                        "current_model_key", request.optString("current_model_key", ""),
                        "current_file_name", request.optString("current_file_name", ""),
                        "total_status", status, "downloaded_bytes", done, "total_bytes", total)));
    }

    static String delete(String path) {
        File file = new File(path == null ? "" : path);
        deleteTree(file);
        GENERATION.incrementAndGet();
        return NextBridgeJni.ok(NextBridgeJni.obj("deleted", !file.exists()));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) deleteTree(children[i]);
        file.delete();
    }

    static String cancel(String progressId) {
        CANCELLED.put(progressId == null ? "" : progressId, true);
        return NextBridgeJni.ok(null);
    }
}
