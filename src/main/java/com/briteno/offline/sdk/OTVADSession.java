/*
 * Feeds PCM16 audio to a native voice-activity detector whose handle is created lazily on the
 * first feed and destroyed by release. Every method that touches the handle locks on the session,
 * so feeds, reset, clear and release run one at a time. After release the handle is null again,
 * and a later feed creates a fresh detector from the same config.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

@Deprecated
public class OTVADSession {
    private final OTVADConfig config;
    private String handle;

    public OTVADSession(OTVADConfig config) {
        // A null config falls back to the defaults of OTVADConfig.
        this.config = config == null ? new OTVADConfig() : config;
    }

    public Single<OTVADResult> detectPCM16(byte[] pcm16) {
        return Single.fromCallable(() -> {
            // Holding the lock across handle creation and the feed keeps a concurrent release from
            // destroying the handle between the two. A null buffer is passed with length 0.
            synchronized (this) {
                return OTVADResult.fromJson(JsonUtils.requireSuccess(NativeBridge.nativeVadFeedPcm16(
                        ensureHandle(), pcm16, pcm16 == null ? 0 : pcm16.length, config.sampleRate, config.channels)));
            }
        });
    }

    public Single<OTVADResult> feedPCM16(byte[] pcm16) {
        return detectPCM16(pcm16);
    }

    /**
     * Reset and clear do nothing before the first feed or after release, since no native detector
     * exists then.
     */
    public synchronized void reset() throws OTException {
        if (handle != null) {
            JsonUtils.requireSuccess(NativeBridge.nativeVadReset(handle));
        }
    }

    public synchronized void clear() throws OTException {
        if (handle != null) {
            JsonUtils.requireSuccess(NativeBridge.nativeVadClear(handle));
        }
    }

    public synchronized void release() throws OTException {
        if (handle != null) {
            JsonUtils.requireSuccess(NativeBridge.nativeVadDestroy(handle));
            handle = null;
        }
    }

    /**
     * An empty handle from a reply without a handle key is stored and then rejected with
     * OTException. Because it is empty, the next call tries creation again.
     */
    private synchronized String ensureHandle() throws Exception {
        if (handle == null || handle.isEmpty()) {
            JSONObject result = JsonUtils.requireSuccess(NativeBridge.nativeVadCreate(config.toJson().toString()));
            handle = result.optString("handle");
            if (handle == null || handle.isEmpty()) {
                throw new OTException(-1, "missing VAD handle");
            }
        }
        return handle;
    }
}
