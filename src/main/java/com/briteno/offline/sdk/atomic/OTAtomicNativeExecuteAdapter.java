/*
 * Implements the native port by wrapping each operation in a versioned request envelope with a
 * fresh request id. The envelope is sent through a control transport, and the JSON reply becomes
 * either a payload object or an OTAtomicException. Audio goes through a separate PCM transport
 * that returns an integer status. A non-zero status is mapped to an error code, using the
 * transport's last error text as the message. The no-argument constructor binds both transports to
 * NativeBridge, while the two-argument constructor accepts any implementations.
 */
package com.briteno.offline.sdk.atomic;

import com.briteno.offline.sdk.NativeBridge;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/** Adapter over the {@code NativeBridge.nativeExecute("atomic_v1", json)} bridge. */
final class OTAtomicNativeExecuteAdapter implements OTAtomicNativeAdapter {
    static final String API_VERSION = "atomic.v1";
    static final String NATIVE_OPERATION = "atomic_v1";

    /**
     * Receives the native operation name and the request JSON text, and returns the response JSON
     * text parsed by requireSuccess.
     */
    interface ControlTransport {
        String execute(String operation, String requestJson);
    }

    /**
     * feedPcm16 returns 0 on success or a negative status that requirePcmSuccess maps. lastError
     * is consulted only after a failure.
     */
    interface PcmTransport {
        int feedPcm16(String handle, byte[] pcm, int sampleRate, int channels);

        String lastError();
    }

    private final ControlTransport controlTransport;
    private final PcmTransport pcmTransport;

    OTAtomicNativeExecuteAdapter() {
        this(NativeBridge::nativeExecute, new PcmTransport() {
            @Override
            public int feedPcm16(String handle, byte[] pcm, int sampleRate, int channels) {
                // The byte count passed is the array length, not a sample count.
                return NativeBridge.nativeAtomicV1FeedPcm16(
                        handle,
                        pcm,
                        pcm.length,
                        sampleRate,
                        channels);
            }

            @Override
            public String lastError() {
                return NativeBridge.nativeGetLastError();
            }
        });
    }

    /**
     * Rejecting null transports here means later calls need no null checks.
     */
    OTAtomicNativeExecuteAdapter(ControlTransport controlTransport, PcmTransport pcmTransport) {
        if (controlTransport == null) {
            throw new IllegalArgumentException("controlTransport is required");
        }
        if (pcmTransport == null) {
            throw new IllegalArgumentException("pcmTransport is required");
        }
        this.controlTransport = controlTransport;
        this.pcmTransport = pcmTransport;
    }

    @Override
    public JSONObject execute(String operation, JSONObject params) throws Exception {
        // The envelope looks like
        // {"version":"atomic.v1","request_id":"<uuid>","operation":"translate","params":{...}}.
        // Null params become {} through copy.
        final JSONObject request = new JSONObject();
        request.put("version", API_VERSION);
        // Locale.ROOT keeps the case conversion independent of the device locale.
        request.put("request_id", UUID.randomUUID().toString().toLowerCase(Locale.ROOT));
        request.put("operation", operation);
        request.put("params", OTAtomicJson.copy(params));
        return requireSuccess(controlTransport.execute(NATIVE_OPERATION, request.toString()));
    }

    @Override
    public void feedAsrPcm16(String handle, byte[] pcm, OTAtomicAudioFormat format) throws Exception {
        final byte[] samples = pcm == null ? new byte[0] : pcm;
        final int code = pcmTransport.feedPcm16(
                handle,
                samples,
                format.sampleRate,
                format.channels);
        requirePcmSuccess(code);
    }

    @Override
    public void feedVadPcm16(String handle, byte[] pcm, OTAtomicAudioFormat format) throws Exception {
        final byte[] samples = pcm == null ? new byte[0] : pcm;
        final int code = pcmTransport.feedPcm16(
                handle,
                samples,
                format.sampleRate,
                format.channels);
        requirePcmSuccess(code);
    }

