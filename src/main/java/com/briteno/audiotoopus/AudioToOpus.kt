/*
 * Lets callers transcode between Android content Uris by staging the data in cache temp files
 * around a native transcoder job. The input Uri is copied into a temp file, a job writes to a
 * second temp file, progress is forwarded to the caller, and the finished file is copied out to
 * the output Uri. Helpers turn native JSON objects into progress and result values, and native
 * integer codes into exceptions. Both temp files are deleted in every case.
 */
package com.briteno.audiotoopus

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.io.copyTo
import kotlin.io.use
import org.json.JSONObject

public object AudioToOpus {
    public fun start(request: TranscodeRequest): AudioToOpusJob = AudioToOpusJob(request)

    public suspend fun transcodeUri(
        context: Context,
        input: Uri,
        output: Uri,
        outputMode: OpusOutputMode = OpusOutputMode.OGG_OPUS,
        audioStreamIndex: Int? = null,
        onProgress: (TranscodeProgress) -> Unit = {},
    ): TranscodeResult {
        return withContext(Dispatchers.IO) {
            val inputFile = File.createTempFile("audio-to-opus-input-", ".media", context.cacheDir)
            // Deleted at once so that only a unique name is reserved, since the request below
            // passes overwrite = false for this path.
            val outputFile = File.createTempFile("audio-to-opus-output-", ".opus", context.cacheDir).apply { delete() }
            try {
                // If the resolver returns a null stream, this is reported as PERMISSION_DENIED.
                context.contentResolver.openInputStream(input)?.use { stream ->
                    inputFile.outputStream().use { stream.copyTo(it) }
                } ?: throw AudioToOpusException(AudioToOpusErrorCode.PERMISSION_DENIED, "unable to open input Uri")

                val job = start(
                    TranscodeRequest(
                        input = inputFile,
                        output = outputFile,
                        outputMode = outputMode,
                        audioStreamIndex = audioStreamIndex,
                        overwrite = false,
                    )
                )
                // The collector is a child coroutine of this withContext scope, so it must be
                // cancelled on every path, or withContext would keep waiting for it.
                val progressJob = launch {
                    job.progress.collect(onProgress)
                }
                val result = try {
                    try {
                        job.await()
                    } catch (error: CancellationException) {
                        // Let the native job wind down before the temp files are removed.
                        withContext(NonCancellable) {
                            job.cancel()
                            runCatching { job.await() }
                        }
                        // The original cancellation is rethrown only after the native job has
                        // finished.
                        throw error
                    }
                } catch (error: Throwable) {
                    // Any failure, including the rethrown cancellation, stops progress collection
                    // before it propagates.
                    progressJob.cancel()
                    throw error
                }
                progressJob.cancel()
                // The output is copied only after a successful result, and "wt" truncates the
                // target so no old bytes remain past the new data.
                context.contentResolver.openOutputStream(output, "wt")?.use { stream ->
                    outputFile.inputStream().use { it.copyTo(stream) }
                } ?: throw AudioToOpusException(AudioToOpusErrorCode.PERMISSION_DENIED, "unable to open output Uri")
                result
            } finally {
                inputFile.delete()
                outputFile.delete()
            }
        }
    }
}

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

/**
 * Native codes with no matching entry become INTERNAL_ERROR through fromNative.
 */
internal fun nativeException(code: Int, message: String): AudioToOpusException {
    return AudioToOpusException(AudioToOpusErrorCode.fromNative(code), message)
}
