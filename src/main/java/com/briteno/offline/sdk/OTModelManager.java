/*
 * Bridges Java callers to a native engine for model download, listing, deletion and readiness
 * queries. Each operation is a lazy RxJava Single or Completable that does its work only when
 * subscribed. Most queries build JSON parameters from the four configuration fields through
 * readinessParams, call NativeBridge with a command name and check the reply with
 * JsonUtils.requireSuccess. They then log a one-line summary and return either the raw JSON or
 * OTModelInfo and OTModelStatus objects built by the private parsers. Composite operations such as
 * catalog, requiredModels, status and delete call other operations here with blockingGet, so they
 * run synchronously on the subscribing thread. After a download or delete, native code is asked to
 * rebuild its readiness state.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model management and readiness orchestration.
 *
 * <p>Rust owns model readiness, required-model planning, and route-aware group
 * status. Java only forwards arguments, parses public DTOs, applies small
 * presentation defaults, and starts native download operations.</p>
 */
public class OTModelManager {
    /**
     * These four values are fixed at construction and shared by every request. download skips null
     * or blank values, while readinessParams sends them as given, where a null value drops the key
     * because org.json's put removes a mapping for null.
     */
    private final String configPath;
    private final String configJson;
    private final String modelsRoot;
    private final String platform;

    /**
     * Same as passing a null config, so every path is null and the platform is "android".
     */
    public OTModelManager() {
        this(null);
    }

    /**
     * With a null config every path stays null and the platform defaults to "android"; with a
     * non-null config the platform is copied as is, even when it is null.
     */
    public OTModelManager(OTConfig config) {
        this.configPath = config == null ? null : config.configPath;
        this.configJson = config == null ? null : config.configJson;
        this.modelsRoot = config == null ? null : config.modelsRoot;
        this.platform = config == null ? "android" : config.platform;
    }

