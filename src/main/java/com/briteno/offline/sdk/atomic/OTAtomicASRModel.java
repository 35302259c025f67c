/*
 * Opens recognition sessions on an ASR model. openSession does nothing until subscribed. It then
 * runs requireOpen and sends an open_asr_session operation through the shared client with this
 * model's handle and the chosen audio format. From the reply it reads the session handle,
 * registers it with the client, and returns a session bound to that handle and format.
 */
package com.briteno.offline.sdk.atomic;

import io.reactivex.rxjava3.core.Single;

import org.json.JSONObject;

/** Model-scoped entry for ASR sessions. */
public final class OTAtomicASRModel extends OTAtomicModel {
    public final OTAtomicProfile profile;
    public final String language;
    public final OTAtomicAudioFormat audioFormat;
    OTAtomicASRModel(OTAtomicClient client, String id, OTAtomicProfile profile, String language,
                     OTAtomicAudioFormat audioFormat, OTAtomicReadiness readiness) {
        super(client, id, OTAtomicCapability.ASR, readiness);
        this.profile = profile;
        this.language = language;
        this.audioFormat = audioFormat;
    }
    /** Opens a session with the model's own audio format. */
    @Deprecated
    public Single<OTAtomicASRSession> openSession() {
        // Uses the format given when the model was built; if that field is null, the call fails
        // with the INVALID_ARGUMENT error below.
        return openSession(audioFormat);
    }
    public Single<OTAtomicASRSession> openSession(OTAtomicAudioFormat format) {
        return Single.defer(() -> {
            requireOpen();
            if (format == null) {
                return Single.error(OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT, "audioFormat is required"));
            }
            return client.executeOperation("open_asr_session", sessionParams(format)).map(object -> {
                String sessionHandle = OTAtomicJson.requireHandle(object, "ASR session");
                // The handle is registered with the client before the session object is created
                // and emitted.
                client.registerHandle(sessionHandle);
                return new OTAtomicASRSession(client, sessionHandle, handle, format);
            });
        });
    }
    private JSONObject sessionParams(OTAtomicAudioFormat format) {
        try {
            JSONObject object = new JSONObject();
            // The same model handle is sent under both the model_handle and instance_id keys.
            object.put("model_handle", handle);
            object.put("instance_id", handle);
            object.put("audio_format", format.toJson());
            return object;
        } catch (Exception exception) {
            // sessionParams runs inside the defer supplier, so this exception reaches subscribers
            // as an error instead of being thrown from openSession.
            throw new IllegalStateException(exception);
        }
    }
}