    /**
     * Status 0 returns. Statuses -1 to -5 map to specific codes, and any other value maps to
     * INTERNAL. For example, -2 gives INVALID_HANDLE with details {"native_code":-2}. The message
     * is the transport's last error if it is non-blank, otherwise a generic text. PCM errors are
     * never retryable.
     */
    private void requirePcmSuccess(int nativeCode) throws OTAtomicException {
        if (nativeCode == 0) {
            return;
        }
        final String wireCode;
        switch (nativeCode) {
            case -1:
                wireCode = OTAtomicErrorCode.INVALID_ARGUMENT.wireValue;
                break;
            case -2:
                wireCode = OTAtomicErrorCode.INVALID_HANDLE.wireValue;
                break;
            case -3:
                wireCode = OTAtomicErrorCode.INVALID_STATE.wireValue;
                break;
            case -4:
                wireCode = OTAtomicErrorCode.NOT_INITIALIZED.wireValue;
                break;
            case -5:
                wireCode = OTAtomicErrorCode.PROVIDER_FAILURE.wireValue;
                break;
            default:
                wireCode = OTAtomicErrorCode.INTERNAL.wireValue;
                break;
        }
        final JSONObject details = new JSONObject();
        // org.json's put declares a checked exception, which is swallowed here so the error below
        // is still thrown.
        try {
            details.put("native_code", nativeCode);
        } catch (Exception ignored) {
        }
        throw new OTAtomicException(
                wireCode,
                OTAtomicJson.firstNonEmpty(
                        pcmTransport.lastError(),
                        "atomic.v1 PCM feed failed with native code " + nativeCode),
                false,
                details);
    }

    /**
     * Parses a control response and either throws a structured error or returns the result object.
     * A null response is treated as "{}". That counts as success and is returned as is, because it
     * has no payload.
     */
    static JSONObject requireSuccess(String response) throws OTAtomicException {
        try {
            final JSONObject json = new JSONObject(response == null ? "{}" : response);
            final JSONObject error = json.optJSONObject("error");
            final String type = OTAtomicJson.firstNonEmpty(
                    json.optString("type", ""),
                    json.optString("event_type", ""));
            final String status = json.optString("status", "");
            // Any one signal marks failure: success false, an error object, or type or status
            // equal to "error" in any case. success defaults to true only when there is no error
            // object, so {"success":false} fails. That reply becomes INTERNAL, with the whole
            // response text as its message.
            final boolean structuredError = !json.optBoolean("success", error == null)
                    || error != null
                    || "error".equalsIgnoreCase(type)
                    || "error".equalsIgnoreCase(status);
            if (structuredError) {
                final JSONObject details = error == null ? new JSONObject() : error;
                final Object codeValue = details.opt("code");
                // A code of any JSON type is turned into text, so numeric 7 becomes "7". Without
                // an error code, the flat error_code is used, then INTERNAL.
                final String code = codeValue == null
                        ? OTAtomicJson.firstNonEmpty(json.optString("error_code", ""), OTAtomicErrorCode.INTERNAL.wireValue)
                        : String.valueOf(codeValue);
                // May be null; the exception constructor replaces null with an empty object.
                final JSONObject providerDetails = details.optJSONObject("details");
                throw new OTAtomicException(
                        code,
                        OTAtomicJson.firstNonEmpty(
                                details.optString("message", ""),
                                json.optString("error_message", ""),
                                json.toString()),
                        details.optBoolean("retryable", false),
                        providerDetails);
            }
            // Unlike OTAtomicEvent, "data" is preferred over "payload" here.
            JSONObject payload = json.optJSONObject("data");
            if (payload == null) {
                payload = json.optJSONObject("payload");
            }
            // A response without a payload object is returned whole.
            if (payload == null) {
                return json;
            }
            final JSONObject merged = OTAtomicJson.copy(payload);
            // Envelope keys are copied into the result only when the payload lacks them, so
            // payload values win. For example, {"handle":"h1","data":{"text":"hi"}} returns
            // {"text":"hi","handle":"h1"}.
            final String[] contextKeys = {
                    "handle",
                    "model_handle",
                    "session_handle",
                    "stream_handle",
                    "task_id",
                    "request_id",
                    "operation_id",
                    "capability",
                    "source",
                    "version"
            };
            for (String key : contextKeys) {
                if (!merged.has(key) && json.has(key)) {
                    merged.put(key, json.opt(key));
                }
            }
            return merged;
        } catch (OTAtomicException exception) {
            // Rethrown as is, so a structured error is not rewrapped by the generic catch below.
            throw exception;
        } catch (Exception exception) {
            // Parse failures, such as non-JSON text, become INTERNAL errors carrying the parser's
            // message.
            throw new OTAtomicException(
                    OTAtomicErrorCode.INTERNAL.wireValue,
                    "Invalid atomic.v1 response: " + exception.getMessage(),
                    false,
                    new JSONObject());
        }
    }
}
