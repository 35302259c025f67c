/*
 * Pairs each error kind with its native integer code, from 1 to 12, and maps codes back to
 * entries.
 */
package com.briteno.audiotoopus

public enum class AudioToOpusErrorCode(public val nativeValue: Int) {
    INVALID_ARGUMENT(1),
    INPUT_NOT_FOUND(2),
    OUTPUT_EXISTS(3),
    NO_AUDIO_STREAM(4),
    UNSUPPORTED_FORMAT(5),
    DECODE_FAILED(6),
    ENCODE_FAILED(7),
    WRITE_FAILED(8),
    PERMISSION_DENIED(9),
    CANCELLED(10),
    EMPTY_AUDIO(11),
    INTERNAL_ERROR(12);

    public companion object {
        public fun fromNative(value: Int): AudioToOpusErrorCode {
            // Unknown codes, such as 0 or 99, fall back to INTERNAL_ERROR.
            return entries.firstOrNull { it.nativeValue == value } ?: INTERNAL_ERROR
        }
    }
}
