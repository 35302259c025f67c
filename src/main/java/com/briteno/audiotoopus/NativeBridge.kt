/*
 * Declares the JNI entry points of the native transcoder; both shared libraries load the first
 * time the object is used. Jobs are identified by opaque Long handles, and a handle of 0 from
 * nativeCreate signals failure.
 */
package com.briteno.audiotoopus

internal object NativeBridge {
    init {
        System.loadLibrary("ffmpeg_audio_core")
        System.loadLibrary("audio_to_opus_core")
    }

    external fun nativeCreate(
        inputPath: String,
        outputPath: String,
        outputMode: Int,
        audioStreamIndex: Int,
        overwrite: Boolean,
    ): Long

    external fun nativeStart(handle: Long): Int

    external fun nativeProgressJson(handle: Long): String

    external fun nativeWaitJson(handle: Long): String

    external fun nativeCancel(handle: Long)

    external fun nativeRelease(handle: Long)
}
