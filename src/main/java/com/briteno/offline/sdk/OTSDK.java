/*
 * Runs the SDK lifecycle over a set of static volatile fields that the initialize, shutdown,
 * warmup, token and atomic-client methods all read. Initialize configures file logging and
 * registers the native log callback. It then fills in a cached config when none is inline, clears
 * old storage and starts the native engine and the provider dispatcher. Next it authenticates if
 * asked, loads the config and refreshes model readiness, and publishes state only after every step
 * succeeds. A failure rolls back only the steps that finished. If native shutdown or the
 * dispatcher stop fails during rollback, shutdownRequired is set and a later shutdown must succeed
 * before initialize is accepted again. The lifecycleBusy flag makes concurrent initialize or
 * shutdown calls fail fast instead of waiting.
 */
package com.briteno.offline.sdk;

import com.briteno.offline.sdk.atomic.OTAtomicClient;
import com.briteno.offline.sdk.atomic.OTAtomicErrorCode;
import com.briteno.offline.sdk.atomic.OTAtomicException;

import io.reactivex.rxjava3.core.Completable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/** Singleton entry point for initializing and driving the offline translation SDK. */
public final class OTSDK {
    /**
     * Taken by compareAndSet in acquireLifecycle and released by initialize and shutdown. A second
     * lifecycle call made while one is running fails with "busy"; it does not queue.
     */
    private static final AtomicBoolean lifecycleBusy = new AtomicBoolean(false);
    private static volatile boolean initialized;
    /**
     * True when a failed initialize or a partial shutdown left native or dispatcher state running.
     * It blocks initialize, and it lets shutdown run even though initialized is false.
     */
    private static volatile boolean shutdownRequired;
    private static volatile OTConfig currentConfig;
    private static volatile String currentConfigVersionCode;
    private static volatile OTAtomicClient sharedAtomicClient;

    private OTSDK() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getConfigVersionCode() {
        // Returns null whenever initialized is false, even if an earlier failed rollback left
        // other state behind.
        return initialized ? currentConfigVersionCode : null;
    }

    /**
     * Given to the native side at registration, which routes engine log messages into the Java log
     * file through OTSDKLog.rust.
     */
    private static final class RustLogDispatcher {
        public void onRustLog(String message) {
            OTSDKLog.rust(message);
        }
    }

