/*
 * Handle to one submitted text-to-speech task that ties its id to the client for events, the final
 * result and cancellation. result() and cancel() each build their operation once under the object
 * lock and hand the same cached stream to every caller. The result is fetched once and replayed. A
 * failed cancel is dropped, so the next cancel() call builds a fresh request.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

public final class OTAtomicTTSTask {
    public final String taskId;
    private final String modelHandle;
    private final OTAtomicClient client;
    private final JSONObject submission;
    private Single<OTAtomicTTSResult> resultOperation;
    private Completable cancelOperation;

    OTAtomicTTSTask(
            OTAtomicClient client,
            String taskId,
            String modelHandle,
            JSONObject submission
    ) {
        this.client = client;
        this.taskId = taskId;
        this.modelHandle = modelHandle;
        this.submission = OTAtomicJson.copy(submission);
    }

    public Flowable<OTAtomicEvent> events() {
        return client.eventsFor(taskId);
    }

    public synchronized Single<OTAtomicTTSResult> result() {
        if (resultOperation == null) {
            // cache() starts the wait on the first subscription and replays its outcome, errors
            // included, to every later subscriber. A failed result stays cached.
            resultOperation = client.awaitTtsResult(taskId, submission).cache();
        }
        return resultOperation;
    }

    public synchronized Completable cancel() {
        if (cancelOperation == null) {
            JSONObject params = new JSONObject();
            try {
                params.put("task_id", taskId);
            } catch (Exception exception) {
                return Completable.error(exception);
            }
            try {
                // The task id is sent a second time under handle, and no separate handle value is
                // used.
                params.put("handle", taskId);
            } catch (Exception exception) {
                return Completable.error(exception);
            }
            cancelOperation = client.executeOperation("cancel_tts", params)
                    .ignoreElement()
                    .doOnError(error -> clearFailedCancel())
                    .cache();
        }
        return cancelOperation;
    }

    public String getModelHandle() {
        return modelHandle;
    }

    private synchronized void clearFailedCancel() {
        cancelOperation = null;
    }
}
