/*
 * Adapts the iFlytek AIKit offline SDK to the native provider contract, offering text translation,
 * ASR and TTS. initialize detects the AIKit classes by reflection. Only when they load does it
 * build the translation adapter and the TTS session from the config and a frozen copy of the
 * options. Every entry point first runs unavailable(), which reports missing classes, context,
 * credentials or model root as an OTProtocolError. ASR and streaming TTS sessions come from
 * createSession and are tracked by session id until destroySession or shutdown releases them,
 * while translation and file TTS go through handleRequest.
 */
package com.briteno.offline.sdk.internal.provider.iflytek;

import com.briteno.offline.sdk.OTSDKLog;
import com.briteno.offline.sdk.internal.provider.OTNativeProvider;
import com.briteno.offline.sdk.internal.provider.OTProviderRequest;
import com.briteno.offline.sdk.internal.provider.OTProviderResponse;
import com.briteno.offline.sdk.internal.provider.OTProviderSession;
import com.briteno.offline.sdk.protocol.OTCapability;
import com.briteno.offline.sdk.protocol.OTProtocolConfig;
import com.briteno.offline.sdk.protocol.OTProtocolError;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Thin Android iFlytek provider adapter around the native AIKit SDK dependency. */
public final class OTIflytekProvider implements OTNativeProvider {
    /**
     * Set by initialize and null until then; unavailable() treats a null config as a missing
     * application context.
     */
    private OTProtocolConfig config;
    /**
     * Starts empty so lookups in stringOption and modelRoot never see null before initialize runs.
     */
    private Map<String, Object> options = Collections.emptyMap();
    /**
     * True only when all three AIKit core classes resolved during initialize; it gates adapter
     * creation, every request and the runtime shutdown.
     */
    private boolean dependencyAvailable;
    private OTIflytekTranslationAdapter translationAdapter;
    private OTIflytekTtsSession ttsSession;
    /**
     * Sessions keyed by their own sessionId(); a concurrent map, so puts and removes from separate
     * calls need no extra locking.
     */
    private final Map<String, OTProviderSession> sessions = new ConcurrentHashMap<>();

    @Override public String name() { return "iflytek"; }

    /**
     * The list is rebuilt on each call and wrapped read-only, so callers cannot add capabilities;
     * the three strings match the ones dispatched below.
     */
    @Override public List<OTCapability> capabilities() {
        List<OTCapability> values = new ArrayList<>();
        values.add(new OTCapability(name(), "text_translation"));
        values.add(new OTCapability(name(), "asr"));
        values.add(new OTCapability(name(), "tts"));
        return Collections.unmodifiableList(values);
    }

