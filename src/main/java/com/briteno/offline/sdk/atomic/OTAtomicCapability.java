/*
 * Lists the atomic capabilities and maps wire strings to them case-insensitively. A null or
 * unmatched string, as well as the value unknown, yields UNKNOWN.
 */
package com.briteno.offline.sdk.atomic;

/** Atomic capability labels; unrecognized wire values map to UNKNOWN. */
public enum OTAtomicCapability {
    ASR("asr"),
    VAD("vad"),
    TRANSLATION("translation"),
    TTS("tts"),
    SLD("sld"),
    PUNCTUATION("punctuation"),
    UNKNOWN("unknown");

    public final String wireValue;
    OTAtomicCapability(String wireValue) {
        this.wireValue = wireValue;
    }
    public static OTAtomicCapability fromWire(String value) {
        if (value != null) {
            for (OTAtomicCapability candidate : values()) {
                // Returns the first constant whose wire value matches regardless of case, so ASR
                // and asr both give ASR.
                if (candidate.wireValue.equalsIgnoreCase(value)) return candidate;
            }
        }
        return UNKNOWN;
    }
}
