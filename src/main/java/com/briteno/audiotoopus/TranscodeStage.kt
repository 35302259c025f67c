/*
 * Enumerates transcode stages, whose declaration order also gives their native integer codes.
 */
package com.briteno.audiotoopus

enum class TranscodeStage {
    QUEUED,
    PROBING,
    TRANSCODING,
    FINALIZING,
    COMPLETED,
    ;

    companion object {
        /**
         * Maps a native integer to the stage with that ordinal, so 2 gives TRANSCODING; negative
         * values or values above 4 fall back to QUEUED.
         */
        fun fromNative(value: Int): TranscodeStage = entries.getOrElse(value) { QUEUED }
    }
}
