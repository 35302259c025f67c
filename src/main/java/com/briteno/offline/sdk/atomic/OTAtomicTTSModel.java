/*
 * TTS model bound to a handle, profile, language and voice. synthesize validates its inputs and
 * sends a submit_tts request naming the handle under three keys. It then turns the reply into an
 * OTAtomicTTSTask whose id is first registered with the client.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Single;

import java.util.UUID;

import org.json.JSONObject;

public final class OTAtomicTTSModel extends OTAtomicModel {
    public final OTAtomicProfile profile;
    public final String language;
    public final String voice;

    OTAtomicTTSModel(
            OTAtomicClient client,
            String handle,
            OTAtomicProfile profile,
            String language,
            String voice,
            OTAtomicReadiness readiness) {
        super(client, handle, OTAtomicCapability.TTS, readiness);
        this.profile = profile;
        this.language = language;
        // A null voice is stored as "".
        this.voice = voice == null ? "" : voice;
    }

    /**
     * Defer means the checks and the request run per subscription, so subscribing twice submits
     * twice. A released model surfaces as an error signal from requireOpen, not as a thrown
     * exception.
     */
    public Single<OTAtomicTTSTask> synthesize(String text, String outputPath) {
        return Single.defer(() -> {
            requireOpen();
            // Blank text or output path is rejected before any request is sent. The path itself is
            // not otherwise checked.
            if (text == null || text.trim().isEmpty()) {
                return Single.error(
                        OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "text is required"));
            }
            if (outputPath == null || outputPath.trim().isEmpty()) {
                return Single.error(
                        OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "outputPath is required"));
            }
            final JSONObject request = new JSONObject();
            try {
                // The same handle goes under three keys, so each of these names carries it.
                request.put("model_handle", handle);
                request.put("handle", handle);
                request.put("instance_id", handle);
                request.put("text", text);
                request.put("output_path", outputPath);
            } catch (Exception exception) {
                return Single.error(exception);
            }
            return client.executeOperation(OTAtomicOperations.SUBMIT_TTS, request)
                    .map(response -> {
                        final OTAtomicTTSResult accepted = OTAtomicTTSResult.fromJson(response, "");
                        // The task id is taken from task_id, then operation_id, then handle. If
                        // none is present but the parsed result has a non-empty outputPath, a
                        // synthetic "completed-<uuid>" id is used. A reply with no ids and no
                        // output path fails with INTERNAL.
                        final String taskId = OTAtomicJson.firstNonEmpty(
                                response.optString("task_id", ""),
                                response.optString("operation_id", ""),
                                response.optString("handle", ""),
                                accepted.outputPath.isEmpty() ? "" : "completed-" + UUID.randomUUID());
                        if (taskId.isEmpty()) {
                            throw OTAtomicException.local(OTAtomicErrorCode.INTERNAL, "Missing TTS task id");
                        }
                        // Registration happens before the task object is built.
                        client.registerTaskHandle(taskId);
                        return new OTAtomicTTSTask(client, taskId, handle, response);
                    });
        });
    }
}