    public static Completable initialize(OTConfig config) {
        // The whole sequence runs on each subscription, not when initialize is called.
        return Completable.fromAction(() -> {
            acquireLifecycle("initialize");
            try {
                if (initialized) {
                    throw new OTException("invalid_state", "OTSDK is already initialized");
                }
                if (shutdownRequired) {
                    throw new OTException("invalid_state", "previous initialization requires a shutdown retry");
                }
                if (config == null) {
                    throw new OTException("invalid_argument", "config is required");
                }
            } catch (Throwable validationFailure) {
                lifecycleBusy.set(false);
                throw validationFailure;
            }
            // These flags record which steps have finished, so the catch block undoes only those
            // steps.
            boolean logCallbackRegistered = false;
            boolean nativeInitialized = false;
            boolean providerDispatcherStarted = false;
            OTAtomicClient candidateAtomicClient = null;
            try {
                // The normalized level is written back into the caller's config object, so later
                // readers see the normalized value.
                config.logLevel = OTLogLevel.normalize(config.logLevel);
                OTSDKLog.configure(config.applicationContext, config.logLevel, config.logDirectoryPath);
                if (NativeBridge.nativeRegisterLogCallback(new RustLogDispatcher()) != 0) {
                    throw new OTException("logger", "failed to register Rust log callback");
                }
                logCallbackRegistered = true;

                // Inline JSON wins. The secure cache is read only when the inline JSON is null or
                // blank and secureConfigRoot is non-blank, and its result replaces
                // config.configJson even when that result is null.
                boolean hasInlineConfig = config.configJson != null && !config.configJson.trim().isEmpty();
                if (!hasInlineConfig
                        && config.secureConfigRoot != null
                        && !config.secureConfigRoot.trim().isEmpty()) {
                    String cachedConfigJson = OTOnlineConfig.loadCachedConfigJson(
                            config.secureConfigRoot,
                            config.secureConfigKey);
                    config.configJson = cachedConfigJson;
                    hasInlineConfig = cachedConfigJson != null && !cachedConfigJson.trim().isEmpty();
                    OTSDKLog.info("CONFIG", "initialize_cache_load found=" + hasInlineConfig
                            + " cacheKey=" + safe(config.secureConfigKey));
                }

                // Runs before nativeInit, so old runtime directories are removed before the engine
                // starts.
                cleanupLegacyStorage(config);

                OTSDKLog.info("SDK", "initialize_begin platform=" + safe(config.platform)
                        + " configPath=" + safe(config.configPath)
                        + " modelsRoot=" + safe(config.modelsRoot)
                        + " hasConfigJson=" + hasInlineConfig);
                JsonUtils.requireSuccess(
                        NativeBridge.nativeInit(config.initJson().toString()));
                nativeInitialized = true;
                OTSDKLog.info("SDK", "native_init_ok");
                // Rollback also stops the dispatcher when start itself failed.
                providerDispatcherStarted = true;
                OTProviderBridgeDispatcher.start(config);
                // Held in a local until every later step succeeds, so atomicClient() never returns
                // a client from a half-finished initialize.
                candidateAtomicClient = OTAtomicClient.create();

                if (config.auth != null) {
                    OTSDKLog.info("SDK", "auth_begin tag=" + safe(config.auth.tag));
                    int authCode = NativeBridge.nativeAuth(config.auth.toModelAuthJson().toString());
                    if (authCode != 0) {
                        throw new OTException(authCode, NativeBridge.nativeGetAuthError());
                    }
                    OTSDKLog.info("SDK", "auth_ok");
                }

                OTSDKLog.info("SDK", "load_config_begin");
                JSONObject configResponse = JsonUtils.requireSuccess(
                        NativeBridge.nativeLoadConfig(config.loadConfigJson().toString()));
                // The version code is kept in a local and published below together with
                // initialized.
                String configVersionCode = parseConfigVersionCode(configResponse);
                OTSDKLog.info("SDK", "load_config_ok versionCode=" + safe(configVersionCode));

                OTSDKLog.info("SDK", "readiness_refresh_begin");
                // blockingGet holds the subscribing thread until the readiness refresh finishes.
                // An error there goes to the rollback path.
                new OTModelManager(config).refreshReadinessState().blockingGet();
                OTSDKLog.info("SDK", "readiness_refresh_ok");
                // initialized is written last. Because all these fields are volatile, a thread
                // that sees initialized true also sees the client, config and version code written
                // before it.
                sharedAtomicClient = candidateAtomicClient;
                currentConfig = config;
                currentConfigVersionCode = configVersionCode;
                initialized = true;
                shutdownRequired = false;
                OTSDKLog.info("SDK", "initialize_ok logFile=" + safe(OTSDKLog.getLatestLogFilePath()));
            } catch (Throwable initializeFailure) {
                // Rollback counts as successful from the start only if native init never ran.
                // Native shutdown goes first, and the dispatcher is stopped only once the native
                // side is down. For example, if nativeInit succeeds but nativeShutdown then fails,
                // platformRollbackOk stays false, the dispatcher keeps running and
                // shutdownRequired is set.
                boolean platformRollbackOk = !nativeInitialized;
                if (nativeInitialized) {
                    try {
                        JsonUtils.requireSuccess(NativeBridge.nativeShutdown());
                        platformRollbackOk = true;
                    } catch (Throwable rollbackFailure) {
                        initializeFailure.addSuppressed(rollbackFailure);
                    }
                }
                if (platformRollbackOk && providerDispatcherStarted) {
                    try {
                        OTProviderBridgeDispatcher.stop();
                    } catch (Throwable rollbackFailure) {
                        // Throwable.addSuppressed rejects self-suppression with
                        // IllegalArgumentException, which would hide the original failure.
                        if (rollbackFailure != initializeFailure) {
                            initializeFailure.addSuppressed(rollbackFailure);
                        }
                        platformRollbackOk = false;
                    }
                }
                if (platformRollbackOk) {
                    if (candidateAtomicClient != null) {
                        candidateAtomicClient.close();
                    }
                    sharedAtomicClient = null;
                    currentConfig = null;
                    currentConfigVersionCode = null;
                    shutdownRequired = false;
                } else {
                    // The candidate client and config are kept so a later shutdown can close them.
                    // The version code is not published.
                    sharedAtomicClient = candidateAtomicClient;
                    currentConfig = config;
                    shutdownRequired = true;
                }

                // The callback stays registered while native state is still up. Shutdown
                // unregisters it once native shutdown succeeds.
                if (logCallbackRegistered && platformRollbackOk) {
                    NativeBridge.nativeUnregisterLogCallback();
                }
                initialized = false;
                OTSDKLog.warn(
                        "SDK",
                        "initialize_failed error=" + safe(initializeFailure.getMessage()));
                // The log file is closed only after a full rollback. Otherwise it stays open for
                // the shutdown retry, and the warning above is still written to it.
                if (platformRollbackOk) {
                    OTSDKLog.shutdown();
                }
                throw initializeFailure;
            } finally {
                lifecycleBusy.set(false);
            }
        });
    }

