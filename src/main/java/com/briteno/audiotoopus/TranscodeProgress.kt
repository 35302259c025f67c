/*
 * Carries one progress snapshot of a transcode; total duration, fraction and speed may be null.
 */
package com.briteno.audiotoopus

data class TranscodeProgress(
    val stage: TranscodeStage,
    val processedDurationMs: Long,
    val totalDurationMs: Long?,
    val fraction: Double?,
    val bytesWritten: Long,
    val speed: Double?,
)
