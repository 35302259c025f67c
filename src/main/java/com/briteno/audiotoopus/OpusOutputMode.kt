package com.briteno.audiotoopus

/** Opus output modes passed to the native encoder. */
enum class OpusOutputMode(val nativeValue: Int) {
    /**
     * nativeValue is passed to nativeCreate, so these numbers must match the native side.
     */
    OGG_OPUS(0),
    RAW_FIXED_40(1),
}
