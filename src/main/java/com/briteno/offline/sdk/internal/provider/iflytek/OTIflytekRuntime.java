/*
 * Owns the process-wide AIKit runtime, initialized once per app_id, api_key and device_id
 * combination under the class lock. ensureInitialized resolves the device id and working
 * directory, registers an auth listener and calls initEntry. It then blocks on a latch until the
 * AUTH callback arrives or the config's request timeout passes. The callback records success in
 * the static initialized and runtimeKey fields, which later calls compare to skip
 * reinitialization. shutdown calls OTIflytekAsrSession.resetSharedEngineState and leaves those
 * fields set.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import android.util.Log;

import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolDebug;
import com.briteno.offline.sdk.protocol.OTProtocolError;
import com.iflytek.aikit.core.AiHelper;
import com.iflytek.aikit.core.AuthListener;
import com.iflytek.aikit.core.BaseLibrary;
import com.iflytek.aikit.core.ErrType;
import com.iflytek.aikit.core.LogLvl;
import com.iflytek.aikit.utils.log.LogUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

final class OTIflytekRuntime {
    private static final String TAG = "OTIflytekRuntime";
    /**
     * Written from the AUTH callback on success and never cleared, not even by shutdown.
     */
    private static boolean initialized;
    /**
     * Key of the last successful init, compared with the key built from the current options.
     */
    private static String runtimeKey;

    private OTIflytekRuntime() {}

    static synchronized void ensureInitialized(OTProtocolConfig config,
                                               Map<String, Object> options,
                                               String operation) throws OTProtocolError {
        // The key leaves out api_secret and config.deviceId, so changing only those reuses the
        // existing runtime; e.g. "A|K|" when the device id comes from config.
        String key = option(options, "app_id") + "|" + option(options, "api_key") + "|"
                + option(options, "device_id");
        // Logging defaults on: an absent log_open means true, while a present value goes through
        // booleanOption, so "false", "no" or any other non-"true" string turns it off.
        boolean logOpen = !options.containsKey("log_open") || booleanOption(options, "log_open");
        // Called before the reuse check, so the log flag is reapplied on every call.
        LogUtil.init(logOpen);
        if (initialized && key.equals(runtimeKey)) {
            OTSDKLog.debug("IFLYTEK", "runtime_reuse stage=" + safe(operation));
            return;
        }
        long startedAt = System.currentTimeMillis();
        OTSDKLog.info("IFLYTEK", "runtime_init_begin stage=" + safe(operation)
                + " hasAppId=" + !option(options, "app_id").isEmpty()
                + " hasApiKey=" + !option(options, "api_key").isEmpty()
                + " hasDeviceId=" + !option(options, "device_id").isEmpty());
        if (config == null || config.applicationContext == null) {
            throw new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek provider requires a host applicationContext before native SDK initialization",
                    false, "missing_application_context",
                    "Pass an Android application Context through OTConfig.applicationContext(context); "
                            + "the protocol SDK does not create UI or request permissions.",
                    operation);
        }
        // The device_id option wins, with config.deviceId as the fallback; an empty result is
        // refused.
        String customDeviceId = option(options, "device_id");
        if (customDeviceId.isEmpty()) customDeviceId = config.deviceId == null ? "" : config.deviceId;
        if (customDeviceId.isEmpty()) {
            throw new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek provider requires device_id in providerOptions.iflytek or OTConfig.deviceId",
                    false, "missing_device_id",
                    "iFlytek SDK initialization requires a host-provided stable device id.",
                    operation);
        }
        // A one-shot latch plus a holder: the callback thread stores any auth error and releases
        // the waiting caller, which reads it after await.
        CountDownLatch authLatch = new CountDownLatch(1);
        AtomicReference<OTProtocolError> authError = new AtomicReference<>();
        String workDir = workDir(config, options, operation);
        // Registered before initEntry so an AUTH callback raised during initEntry is seen;
        // callbacks of other types neither set state nor release the latch.
        AiHelper.getInst().registerListener(new AuthListener() {
            @Override public void onAuthStateChange(ErrType type, int code) {
                if (type == ErrType.AUTH) {
                    if (code == 0) {
                        initialized = true;
                        runtimeKey = key;
                    } else {
                        authError.set(new OTProtocolError("provider_runtime_unavailable",
                                "Android iFlytek SDK auth/init failed", false, String.valueOf(code),
                                String.valueOf(type), operation));
                    }
                    authLatch.countDown();
                }
            }
        });
        BaseLibrary.Params params = BaseLibrary.Params.builder()
                .appId(option(options, "app_id"))
                .apiKey(option(options, "api_key"))
                .apiSecret(option(options, "api_secret"))
                .customDeviceId(customDeviceId)
                .workDir(workDir)
                .logOpen(logOpen)
                .authInterval(intOption(options, "auth_interval_seconds", 365 * 24 * 3600))
                .build();
        AiHelper.getInst().initEntry(config.applicationContext, params);
        configureNativeLogging(logOpen, operation);
        try {
            // await returns false when the timeout passes with no AUTH callback; a timeout of zero
            // or less returns false at once unless the callback already ran.
            if (!authLatch.await(config.providerRequestTimeoutMs, TimeUnit.MILLISECONDS)) {
                throw new OTProtocolError("provider_runtime_unavailable",
                        "Android iFlytek SDK init timed out", true, "iflytek_init_timeout",
                        "No AUTH callback before timeout.", operation);
            }
        } catch (InterruptedException error) {
            // Restores the interrupt flag before turning the interruption into a protocol error.
            Thread.currentThread().interrupt();
            throw new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek SDK init interrupted", true, "interrupted",
                    error.getMessage(), operation);
        }
        OTProtocolError error = authError.get();
        // The auth failure is rethrown on the calling thread; initialized stays false, so the next
        // call tries again.
        if (error != null) throw error;
        String initOk = "runtime_init_ok stage=" + safe(operation) + " workDir=" + safe(workDir)
                + " logOpen=" + logOpen + " elapsedMs=" + (System.currentTimeMillis() - startedAt);
        OTSDKLog.info("IFLYTEK", initOk);
        OTProtocolDebug.log("IFLYTEK " + initOk);
    }

    private static void configureNativeLogging(boolean logOpen, String operation) {
        LogLvl level = logOpen ? LogLvl.VERBOSE : LogLvl.OFF;
        int result = AiHelper.getInst().setLogLevel(level);
        String message = "AIKit logging configured stage=" + safe(operation)
                + " logOpen=" + logOpen + " level=" + level.name() + " ret=" + result;
        Log.i(TAG, message);
        OTSDKLog.info("IFLYTEK", message);
    }

    /**
     * Does nothing if auth never succeeded; otherwise initialized and runtimeKey stay set, so a
     * later call with the same key reuses the runtime.
     */
    static synchronized void shutdown() {
        if (!initialized) return;
        OTSDKLog.info("IFLYTEK", "runtime_shutdown_begin");
        OTIflytekAsrSession.resetSharedEngineState();
        OTSDKLog.info("IFLYTEK", "runtime_shutdown_ok globalRuntimeRetained=true");
    }

    static String modelRoot(OTProtocolConfig config, Map<String, Object> options) {
        Object option = options.get("model_root");
        if (option == null || String.valueOf(option).isEmpty()) option = options.get("models_root");
        if (option != null && !String.valueOf(option).isEmpty()) return String.valueOf(option);
        // Falls back to modelsRoot/iflytek, e.g. modelsRoot "/data/models" gives
        // "/data/models/iflytek".
        return new File(config.modelsRoot, "iflytek").getAbsolutePath();
    }

    private static String workDir(OTProtocolConfig config, Map<String, Object> options,
                                  String operation) throws OTProtocolError {
        String configured = option(options, "work_dir");
        File workDir;
        // An explicit work_dir is used as given; otherwise the model root, and when that is not
        // writable (which includes not existing) the app's files dir under AIKitWork/iflytek.
        if (!configured.isEmpty()) {
            workDir = new File(configured);
        } else {
            workDir = new File(modelRoot(config, options));
            if (!workDir.canWrite()) {
                workDir = new File(config.applicationContext.getFilesDir(), "AIKitWork/iflytek");
            }
        }
        // Failing mkdirs on a missing path is an error; an existing path goes straight to the
        // checks below.
        if (!workDir.exists() && !workDir.mkdirs()) {
            throw new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek SDK workDir could not be created", false, "work_dir_create_failed",
                    workDir.getAbsolutePath(), operation);
        }
        // Rejects a path that exists as a plain file or cannot be written.
        if (!workDir.isDirectory() || !workDir.canWrite()) {
            throw new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek SDK workDir is not writable", false, "work_dir_not_writable",
                    workDir.getAbsolutePath(), operation);
        }
        return workDir.getAbsolutePath();
    }

    private static String option(Map<String, Object> options, String key) {
        Object value = options.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Numbers are truncated by intValue, e.g. 3600.9 becomes 3600; strings are parsed, and
     * unparsable ones such as "1h" return the default.
     */
    private static int intOption(Map<String, Object> options, String key, int defaultValue) {
        Object value = options.get(key);
        if (value instanceof Number) return ((Number) value).intValue();
        if (value == null) return defaultValue;
        try {
            return Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }

    private static boolean booleanOption(Map<String, Object> options, String key) {
        Object value = options.get(key);
        if (value instanceof Boolean) return (Boolean) value;
        // A non-Boolean value is true only when its string form is "true", ignoring case.
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    /**
     * Same log sanitizing as the provider: null prints as "-", and line breaks become spaces.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