    @Override public void initialize(OTProtocolConfig config, Map<String, Object> providerOptions) {
        this.config = config;
        // Copies the caller's map before wrapping it, so later changes by the caller do not reach
        // this provider; null becomes an empty map.
        this.options = providerOptions == null ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(providerOptions));
        // Class.forName on each entry class; && short-circuits, so the first missing class ends
        // the check.
        this.dependencyAvailable = isClassAvailable("com.iflytek.aikit.core.AiHelper")
                && isClassAvailable("com.iflytek.aikit.core.AiRequest")
                && isClassAvailable("com.iflytek.aikit.core.AiAudio");
        // Without the classes the adapter and TTS session stay null, and unavailable() fails every
        // call before they could be used.
        if (dependencyAvailable) {
            this.translationAdapter = new OTIflytekTranslationAdapter(config, options);
            this.ttsSession = new OTIflytekTtsSession(config, options);
        }
        OTSDKLog.info("IFLYTEK", "provider_initialized dependencyAvailable=" + dependencyAvailable
                + " modelsRoot=" + safe(config == null ? null : config.modelsRoot));
    }

    @Override public OTProviderSession createSession(OTProviderRequest request) throws Exception {
        // Runs the shared readiness checks; here the error is thrown, whereas handleRequest
        // returns it inside a failure response.
        OTProtocolError unavailable = unavailable(request.capability, "provider_create_session");
        if (unavailable != null) throw unavailable;
        // The ASR session is built from config, options and request, and its map key comes from
        // the session itself, so it may differ from request.sessionId.
        if ("asr".equals(request.capability)) {
            OTSDKLog.info("IFLYTEK", "create_session_begin capability=asr request=" + safe(request.id)
                    + " session=" + safe(request.sessionId));
            OTProviderSession session = new OTIflytekAsrSession(config, options, request);
            sessions.put(session.sessionId(), session);
            OTSDKLog.info("IFLYTEK", "create_session_ok capability=asr request=" + safe(request.id)
                    + " session=" + safe(session.sessionId()));
            return session;
        }
        if ("tts".equals(request.capability)) {
            OTSDKLog.info("IFLYTEK", "create_session_begin capability=tts request=" + safe(request.id)
                    + " session=" + safe(request.sessionId));
            OTProviderSession session = new OTIflytekTtsProviderSession(
                    request.sessionId == null || request.sessionId.isEmpty() ? request.id : request.sessionId);
            sessions.put(session.sessionId(), session);
            OTSDKLog.info("IFLYTEK", "create_session_ok capability=tts request=" + safe(request.id)
                    + " session=" + safe(session.sessionId()));
            return session;
        }
        // Any other capability, text_translation included, is not session-based and gets
        // unsupported_capability.
        throw notImplemented(request.capability, "provider_create_session");
    }

    @Override public OTProviderResponse handleRequest(OTProviderRequest request) {
        OTProtocolError unavailable = unavailable(request.capability, "provider_request");
        if (unavailable != null) return OTProviderResponse.failure(unavailable);
        if ("text_translation".equals(request.capability)) {
            try {
                // The translation result goes back under the tag "result", the TTS file result
                // under "ready".
                return OTProviderResponse.success("result", translationAdapter.translate(request.payload));
            } catch (OTProtocolError error) {
                return OTProviderResponse.failure(error);
            } catch (Throwable error) {
                return OTProviderResponse.failure(new OTProtocolError("iflytek_translation_failed",
                        error.getMessage() == null ? error.toString() : error.getMessage(),
                        true, null, error.getClass().getName(), "provider_request"));
            }
        }
        if ("tts".equals(request.capability)) {
            try {
                return OTProviderResponse.success("ready", ttsSession.synthesizeToFile(request));
            } catch (OTProtocolError error) {
                return OTProviderResponse.failure(error);
            } catch (Throwable error) {
                return OTProviderResponse.failure(new OTProtocolError("iflytek_tts_failed",
                        error.getMessage() == null ? error.toString() : error.getMessage(),
                        true, null, error.getClass().getName(), "provider_request"));
            }
        }
        // ASR lands here and is refused, since ASR must go through createSession and audio
        // feeding.
        return OTProviderResponse.failure(notImplemented(request.capability, "provider_request"));
    }

    @Override public void destroySession(String sessionId) {
        OTSDKLog.info("IFLYTEK", "destroy_session_begin session=" + safe(sessionId));
        // Removing first means a second destroy for the same id finds nothing and releases
        // nothing; found=false in the log shows that case.
        OTProviderSession session = sessions.remove(sessionId);
        if (session != null) session.release();
        OTSDKLog.info("IFLYTEK", "destroy_session_ok session=" + safe(sessionId)
                + " found=" + (session != null));
    }

    @Override public void shutdown() {
        OTSDKLog.info("IFLYTEK", "provider_shutdown_begin sessions=" + sessions.size());
        // Releases every tracked session before emptying the map; the adapter and TTS session are
        // then nulled so a repeated shutdown skips them.
        for (OTProviderSession session : sessions.values()) session.release();
        sessions.clear();
        if (translationAdapter != null) {
            translationAdapter.shutdown();
            translationAdapter = null;
        }
        if (ttsSession != null) {
            ttsSession.release();
            ttsSession = null;
        }
        // The runtime is only touched when the AIKit classes were found at initialize.
        if (dependencyAvailable) OTIflytekRuntime.shutdown();
        OTSDKLog.info("IFLYTEK", "provider_shutdown_ok");
    }

    /**
     * Checks run in a fixed order (classes, application context, credentials, model root) and the
     * first failure is returned, or null when the provider may proceed; the capability argument
     * does not change the result.
     */
    private OTProtocolError unavailable(String capability, String operation) {
        if (!dependencyAvailable) return dependencyMissing(capability, operation);
        if (config == null || config.applicationContext == null) {
            return new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek provider requires a host applicationContext before native SDK initialization",
                    false, "missing_application_context",
                    "Pass an Android application Context through OTConfig.applicationContext(context); "
                            + "the protocol SDK does not create UI or request permissions.",
                    operation);
        }
        // Credentials count as present when each option's string form is non-empty; their values
        // are not otherwise validated.
        if (stringOption("app_id").isEmpty() || stringOption("api_key").isEmpty()
                || stringOption("api_secret").isEmpty()) {
            return new OTProtocolError("provider_runtime_unavailable",
                    "Android iFlytek provider requires app_id, api_key, and api_secret in providerOptions.iflytek",
                    false, "missing_iflytek_credentials",
                    "iFlytek credentials are host/runtime configuration and are intentionally not hardcoded into the protocol SDK.",
                    operation);
        }
        // An empty root from modelRoot() fails the exists check; the root is only checked for
        // existence, not for being a directory.
        File modelRoot = new File(modelRoot());
        if (!modelRoot.exists()) {
            return new OTProtocolError("model_missing",
                    "Android iFlytek model root does not exist: " + modelRoot.getAbsolutePath(),
                    false, "iflytek_model_root_missing", modelRoot.getAbsolutePath(), operation);
        }
        return null;
    }

    private OTProtocolError dependencyMissing(String capability, String operation) {
        return new OTProtocolError("provider_dependency_missing",
                "Android iFlytek native SDK classes are not available to offlinetranslate-sdk",
                false, "iflytek_android_sdk_missing",
                "Required SDK-owned AIKit/audio AAR dependency was not resolved; "
                        + "Flutter plugin dependencies are intentionally not used by Native Protocol SDK.",
                operation);
    }

    private OTProtocolError notImplemented(String capability, String operation) {
        return new OTProtocolError("unsupported_capability",
                "Android iFlytek " + capability + " adapter is not supported for this protocol operation",
                false, "iflytek_unsupported_operation",
                "ASR uses provider_create_session/provider_feed_audio/provider_destroy_session; "
                        + "TTS uses provider_request.",
                operation);
    }

    private String stringOption(String key) {
        Object value = options.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Lookup order is model_root, then models_root, then modelsRoot/iflytek, e.g. model_root ""
     * with models_root "/data/m" gives "/data/m"; returns "" when neither option nor config root
     * is set.
     */
    private String modelRoot() {
        Object value = options.get("model_root");
        if (value == null || String.valueOf(value).isEmpty()) value = options.get("models_root");
        if (value != null && !String.valueOf(value).isEmpty()) return String.valueOf(value);
        return config == null || config.modelsRoot == null ? "" : new File(config.modelsRoot, "iflytek").getAbsolutePath();
    }

    /**
     * Catches Throwable, so linkage errors raised while loading or initializing the class also
     * count as unavailable.
     */
    private static boolean isClassAvailable(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * null prints as "-", and CR/LF become spaces so one value cannot split a log line.
     */
    private static String safe(String value) {
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
