/*
 * Port through which the atomic layer runs named JSON operations and feeds 16-bit PCM audio to ASR
 * or VAD handles.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** Narrow native execution port. */
interface OTAtomicNativeAdapter {
    JSONObject execute(String operation, JSONObject params) throws Exception;

    void feedAsrPcm16(String handle, byte[] pcm, OTAtomicAudioFormat format) throws Exception;

    void feedVadPcm16(String handle, byte[] pcm, OTAtomicAudioFormat format) throws Exception;
}
