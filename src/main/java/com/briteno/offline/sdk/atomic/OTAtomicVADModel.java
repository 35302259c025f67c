/*
 * Voice activity detection model that opens streaming sessions through the client. openStream
 * defers its work and checks that the model is open and a format is given. It then sends the model
 * handle and audio format, registers the returned stream handle with the client, and wraps it in a
 * session bound to this model and format. The no-argument form reuses the format given at
 * construction.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

public final class OTAtomicVADModel extends OTAtomicModel {
    public final OTAtomicProfile profile;
    public final String language;
    public final OTAtomicAudioFormat audioFormat;

    OTAtomicVADModel(
            OTAtomicClient client,
            String handle,
            OTAtomicProfile profile,
            String language,
            OTAtomicAudioFormat audioFormat,
            OTAtomicReadiness readiness
    ) {
        super(client, handle, OTAtomicCapability.VAD, readiness);
        this.profile = profile;
        // A null language is stored as an empty string, so the field is never null.
        this.language = language == null ? "" : language;
        this.audioFormat = audioFormat;
    }

    @Deprecated
    public Single<OTAtomicVADSession> openStream() {
        return openStream(audioFormat);
    }

    public Single<OTAtomicVADSession> openStream(OTAtomicAudioFormat audioFormat) {
        return Single.defer(() -> {
            requireOpen();
            if (audioFormat == null) {
                return Single.error(OTAtomicException.local(
                        OTAtomicErrorCode.INVALID_ARGUMENT, "audioFormat is required"));
            }
            return client.executeOperation("open_vad_stream", streamParams(audioFormat))
                    .map(response -> {
                        // The handle is registered with the client before the session object is
                        // built. The session's close() unregisters it after a successful close.
                        String streamHandle = OTAtomicJson.requireHandle(response, "VAD stream");
                        client.registerHandle(streamHandle);
                        return new OTAtomicVADSession(client, streamHandle, handle, audioFormat);
                    });
        });
    }

    private JSONObject streamParams(OTAtomicAudioFormat audioFormat) {
        try {
            JSONObject params = new JSONObject();
            params.put("model_handle", handle);
            params.put("instance_id", handle);
            params.put("audio_format", audioFormat.toJson());
            return params;
        } catch (Exception exception) {
            // JSON failures are rethrown unchecked. Because this runs inside the defer supplier,
            // they reach subscribers as an error.
            throw new IllegalStateException(exception);
        }
    }
}
