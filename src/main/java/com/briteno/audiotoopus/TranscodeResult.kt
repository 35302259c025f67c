/*
 * Reports what a finished transcode found and produced: the source stream's properties, the output
 * duration, bytes written, packet count and padded samples.
 */
package com.briteno.audiotoopus

data class TranscodeResult(
    val sourceSampleRate: Int,
    val sourceChannels: Int,
    val audioStreamIndex: Int,
    val sourceDurationMs: Long,
    val outputDurationMs: Long,
    val bytesWritten: Long,
    val packetCount: Long,
    val paddedSamples: Int,
    val inputCodec: String,
    val inputFormat: String,
    val buildInfo: String,
)
