/*
 * Holds one ASR session's lifecycle: audio is fed in chunks, one successful asr_finalize produces
 * the result, and close releases the handle. The volatile finalized and closed flags are set only
 * by successful replies. Once either is set, requireRunning rejects further feeding and
 * finalizing. Close requests are cached under the instance lock, so repeated close calls share one
 * request, and a failed one is dropped so close can be retried.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

/** An ASR session; audio is fed until the result is finalized. */
public final class OTAtomicASRSession {
    public final String handle;
    private final OTAtomicClient client;
    private final String modelHandle;
    private final OTAtomicAudioFormat audioFormat;
    /**
     * Set only after a successful asr_finalize. Feeding and finalizing then fail with
     * INVALID_STATE, but close still works.
     */
    private volatile boolean finalized;
    private volatile boolean closed;
    /**
     * Null means no close is pending or the last close attempt failed.
     */
    private Completable closeOperation; // guarded by this
    OTAtomicASRSession(OTAtomicClient client, String handle, String modelHandle, OTAtomicAudioFormat audioFormat) {
        this.client = client;
        this.handle = handle;
        this.modelHandle = modelHandle;
        this.audioFormat = audioFormat;
    }
    /** Events for this session's handle. */
    public Flowable<OTAtomicEvent> events() {
        return client.eventsFor(handle);
    }
    public Completable feedPcm16(byte[] pcm) {
        // Deferred, so the state check runs at subscription. A Completable created before close
        // fails if it is subscribed afterwards.
        return Completable.defer(() -> {
            requireRunning();
            return client.feedAsr(handle, pcm, audioFormat);
        });
    }
    public Single<OTAtomicASRResult> finalizeResult() {
        return Single.defer(() -> {
            requireRunning();
            JSONObject params = new JSONObject();
            try {
                // The session handle is sent under three keys: session_handle, handle and
                // session_id. A JSON failure on any of them becomes an error of the returned
                // Single.
                params.put("session_handle", handle);
            } catch (Exception e) {
                return Single.error(e);
            }
            try {
                params.put("handle", handle);
                params.put("session_id", handle);
            } catch (Exception e) {
                return Single.error(e);
            }
            return client.executeOperation("asr_finalize", params)
                    .map(OTAtomicASRResult::fromJson)
                    .doOnSuccess(result -> finalized = true);
        });
    }
    public synchronized Completable close() {
        if (closeOperation == null) {
            // cache() makes the request run once, on the first subscription, and replays its
            // outcome to later subscribers. Nothing is sent until someone subscribes.
            closeOperation = client.executeCompletableOperation("close_asr_session", handleParams())
                    .doOnComplete(() -> {
                        // Set before the handle is unregistered from the client.
                        closed = true;
                        client.unregisterHandle(handle);
                    })
                    .doOnError(error -> clearFailedClose())
                    .cache();
        }
        return closeOperation;
    }
    private synchronized void clearFailedClose() {
        // closed is only set on successful completion, so this check keeps a completed close
        // cached.
        if (!closed) closeOperation = null;
    }
    public boolean isFinalized() {
        return finalized;
    }
    public boolean isClosed() {
        return closed;
    }
    public String getModelHandle() {
        return modelHandle;
    }
    private JSONObject handleParams() {
        try {
            return OTAtomicJson.handleParams(handle, "handle", "session_handle", "session_id");
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }
    private void requireRunning() throws OTAtomicException {
        // Closed is checked first, so a session that is both finalized and closed reports that it
        // is closed.
        if (closed) throw OTAtomicException.local(OTAtomicErrorCode.INVALID_STATE, "ASR session is closed");
        if (finalized) throw OTAtomicException.local(OTAtomicErrorCode.INVALID_STATE, "ASR session is finalized");
    }
}
