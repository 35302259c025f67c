/*
 * Live voice activity detection stream identified by a handle. PCM chunks are fed through the
 * client, stop() asks for the final result, and close() releases the stream. stopped and closed
 * are volatile flags, set only after the matching client call succeeds. feedPcm16 and stop check
 * these flags on each subscription, so neither works once the stream is stopped or closed. close()
 * caches one close request and clears it on failure so it can be retried.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

public final class OTAtomicVADSession {
    public final String handle;
    private final String modelHandle;
    private final OTAtomicClient client;
    private final OTAtomicAudioFormat audioFormat;
    private Completable closeOperation;
    private volatile boolean stopped;
    private volatile boolean closed;

    OTAtomicVADSession(
            OTAtomicClient client,
            String handle,
            String modelHandle,
            OTAtomicAudioFormat audioFormat
    ) {
        this.client = client;
        this.handle = handle;
        this.modelHandle = modelHandle;
        this.audioFormat = audioFormat;
    }

    public Flowable<OTAtomicEvent> events() {
        return client.eventsFor(handle);
    }

    public Completable feedPcm16(byte[] pcm) {
        return Completable.defer(() -> {
            // The check runs at subscription rather than at call time. A Completable built before
            // stop() therefore fails if it is subscribed afterwards.
            requireRunning();
            return client.feedVad(handle, pcm, audioFormat);
        });
    }

    public Single<OTAtomicVADResult> stop() {
        return Single.defer(() -> {
            requireRunning();
            return client.executeOperation("stop_vad_stream", handleParams())
                    .map(OTAtomicVADResult::fromJson)
                    .doOnSuccess(result -> stopped = true);
        });
    }

    public synchronized Completable close() {
        if (closeOperation == null) {
            // handleParams() is evaluated here, outside any defer, so a failure building the
            // params is thrown directly from close().
            closeOperation = client
                    .executeCompletableOperation("close_vad_stream", handleParams())
                    .doOnComplete(() -> {
                        // Once closed is true, clearFailedClose keeps the cached operation, so
                        // later close() calls replay the completion instead of sending another
                        // request.
                        closed = true;
                        client.unregisterHandle(handle);
                    })
                    .doOnError(error -> clearFailedClose())
                    .cache();
        }
        return closeOperation;
    }

    public boolean isStopped() {
        return stopped;
    }

    public boolean isClosed() {
        return closed;
    }

    public String getModelHandle() {
        return modelHandle;
    }

    private JSONObject handleParams() {
        try {
            return OTAtomicJson.handleParams(handle,
                    "handle", "session_handle", "stream_id");
        } catch (Exception exception) {
            throw new IllegalStateException(exception);
        }
    }

    private void requireRunning() throws OTAtomicException {
        // closed is checked before stopped, so a stream that is both reports that it is closed.
        if (closed) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_STATE, "VAD stream is closed");
        }
        if (stopped) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_STATE, "VAD stream is stopped");
        }
    }

    private synchronized void clearFailedClose() {
        // Only a close that never completed is dropped, which lets the next close() send a new
        // request.
        if (!closed) {
            closeOperation = null;
        }
    }
}
