package com.briteno.audiotoopus

import org.json.JSONObject

/**
 * Negative native values mean unknown and become null. For example, totalDurationMs -1 becomes
 * null.
 */
internal fun toProgress(json: JSONObject): TranscodeProgress {
    return TranscodeProgress(
        stage = TranscodeStage.fromNative(json.getInt("stage")),
        processedDurationMs = json.getLong("processedDurationMs"),
        totalDurationMs = json.getLong("totalDurationMs").takeIf { it >= 0 },
        fraction = json.getDouble("fraction").takeIf { it >= 0 },
        bytesWritten = json.getLong("bytesWritten"),
        speed = json.getDouble("speed").takeIf { it >= 0 },
    )
}

/**
 * Every key is required. A missing one throws JSONException, and the caller turns that into a
 * failed result.
 */
internal fun toResult(json: JSONObject): TranscodeResult {
    return TranscodeResult(
        sourceSampleRate = json.getInt("sourceSampleRate"),
        sourceChannels = json.getInt("sourceChannels"),
        audioStreamIndex = json.getInt("audioStreamIndex"),
        sourceDurationMs = json.getLong("sourceDurationMs"),
        outputDurationMs = json.getLong("outputDurationMs"),
        bytesWritten = json.getLong("bytesWritten"),
        packetCount = json.getLong("packetCount"),
        paddedSamples = json.getInt("paddedSamples"),
        inputCodec = json.getString("inputCodec"),
        inputFormat = json.getString("inputFormat"),
        buildInfo = json.getString("buildInfo"),
    )
}

internal fun nativeException(code: Int, message: String): AudioToOpusException {
    return AudioToOpusException(AudioToOpusErrorCode.fromNative(code), message)
}
