/*
 * Describes one transcode job: the source and destination files plus options, which default to Ogg
 * Opus output with the AIMOSS_VOICE_16K profile.
 */
package com.briteno.audiotoopus

import java.io.File

data class TranscodeRequest(
    val input: File,
    val output: File,
    val outputMode: OpusOutputMode = OpusOutputMode.OGG_OPUS,
    val profile: OpusProfile = OpusProfile.AIMOSS_VOICE_16K,
    val audioStreamIndex: Int? = null,
    val overwrite: Boolean = false,
)