    /**
     * Downloads an archive or file through the Rust download engine.
     *
     * <p>When {@link OTDownloadConfig#extract} is true and the name looks like an
     * archive, extraction is delegated to Rust.</p>
     */
    public Single<String> download(final OTDownloadConfig config) {
        // Everything below runs only on subscription, and any exception thrown inside, including
        // one from reading a null config, reaches subscribers as onError.
        return Single.fromCallable(() -> {
            long startedAtMs = System.currentTimeMillis();
            // Extraction needs both the caller's extract flag and a name that shouldExtract
            // recognises as an archive; otherwise the request goes out as a plain download with
            // extract set to false.
            boolean extractRequested = config.extract && shouldExtract(config);
            String effectiveOutputDir = config.outputPath;
            // When extracting, the download lands in an archive file beside outputPath, e.g.
            // /m/asr.download.tar.bz2 for outputPath /m/asr, and outputPath becomes the extraction
            // directory; otherwise the caller's archivePath is used here only for logging.
            String effectiveArchivePath = extractRequested ? archivePathFor(config) : config.archivePath;
            OTSDKLog.info("MODEL", "download_begin progressId="
                    + safe(config.progressId) + " outputPath=" + safe(effectiveOutputDir)
                    + " archivePath=" + safe(effectiveArchivePath) + " extract=" + extractRequested
                    + " owner=rust");
            if (extractRequested) {
                OTSDKLog.info("MODEL", "unzip_delegated progressId="
                        + safe(config.progressId) + " srcFile=" + safe(effectiveArchivePath)
                        + " outDir=" + safe(effectiveOutputDir)
                        + " deleteSrc=" + config.deleteSource + " owner=rust");
            }
            // Start from the config's own JSON, then overwrite output_path and extract with the
            // values decided above so they replace whatever toJson wrote for those keys.
            JSONObject request = config.toJson();
            request.put("output_path", effectiveOutputDir);
            request.put("extract", extractRequested);
            // Configuration keys are added only when non-blank, so an empty or whitespace value is
            // omitted rather than sent.
            if (configPath != null && !configPath.trim().isEmpty()) {
                request.put("config_path", configPath);
            }
            if (configJson != null && !configJson.trim().isEmpty()) {
                request.put("config_json", configJson);
            }
            if (modelsRoot != null && !modelsRoot.trim().isEmpty()) {
                request.put("models_root", modelsRoot);
            }
            if (platform != null && !platform.trim().isEmpty()) {
                request.put("platform", platform);
            }
            if (extractRequested) {
                request.put("archive_path", effectiveArchivePath);
            }
            // requireSuccess turns a native failure into an exception that the Single delivers as
            // an error, and the readiness refresh below is then skipped.
            JSONObject response = JsonUtils.requireSuccess(NativeBridge.nativeDownloadModel(request.toString()));
            // Prefer output_dir, then output_path, and fall back to the requested directory only
            // when neither key is present.
            String outputPath = response.optString("output_dir",
                    response.optString("output_path", effectiveOutputDir));
            OTSDKLog.info("MODEL", "download_native_completed progressId="
                    + safe(config.progressId)
                    + " outputPath=" + safe(outputPath)
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAtMs));
            if (extractRequested) {
                OTSDKLog.info("MODEL", "unzip_completed progressId="
                        + safe(config.progressId) + " outputDir=" + safe(outputPath)
                        + " elapsedMs=" + (System.currentTimeMillis() - startedAtMs)
                        + " owner=rust");
            }
            // Refresh failures are logged and swallowed inside the helper, so a finished download
            // still succeeds when the readiness state could not be rebuilt.
            refreshReadinessStateIfConfigured();
            return outputPath;
        });
    }

    /**
     * Lists installed models from a caller-supplied model root directory.
     *
     * <p>This method does not use the configured config path.</p>
     */
    public Single<List<OTModelInfo>> list(final String modelsRoot) {
        // The parameter shadows the modelsRoot field, so the configured root is ignored and the
        // argument goes to native code unchanged, even when null.
        return Single.fromCallable(() -> {
            OTSDKLog.debug("MODEL", "list_begin modelsRoot=" + safe(modelsRoot));
            // A missing models array yields an empty list, and entries that are not JSON objects
            // are skipped.
            JSONArray array = JsonUtils.requireSuccess(NativeBridge.nativeListModels(modelsRoot)).optJSONArray("models");
            List<OTModelInfo> models = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        // Only four basic fields are read here, unlike catalog and requiredModels,
                        // which use the fuller readiness parser.
                        models.add(new OTModelInfo(
                                item.optString("provider"),
                                item.optString("language"),
                                item.optString("model_id"),
                                item.optString("path")));
                    }
                }
            }
            OTSDKLog.info("MODEL", "list_completed modelsRoot=" + safe(modelsRoot)
                    + " count=" + models.size());
            return models;
        });
    }

    /** Returns model catalog metadata from the Rust readiness snapshot. */
    public Single<List<OTModelInfo>> catalog() {
        return Single.fromCallable(() -> {
            OTSDKLog.debug("MODEL", "catalog_begin configPath=" + safe(configPath)
                    + " platform=" + safe(platform));
            // blockingGet runs the snapshot synchronously on this thread and rethrows its failure,
            // which becomes this Single's error.
            JSONObject snapshot = modelReadinessSnapshot().blockingGet();
            JSONArray array = snapshot.optJSONArray("models");
            List<OTModelInfo> models = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        models.add(modelInfoFromReadiness(item));
                    }
                }
            }
            // Sort by sortOrder ascending, then by key; key is never null because firstNonEmpty
            // returns at least an empty string. Missing orders default to 200, so (10,x), (200,b),
            // (200,a) sort as x, a, b.
            Collections.sort(models, (left, right) -> {
                int sortCompare = Integer.compare(left.sortOrder, right.sortOrder);
                return sortCompare == 0 ? left.key.compareTo(right.key) : sortCompare;
            });
            OTSDKLog.info("MODEL", "catalog_completed count=" + models.size()
                    + " platform=" + safe(platform) + " owner=rust");
            return models;
        });
    }

    /** Returns the required model list using Rust-owned route planning. */
    public Single<List<OTModelInfo>> requiredModels(String scene, String sourceLanguage, String targetLanguage) {
        return Single.fromCallable(() -> {
            OTSDKLog.info("MODEL", "required_begin scene=" + safe(scene)
                    + " source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage));
            // The route plan is fetched first and passed unchanged into the required-models query;
            // these are two separate native calls using the same readiness parameters.
            JSONObject routePlan = routePlan(scene, sourceLanguage, targetLanguage).blockingGet();
            List<OTModelInfo> required = requiredModelsForRoutePlan(routePlan).blockingGet();
            OTSDKLog.info("MODEL", "required_completed scene=" + safe(scene)
                    + " source=" + safe(sourceLanguage) + " target=" + safe(targetLanguage)
                    + " count=" + required.size() + " owner=rust");
            return required;
        });
    }

    /** Forces the Rust readiness state to be rebuilt. */
    public Single<JSONObject> refreshReadinessState() {
        return Single.fromCallable(() -> {
            // The command takes the same parameters as every readiness query; the log reads
            // generation and catalog size, using 0 when either is absent.
            JSONObject state = JsonUtils.requireSuccess(
                    NativeBridge.nativeExecute("refresh_readiness_state", readinessParams().toString()));
            OTSDKLog.info("MODEL", "refresh_readiness_state"
                    + " generation=" + state.optLong("generation", 0L)
                    + " catalog=" + (state.optJSONArray("catalog") == null ? 0 : state.optJSONArray("catalog").length())
                    + " owner=rust");
            return state;
        });
    }

    /** Returns the current Rust readiness snapshot. */
    public Single<JSONObject> modelReadinessSnapshot() {
        // A null key takes the blank-key path of the overload and requests every model.
        return modelReadinessSnapshot(null);
    }

    /** Returns a readiness snapshot for all models or one selected model. */
    public Single<JSONObject> modelReadinessSnapshot(String modelKey) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            // A null or blank key is left out of the request, which asks for the snapshot of all
            // models.
            if (modelKey != null && !modelKey.trim().isEmpty()) {
                params.put("model_key", modelKey);
            }
            JSONObject snapshot = JsonUtils.requireSuccess(
                    NativeBridge.nativeExecute("model_readiness_snapshot", params.toString()));
            OTSDKLog.info("MODEL", "model_readiness_snapshot"
                    + " generation=" + snapshot.optLong("generation", 0L)
                    + " count=" + (snapshot.optJSONArray("models") == null ? 0 : snapshot.optJSONArray("models").length())
                    + " owner=rust");
            return snapshot;
        });
    }

    /** Returns a download-group snapshot for all groups or one selected group. */
    public Single<JSONObject> modelGroupSnapshot(String downloadGroupId) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            // A null or blank group id is left out, which asks for every group.
            if (downloadGroupId != null && !downloadGroupId.trim().isEmpty()) {
                params.put("download_group_id", downloadGroupId);
            }
            JSONObject snapshot = JsonUtils.requireSuccess(
                    NativeBridge.nativeExecute("model_group_snapshot", params.toString()));
            OTSDKLog.info("MODEL", "model_group_snapshot"
                    + " generation=" + snapshot.optLong("generation", 0L)
                    + " count=" + (snapshot.optJSONArray("groups") == null ? 0 : snapshot.optJSONArray("groups").length())
                    + " owner=rust");
            return snapshot;
        });
    }

    /** Returns download-group status for all groups. */
    public Single<JSONObject> modelGroupSnapshot() {
        // Delegates with a null id, so no download_group_id key is sent.
        return modelGroupSnapshot(null);
    }

    /** Returns the language-first readiness snapshot for the requested scene. */
    public Single<JSONObject> languageModelSnapshot(String scene) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            // A null or blank scene is left out, which is the form the no-argument overload relies
            // on.
            if (scene != null && !scene.trim().isEmpty()) {
                params.put("scene", scene);
            }
            JSONObject snapshot = JsonUtils.requireSuccess(NativeBridge.nativeExecute("language_model_snapshot", params.toString()));
            JSONArray languages = snapshot.optJSONArray("languages");
            JSONObject engineCore = snapshot.optJSONObject("engine_core");
            OTSDKLog.info("MODEL", "language_model_snapshot"
                    + " generation=" + snapshot.optLong("generation", 0L)
                    + " scene=" + safe(snapshot.optString("scene", ""))
                    + " engineCoreModels=" + (engineCore == null ? 0 : engineCore.optInt("required_count", 0))
                    + " languages=" + (languages == null ? 0 : languages.length())
                    + " owner=rust");
            return snapshot;
        });
    }

    /** Returns the language-first readiness snapshot without a scene filter. */
    public Single<JSONObject> languageModelSnapshot() {
        // Passes null, so the request carries no scene key.
        return languageModelSnapshot(null);
    }

    /** Returns languages that are routable for the requested scene. */
    public Single<List<String>> readyLanguagesForScene(String scene, String fromLanguage, boolean fromSelecting) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            // These are put even when null; org.json's put removes the key for a null value, so a
            // null scene or language is simply absent from the request.
            params.put("scene", scene);
            params.put("fixed_language", fromLanguage);
            params.put("selecting_source", fromSelecting);
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeExecute("ready_languages_for_scene", params.toString()));
            JSONArray array = result.optJSONArray("languages");
            List<String> languages = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    String language = array.optString(i);
                    // Each entry is trimmed and lowercased, and blanks and the value multilingual
                    // are dropped, e.g. ["EN ", "multilingual", ""] becomes ["en"].
                    language = language == null ? "" : language.trim().toLowerCase();
                    if (!language.isEmpty() && !"multilingual".equals(language)) {
                        languages.add(language);
                    }
                }
            }
            OTSDKLog.info("MODEL", "route_ready_languages scene=" + safe(scene)
                    + " fixed=" + safe(fromLanguage)
                    + " selectingSource=" + fromSelecting
                    + " count=" + languages.size()
                    + " owner=rust");
            return languages;
        });
    }

    /** Returns whether a language pair can run in the requested scene. */
    public Single<JSONObject> languagePairReady(String scene, String sourceLanguage, String targetLanguage) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            params.put("scene", scene);
            params.put("source_language", sourceLanguage);
            params.put("target_language", targetLanguage);
            // The native result is returned untouched; only the log reads ready, route_type,
            // pivot_language and reason, with false or empty defaults.
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeExecute("language_pair_ready", params.toString()));
            OTSDKLog.info("MODEL", "language_pair_ready"
                    + " scene=" + safe(scene)
                    + " source=" + safe(sourceLanguage)
                    + " target=" + safe(targetLanguage)
                    + " ready=" + result.optBoolean("ready", false)
                    + " route=" + safe(result.optString("route_type", ""))
                    + " pivot=" + safe(result.optString("pivot_language", ""))
                    + " reason=" + safe(result.optString("reason", ""))
                    + " owner=rust");
            return result;
        });
    }

    /**
     * Asks native code for the route between two languages in a scene and returns the raw plan,
     * which requiredModelsForRoutePlan accepts as its input.
     */
    public Single<JSONObject> routePlan(String scene, String sourceLanguage, String targetLanguage) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            params.put("scene", scene);
            params.put("source_language", sourceLanguage);
            params.put("target_language", targetLanguage);
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeExecute("route_plan", params.toString()));
            OTSDKLog.info("MODEL", "route_plan"
                    + " scene=" + safe(scene)
                    + " source=" + safe(sourceLanguage)
                    + " target=" + safe(targetLanguage)
                    + " available=" + result.optBoolean("available", false)
                    + " route=" + safe(result.optString("route_type", ""))
                    + " pivot=" + safe(result.optString("pivot_language", ""))
                    + " reason=" + safe(result.optString("reason", ""))
                    + " owner=rust");
            return result;
        });
    }

    /**
     * Turns a route plan into the models it needs, parsed with the readiness parser; a null plan
     * is sent as an empty JSON object and logged with an empty route and pivot.
     */
    public Single<List<OTModelInfo>> requiredModelsForRoutePlan(JSONObject routePlan) {
        return Single.fromCallable(() -> {
            JSONObject params = readinessParams();
            params.put("route_plan", routePlan == null ? new JSONObject() : routePlan);
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeExecute("required_models_for_route", params.toString()));
            JSONArray array = result.optJSONArray("models");
            List<OTModelInfo> models = new ArrayList<>();
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        models.add(modelInfoFromReadiness(item));
                    }
                }
            }
            OTSDKLog.info("MODEL", "route_required"
                    + " count=" + models.size()
                    + " route=" + safe(routePlan == null ? "" : routePlan.optString("route_type", ""))
                    + " pivot=" + safe(routePlan == null ? "" : routePlan.optString("pivot_language", ""))
                    + " owner=rust");
            return models;
        });
    }

    /**
     * Returns one model's readiness status from Rust.
     */
    public Single<OTModelStatus> status(final String modelKey) {
        return Single.fromCallable(() -> {
            // Only the first entry of the key-filtered snapshot is used; an absent or empty models
            // array leaves readiness null.
            JSONArray models = modelReadinessSnapshot(modelKey).blockingGet().optJSONArray("models");
            JSONObject readiness = models == null || models.length() == 0 ? null : models.optJSONObject(0);
            // A missing entry is parsed from an empty object, so the result has every flag false,
            // empty strings and no missing reasons instead of an error.
            OTModelStatus status = statusFromReadiness(readiness == null ? new JSONObject() : readiness);
            OTSDKLog.info("MODEL", "status modelKey=" + safe(modelKey)
                    + " installed=" + status.installed
                    + " filesVerified=" + status.filesVerified
                    + " verified=" + status.verified
                    + " needsUpdate=" + status.needsUpdate
                    + " expectedPath=" + safe(status.expectedPath)
                    + " missingReasons=" + status.missingReasons.size()
                    + " owner=rust");
            return status;
        });
    }

    /**
     * Verifies one model's readiness status.
     */
    public Single<OTModelVerifyResult> verify(final String modelKey) {
        // Verification does no work of its own: it reuses status, copies verified, uses
        // missingReasons as the issue list, and passes any error from status through map
        // unchanged.
        return status(modelKey).map(status -> {
            OTModelVerifyResult result = new OTModelVerifyResult(
                    status,
                    status.verified,
                    status.missingReasons);
            OTSDKLog.info("MODEL", "verify modelKey=" + safe(modelKey)
                    + " verified=" + result.verified
                    + " issues=" + result.issues.size()
                    + " owner=rust");
            return result;
        });
    }

    /**
     * Cancels a Rust-managed download by progress id.
     */
    public Completable cancel(final String progressId) {
        return Completable.fromAction(() -> {
            // A null or blank id fails with code 1002 on subscription, before any native call.
            if (progressId == null || progressId.trim().isEmpty()) {
                throw new OTException(1002, "progressId must not be empty");
            }
            JsonUtils.requireSuccess(NativeBridge.nativeCancelDownload(progressId));
            OTSDKLog.info("MODEL", "download_cancel_requested id=" + safe(progressId));
        });
    }

    /**
     * Deletes an installed model directory through Rust.
     */
    public Completable delete(final String path) {
        return Completable.fromAction(() -> {
            OTSDKLog.info("MODEL", "delete_begin path=" + safe(path));
            // A native failure throws here, so neither the success log nor the refresh runs.
            JsonUtils.requireSuccess(NativeBridge.nativeDeleteModel(path));
            OTSDKLog.info("MODEL", "delete_ok path=" + safe(path));
            // Unlike download, this refresh is unconditional and its failure is not caught, so the
            // Completable errors even after native deletion reported success.
            refreshReadinessState().blockingGet();
        });
    }

    /**
     * Runs a refresh only when both configPath and modelsRoot are non-blank, since configJson
     * alone is not enough; any exception is logged as a warning and not rethrown.
     */
    private void refreshReadinessStateIfConfigured() {
        if (configPath == null || configPath.trim().isEmpty()
                || modelsRoot == null || modelsRoot.trim().isEmpty()) {
            return;
        }
        try {
            refreshReadinessState().blockingGet();
        } catch (Exception e) {
            OTSDKLog.warn("MODEL", "refresh_after_download_failed "
                    + safe(e.getMessage()));
        }
    }

    /**
     * Builds the base parameters shared by every readiness query. Null config_path, models_root or
     * platform drop out through org.json's put, and configJson is added only when non-blank. Each
     * call returns a fresh object, so callers can add keys without affecting other requests.
     */
    private JSONObject readinessParams() throws Exception {
        JSONObject params = new JSONObject();
        params.put("config_path", configPath);
        if (configJson != null && !configJson.trim().isEmpty()) {
            params.put("config_json", configJson);
        }
        params.put("models_root", modelsRoot);
        params.put("platform", platform);
        return params;
    }

    /**
     * Maps one readiness entry onto OTModelStatus, using false for absent booleans and empty
     * strings for absent hashes. expected_path falls back to model.path, which
     * modelInfoFromReadiness also read from expected_path, so both are the same value.
     */
    private OTModelStatus statusFromReadiness(JSONObject readiness) {
        OTModelInfo model = modelInfoFromReadiness(readiness);
        List<String> reasons = strings(readiness.optJSONArray("missing_reasons"));
        return new OTModelStatus(
                model,
                readiness.optBoolean("installed", false),
                readiness.optBoolean("files_verified", false),
                readiness.optBoolean("verified", false),
                readiness.optBoolean("needs_update", false),
                readiness.optString("expected_path", model.path),
                readiness.optString("config_hash", ""),
                readiness.optString("installed_config_hash", ""),
                readiness.optString("model_config_fingerprint", ""),
                readiness.optString("installed_model_config_fingerprint", ""),
                reasons);
    }

    /**
     * Accepts entries with either snake_case or camelCase keys. The key comes from model_key, else
     * key, and model_id and name fall back to that key.
     */
    private OTModelInfo modelInfoFromReadiness(JSONObject readiness) {
        String key = firstNonEmpty(readiness.optString("model_key"), readiness.optString("key"));
        List<String> supports = strings(readiness.optJSONArray("abilities"));
        List<String> languages = strings(readiness.optJSONArray("languages"));
        List<String> routeRoles = strings(readiness.optJSONArray("route_roles"));
        List<String> basicRouteScenes = strings(readiness.optJSONArray("basic_route_scenes"));
        // The first listed language fills the single language field, which is empty when no
        // language is listed.
        String language = languages.isEmpty() ? "" : languages.get(0);
        // size falls back to size_bytes as text, e.g. an absent size with size_bytes 1048576 gives
        // "1048576". Sort order reads sort_order if present, else sortOrder, else 200.
        // extract_required defaults to true, and the platform list is always this manager's
        // platform. File maps prefer required_files over files and encrypted_files over
        // encryptedFiles.
        return new OTModelInfo(
                readiness.optString("provider", ""),
                language,
                firstNonEmpty(readiness.optString("model_id", ""), key),
                readiness.optString("expected_path", ""),
                key,
                firstNonEmpty(readiness.optString("name", ""), key),
                firstNonEmpty(readiness.optString("remote_path", ""), readiness.optString("remotePath", "")),
                readiness.optString("hash", ""),
                firstNonEmpty(readiness.optString("size", ""), String.valueOf(readiness.optLong("size_bytes", 0L))),
                readiness.optLong("size_bytes", 0L),
                readiness.optInt(readiness.has("sort_order") ? "sort_order" : "sortOrder", 200),
                supports,
                languages,
                Collections.singletonList(platform),
                readiness.optBoolean("extract_required", true),
                routeRoles,
                basicRouteScenes,
                fileMap(firstNonNull(readiness.opt("required_files"), readiness.opt("files"))),
                fileMap(firstNonNull(readiness.opt("encrypted_files"), readiness.opt("encryptedFiles")))
        );
    }

    /**
     * Takes the code field of object entries and the text of all other entries, dropping empty
     * results, e.g. [{"code":"asr"}, "mt", ""] gives [asr, mt]; a null array gives an empty list.
     */
    private static List<String> strings(JSONArray array) {
        List<String> values = new ArrayList<>();
        if (array == null) {
            return values;
        }
        for (int i = 0; i < array.length(); i++) {
            Object raw = array.opt(i);
            String value = raw instanceof JSONObject
                    ? ((JSONObject) raw).optString("code")
                    : array.optString(i);
            if (value != null && !value.isEmpty()) {
                values.add(value);
            }
        }
        return values;
    }

    private static boolean shouldExtract(OTDownloadConfig config) {
        // Checks the first non-blank of archivePath, url and outputPath, trimmed and lowercased,
        // so a blank archivePath with a url ending in model.ZIP counts as an archive.
        return isArchiveName(firstNonEmpty(config.archivePath, config.url, config.outputPath).toLowerCase());
    }

    /**
     * A non-blank archivePath wins. Otherwise the archive sits beside outputPath, named after it
     * with .download plus an extension taken from the url. When outputPath has no parent
     * directory, the current directory is used and the result is made absolute.
     */
    private static String archivePathFor(OTDownloadConfig config) {
        if (config.archivePath != null && !config.archivePath.trim().isEmpty()) {
            return config.archivePath;
        }
        File output = new File(config.outputPath);
        File parent = output.getParentFile();
        String extension = archiveExtension(config.url);
        return new File(parent == null ? new File(".") : parent,
                output.getName() + ".download" + extension).getAbsolutePath();
    }

    private static String archiveExtension(String url) {
        String value = url == null ? "" : url.toLowerCase();
        // .tar.bz2 must be tested before .bz2, since every .tar.bz2 name also ends in .bz2; a url
        // with no known suffix, or a null url, gets .archive.
        if (value.endsWith(".tar.bz2")) return ".tar.bz2";
        if (value.endsWith(".tbz2")) return ".tbz2";
        if (value.endsWith(".bz2")) return ".bz2";
        if (value.endsWith(".zip")) return ".zip";
        return ".archive";
    }

    private static boolean isArchiveName(String value) {
        // Accepts the same suffixes as archiveExtension, and treats null as not an archive.
        String name = value == null ? "" : value.toLowerCase();
        return name.endsWith(".tar.bz2") || name.endsWith(".tbz2")
                || name.endsWith(".bz2") || name.endsWith(".zip");
    }

    /**
     * Maps each key of a JSON object to its deduplicated file names and drops keys with none; any
     * non-object input, including null, gives an immutable empty map.
     */
    private static Map<String, List<String>> fileMap(Object value) {
        if (!(value instanceof JSONObject)) {
            return Collections.emptyMap();
        }
        JSONObject source = (JSONObject) value;
        Map<String, List<String>> result = new HashMap<>();
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            List<String> fileNames = fileRequirements(source.opt(key));
            if (!fileNames.isEmpty()) {
                result.put(key, fileNames);
            }
        }
        return result;
    }

    /**
     * Flattens first, then removes duplicates while keeping first-seen order, e.g. ["a.bin",
     * ["a.bin", "b.bin"]] gives [a.bin, b.bin].
     */
    private static List<String> fileRequirements(Object value) {
        List<String> result = new ArrayList<>();
        collectFileRequirements(value, result);
        List<String> unique = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String item : result) {
            if (seen.add(item)) {
                unique.add(item);
            }
        }
        return unique;
    }

    /**
     * Recursively gathers trimmed non-empty strings from nested arrays and objects. Numbers,
     * booleans and JSON null are ignored, and object values are visited in the order keys()
     * returns them.
     */
    private static void collectFileRequirements(Object value, List<String> output) {
        if (value == null || value == JSONObject.NULL) {
            return;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            if (!text.isEmpty()) {
                output.add(text);
            }
            return;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                collectFileRequirements(array.opt(i), output);
            }
            return;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                collectFileRequirements(object.opt(keys.next()), output);
            }
        }
    }

    /**
     * Treats JSONObject.NULL like Java null, so an explicit JSON null under required_files falls
     * through to files.
     */
    private static Object firstNonNull(Object... values) {
        for (Object value : values) {
            if (value != null && value != JSONObject.NULL) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns the first non-blank value trimmed, or an empty string, and never null.
     */
    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Keeps each log entry on one line by replacing line breaks with spaces, and shows null as -.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