    /**
     * Best effort: each deletion result is only logged and never fails initialize. The method does
     * nothing when there is no application context.
     */
    private static void cleanupLegacyStorage(OTConfig config) {
        if (config == null || config.applicationContext == null) return;
        File filesDir = config.applicationContext.getFilesDir();
        File cacheDir = config.applicationContext.getCacheDir();
        deleteFileIfExists(new File(filesDir, "offline_translate_sdk/online_android.json"), "legacy_plaintext_config");
        deleteDirectoryIfExists(new File(cacheDir, "next-engine-model-runtime"), "legacy_cache_runtime");
        deleteDirectoryIfExists(new File(filesDir, "offline_translate_runtime"), "old_runtime_payload_dir");
    }

    private static void deleteFileIfExists(File file, String label) {
        if (file == null || !file.exists()) return;
        // Only a regular file is deleted. If a directory exists at that path, it is left in place
        // and the log reports ok=false.
        boolean ok = file.isFile() && file.delete();
        OTSDKLog.info("SDK", "storage_cleanup label=" + label + " path=" + safe(file.getAbsolutePath()) + " ok=" + ok);
    }

    private static void deleteDirectoryIfExists(File directory, String label) {
        if (directory == null || !directory.exists()) return;
        boolean ok = deleteRecursively(directory);
        OTSDKLog.info("SDK", "storage_cleanup label=" + label + " path=" + safe(directory.getAbsolutePath()) + " ok=" + ok);
    }

