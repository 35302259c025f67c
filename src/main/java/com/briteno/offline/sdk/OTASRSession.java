/*
 * Wraps one native ASR session identified by the handle received at creation. The constructor
 * creates the session, feedPCM16 pushes audio, finalizeResult returns the transcript as a deferred
 * RxJava Single, and release destroys the session. Each call passes the same handle, which never
 * changes after construction.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

@Deprecated
public class OTASRSession {
    private final String handle;
    private final OTASRConfig config;

    public OTASRSession(OTASRConfig config) throws Exception {
        this.config = config;
        OTSDKLog.info("ASR", "create_begin provider=" + safe(config.provider)
                + " language=" + safe(config.language)
                + " modelId=" + safe(config.modelId)
                + " modelBasePath=" + safe(config.modelBasePath)
                + " sampleRate=" + config.sampleRate
                + " channels=" + config.channels);
        JSONObject data = JsonUtils.requireSuccess(NativeBridge.nativeAsrCreate(config.toJson().toString()));
        // Reads session_id first, then handle, and otherwise uses an empty string, which the check
        // below rejects.
        this.handle = data.optString("session_id", data.optString("handle"));
        if (handle == null || handle.isEmpty()) {
            throw new OTException(-1, "missing ASR session_id");
        }
        OTSDKLog.info("ASR", "create_ok handle=" + safe(handle));
    }

    public String getHandle() {
        return handle;
    }

    public void feedPCM16(byte[] data) throws OTException {
        OTSDKLog.debug("ASR", "feed_pcm16 handle=" + safe(handle)
                + " bytes=" + (data == null ? 0 : data.length)
                + " sampleRate=" + config.sampleRate
                + " channels=" + config.channels);
        // A null buffer is sent with length 0. Sample rate and channels are read from the config
        // on every call, so changes to the config affect later feeds.
        int code = NativeBridge.nativeAsrFeedPcm16(
                handle,
                data,
                data != null ? data.length : 0,
                config.sampleRate,
                config.channels);
        if (code != 0) {
            // Any nonzero status is an error, and its message is taken from the native last-error
            // string.
            throw new OTException(code, NativeBridge.nativeGetLastError());
        }
    }

    public Single<String> finalizeResult() {
        // Nothing runs until subscription, and each subscription calls native finalize again.
        return Single.fromCallable(() -> {
            long startedAt = System.currentTimeMillis();
            OTSDKLog.info("ASR", "finalize_begin handle=" + safe(handle));
            JSONObject data = JsonUtils.requireSuccess(NativeBridge.nativeAsrFinalize(handle));
            final String text;
            // Takes top-level text, then result.text, and otherwise an empty string.
            if (data.has("text")) {
                text = data.optString("text");
            } else {
                JSONObject result = data.optJSONObject("result");
                text = result != null ? result.optString("text", "") : "";
            }
            OTSDKLog.info("ASR", "finalize_ok handle=" + safe(handle)
                    + " textLen=" + text.length()
                    + " text=" + safe(text)
                    + " elapsedMs=" + (System.currentTimeMillis() - startedAt));
            return text;
        });
    }

    public void release() throws OTException {
        OTSDKLog.info("ASR", "release_begin handle=" + safe(handle));
        JsonUtils.requireSuccess(NativeBridge.nativeAsrDestroy(handle));
        OTSDKLog.info("ASR", "release_ok handle=" + safe(handle));
    }

    private static String safe(String value) {
        // Replaces null with "-" and line breaks with spaces so each log entry stays on one line.
        return value == null ? "-" : value.replace('\n', ' ').replace('\r', ' ');
    }
}
