/*
 * String codes identifying engine abilities, held as constants in a class that cannot be
 * instantiated.
 */
package com.briteno.offline.sdk;

public final class OTAbility {
    public static final String ASR = "asr";
    public static final String VAD = "vad";
    public static final String KWS = "kws";
    public static final String SLID = "ld";
    public static final String PUNCTUATION = "punct";
    public static final String TTS = "tts";
    public static final String TEXT_TRANSLATION = "tt";

    private OTAbility() {
    }
}