    /**
     * Deletes depth-first and stops at the first child that cannot be removed. A path that is
     * already missing counts as success. If listFiles returns null, the method still tries to
     * delete the directory itself.
     */
    private static boolean deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory == null || !fileOrDirectory.exists()) return true;
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (!deleteRecursively(child)) return false;
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Needs neither initialize nor the lifecycle lock. A non-zero native status becomes an
     * OTException carrying the native auth error text.
     */
    public static Completable auth(OTAuthConfig auth) {
        return Completable.fromAction(() -> {
            OTSDKLog.info("SDK", "auth_begin tag=" + safe(auth == null ? null : auth.tag));
            int code = NativeBridge.nativeAuth(auth.toModelAuthJson().toString());
            if (code != 0) {
                throw new OTException(code, NativeBridge.nativeGetAuthError());
            }
            OTSDKLog.info("SDK", "auth_ok");
        });
    }

    public static Completable updateToken(Map<String, String> tokenHeaders) {
        return Completable.fromAction(() -> {
            // Reads currentConfig rather than initialized, so after an incomplete rollback it
            // still updates the retained config.
            OTConfig config = currentConfig;
            if (config == null || config.auth == null) {
                OTSDKLog.info("SDK", "update_token skipped initialized=" + initialized + " hasAuth=false");
                return;
            }
            // Headers are replaced in place on the shared auth object. Passing null clears them
            // all, and the re-auth then sends no headers.
            config.auth.headers.clear();
            if (tokenHeaders != null) {
                config.auth.headers.putAll(new HashMap<>(tokenHeaders));
            }
            OTSDKLog.info("SDK", "update_token headers=" + config.auth.headers.size() + " reauth=true");
            // Blocks inside this action until re-authentication completes, so its error surfaces
            // from this Completable.
            auth(config.auth).blockingAwait();
        });
    }

    public static boolean isAuthorized() {
        return NativeBridge.nativeIsAuthorized() != 0;
    }

    /**
     * Returns the shared atomic.v1 client; available only after initialize has completed.
     */
    public static OTAtomicClient atomicClient() throws OTAtomicException {
        // The volatile field is read once, so the null check and the returned value refer to the
        // same client.
        OTAtomicClient client = sharedAtomicClient;
        if (!initialized || client == null) {
            throw new OTAtomicException(
                    OTAtomicErrorCode.NOT_INITIALIZED.wireValue,
                    "OTSDK.initialize must complete before atomic.v1 calls",
                    false,
                    new JSONObject());
        }
        return client;
    }

    public static OTScenarioSession createScenarioSession(OTScenarioConfig scenario) throws Exception {
        // Matching is exact and case-sensitive. A null scenario or any other scene name falls
        // through to OTDialogueSession.
        String kind = scenario == null ? "" : scenario.scene;
        if ("convenientDialogue".equals(kind)) {
            return new OTPortableDialogueSession(scenario);
        }
        if ("simultaneousInterpretation".equals(kind)) {
            return new OTSimultaneousSession(scenario);
        }
        return new OTDialogueSession(scenario);
    }

    public static Completable warmupBidirectional(String sourceLang, String targetLang) {
        return warmupForScene("dialogueTranslation", sourceLang, targetLang);
    }

    public static Completable warmupForScene(String scene, String sourceLang, String targetLang) {
        return Completable.fromAction(() -> {
            // Checks currentConfig, not the initialized flag.
            OTConfig config = currentConfig;
            if (config == null) {
                throw new OTException(1001, "OTSDK is not initialized; route-aware warmup requires initialized config");
            }
            OTModelManager manager = new OTModelManager(config);
            JSONObject route = manager.routePlan(scene, sourceLang, targetLang).blockingGet();
            // The route is checked on the Java side before native warmup. A missing "available"
            // field counts as unavailable, and the route's reason is added to error 1002.
            if (!route.optBoolean("available", false)) {
                throw new OTException(1002,
                        "Route unavailable for " + safe(sourceLang) + " -> " + safe(targetLang)
                                + ": " + route.optString("reason", ""));
            }
            JSONObject request = new JSONObject();
            request.put("scene", scene);
            request.put("source_language", sourceLang);
            request.put("target_language", targetLang);
            OTSDKLog.info("SDK", "warmup_for_scene_begin scene=" + safe(scene)
                    + " source=" + safe(sourceLang)
                    + " target=" + safe(targetLang)
                    + " route=" + safe(route.optString("route_type", ""))
                    + " owner=rust");
            JsonUtils.requireSuccess(NativeBridge.nativeExecute("warmup_for_scene", request.toString()));
            OTSDKLog.info("SDK", "warmup_for_scene_ok scene=" + safe(scene)
                    + " source=" + safe(sourceLang)
                    + " target=" + safe(targetLang));
        });
    }

    public static Completable warmupInstances(List<Map<String, String>> instances) {
        return Completable.fromAction(() -> {
            // A null list sends an empty array. A null map becomes an empty object, so the logged
            // count still matches the input size.
            JSONArray array = new JSONArray();
            if (instances != null) {
                for (Map<String, String> instance : instances) {
                    JSONObject item = new JSONObject();
                    if (instance != null) {
                        for (Map.Entry<String, String> entry : instance.entrySet()) {
                            item.put(entry.getKey(), entry.getValue());
                        }
                    }
                    array.put(item);
                }
            }
            JSONObject request = new JSONObject();
            request.put("instances", array);
            OTSDKLog.info("SDK", "warmup_instances_begin count=" + array.length());
            JsonUtils.requireSuccess(NativeBridge.nativeExecute("warmup_instances", request.toString()));
            OTSDKLog.info("SDK", "warmup_instances_ok count=" + array.length());
        });
    }

    /**
     * Returns null when the response, its metadata or version_code is missing or JSON null, or
     * when the value is blank after trimming. For example, {"metadata":{"version_code":" 42 "}}
     * gives "42", and a numeric 42 also becomes "42" through optString.
     */
    static String parseConfigVersionCode(JSONObject response) {
        if (response == null) {
            return null;
        }
        JSONObject metadata = response.optJSONObject("metadata");
        if (metadata == null || metadata.isNull("version_code")) {
            return null;
        }
        String value = metadata.optString("version_code", "").trim();
        return value.isEmpty() ? null : value;
    }

    public static void setLogLevel(String level) {
        String normalized = OTLogLevel.normalize(level);
        // The Java logger always changes level. The native side is told only while initialized.
        // The confirming line is logged after the change, so it obeys the new level.
        OTSDKLog.setLogLevel(normalized);
        if (initialized) {
            NativeBridge.nativeSetLogLevel(normalized);
        }
        OTSDKLog.info("SDK", "set_log_level level=" + safe(normalized));
    }

    public static void setLogLevel(OTLogLevel level) {
        // A null level means off.
        setLogLevel((level == null ? OTLogLevel.off : level).name());
    }

    public static String getLatestLogFilePath() {
        return OTSDKLog.getLatestLogFilePath();
    }

    public static void flushLogs() {
        OTSDKLog.flush();
    }

    public static Completable shutdown() {
        return Completable.fromAction(() -> {
            acquireLifecycle("shutdown");
            try {
                // Does nothing when there is no running or partly rolled-back state.
                if (!initialized && !shutdownRequired) {
                    return;
                }
                OTSDKLog.info("SDK", "shutdown_begin");
                // If native shutdown fails, the error propagates and every flag stays as it was,
                // so shutdown can be retried.
                JsonUtils.requireSuccess(NativeBridge.nativeShutdown());
                NativeBridge.nativeUnregisterLogCallback();
                try {
                    OTProviderBridgeDispatcher.stop();
                } catch (Throwable providerFailure) {
                    // Native is already down here, so shutdownRequired makes the next shutdown
                    // retry. That retry calls nativeShutdown again.
                    initialized = false;
                    shutdownRequired = true;
                    OTSDKLog.warn(
                            "SDK",
                            "shutdown_incomplete stage=platform_dispatcher error="
                                    + safe(providerFailure.getMessage()));
                    throw providerFailure;
                }
                // The client is closed and state cleared only after the dispatcher has stopped.
                OTAtomicClient client = sharedAtomicClient;
                if (client != null) {
                    client.close();
                }
                sharedAtomicClient = null;
                currentConfig = null;
                currentConfigVersionCode = null;
                initialized = false;
                shutdownRequired = false;
                OTSDKLog.info("SDK", "shutdown_ok");
                // Shutdown is the terminal lifecycle event: close the file only after its last retained log.
                OTSDKLog.shutdown();
            } finally {
                lifecycleBusy.set(false);
            }
        });
    }

    /**
     * Non-blocking. The caller owns the flag from here on and must reset it on every exit path.
     */
    private static void acquireLifecycle(String operation) throws OTException {
        if (!lifecycleBusy.compareAndSet(false, true)) {
            throw new OTException(
                    "busy",
                    "OTSDK lifecycle operation already in progress: " + operation);
        }
    }

    /**
     * Null becomes "-", and line breaks become spaces, so each log entry stays on one line.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
