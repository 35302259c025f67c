/*
 * Operation names sent as the "operation" field of the request envelope. They cover ASR sessions,
 * translation, TTS submission and cancelling, VAD streams, and engine-wide state queries and
 * releases. Changing a value changes the string sent to the native side.
 */
package com.briteno.offline.sdk.atomic;

final class OTAtomicOperations {
    static final String PREPARE_ASR = "prepare_asr";
    static final String OPEN_ASR_SESSION = "open_asr_session";
    static final String ASR_FINALIZE = "asr_finalize";
    static final String CLOSE_ASR_SESSION = "close_asr_session";
    static final String PREPARE_TRANSLATION = "prepare_translation";
    static final String TRANSLATE = "translate";
    static final String PREPARE_TTS = "prepare_tts";
    static final String SUBMIT_TTS = "submit_tts";
    static final String CANCEL_TTS = "cancel_tts";
    static final String PREPARE_VAD = "prepare_vad";
    static final String OPEN_VAD_STREAM = "open_vad_stream";
    static final String STOP_VAD_STREAM = "stop_vad_stream";
    static final String CLOSE_VAD_STREAM = "close_vad_stream";
    static final String QUERY_STATE = "query_state";
    static final String RELEASE_MODEL = "release_model";
    static final String RELEASE_ALL = "release_all";

    private OTAtomicOperations() {
    }
}
