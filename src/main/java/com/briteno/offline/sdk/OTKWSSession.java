/*
 * Runs keyword spotting over PCM16 audio through a native handle, which the first feed creates
 * from the config's JSON. feedPCM16 returns a deferred Single: on subscription it creates or
 * reuses the handle, sends the bytes with the config's sample rate and channels, and turns the
 * response's "results" array into OTKWSResult objects. reset and release do nothing until a handle
 * exists. release destroys the handle, so a later feed creates a new one.
 */
package com.briteno.offline.sdk;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Local keyword spotting session. */
public class OTKWSSession {
    private final OTKWSConfig config;
    /**
     * Null until the first successful feed. It is read and written only inside synchronized
     * methods.
     */
    private String handle;

    public OTKWSSession(OTKWSConfig config) {
        // A null config is replaced by a default one, so config is never null here.
        this.config = config == null ? new OTKWSConfig() : config;
    }

    public Single<List<OTKWSResult>> feedPCM16(byte[] pcmData) {
        // fromCallable defers all work until subscription, and each subscription feeds the same
        // bytes again. Exceptions from the callable reach the subscriber as errors.
        return Single.fromCallable(() -> {
            String activeHandle = ensureHandle();
            JSONObject response = JsonUtils.requireSuccess(
                    NativeBridge.nativeKwsFeedPcm16(activeHandle, pcmData, pcmData == null ? 0 : pcmData.length,
                            config.sampleRate, config.channels));
            JSONArray array = response.optJSONArray("results");
            List<OTKWSResult> results = new ArrayList<>();
            // A missing "results" array gives an empty list.
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item == null) {
                        continue;
                    }
                    String keyword = item.optString("keyword", "");
                    // Entries that are not objects, or that have no keyword or an empty one, are
                    // skipped; for example {"confidence":0.9} is dropped.
                    if (keyword.isEmpty()) {
                        continue;
                    }
                    results.add(new OTKWSResult(
                            keyword,
                            (float) item.optDouble("confidence", 1.0),
                            item.optLong("start_ms", 0),
                            item.optLong("end_ms", 0)));
                }
            }
            return results;
        });
    }

    public synchronized void reset() throws OTException {
        // With no handle yet, there is no native reset call.
        if (handle == null) {
            return;
        }
        JsonUtils.requireSuccess(NativeBridge.nativeKwsReset(handle));
    }

    public synchronized void release() throws OTException {
        if (handle == null) {
            return;
        }
        JsonUtils.requireSuccess(NativeBridge.nativeKwsDestroy(handle));
        // Cleared only after the destroy call gets past requireSuccess. If that throws, the handle
        // stays set.
        handle = null;
    }

    private synchronized String ensureHandle() throws Exception {
        // An empty string counts as no handle, so a failed earlier creation is retried.
        if (handle != null && !handle.isEmpty()) {
            return handle;
        }
        JSONObject response = JsonUtils.requireSuccess(NativeBridge.nativeKwsCreate(config.toJson().toString()));
        handle = response.optString("handle");
        // optString yields "" for a missing key. That case throws OTException with code -1 and
        // leaves handle as "", which the next call retries.
        if (handle == null || handle.isEmpty()) {
            throw new OTException(-1, "missing KWS handle");
        }
        return handle;
    }
}
