/*
 * Exception carrying a typed error code alongside its message.
 */
package com.briteno.audiotoopus

class AudioToOpusException internal constructor(
    val code: AudioToOpusErrorCode,
    message: String,
) : Exception(message)
