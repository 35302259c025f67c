package com.briteno.offline.sdk.protocol;

import org.json.JSONObject;

/*
 * File: OTCapability.java
 * Purpose: Represents a provider capability that can be advertised to the OTProtocol dispatcher.
 * Overall:
 *   1. Stores the provider identity and capability name.
 *   2. Converts capabilities into JSON payload entries.
 *   3. Defines capability-name constants shared by providers and the dispatcher.
 */
public final class OTCapability {
    /**
     * These are the wire names compared with equals against request capabilities, so changing one
     * stops matching.
     */
    public static final String ASR = "asr";
    public static final String VAD = "vad";
    public static final String KWS = "kws";
    public static final String TEXT_TRANSLATION = "text_translation";
    public static final String LANGUAGE_DETECTION = "language_detection";
    public static final String TTS = "tts";
    public static final String PUNCTUATION = "punctuation";
    public static final String SLID = "slid";

    // provider identifies ownership, while name identifies the capability contract.
    public final String provider;
    public final String name;

    public OTCapability(String provider, String name) {
        this.provider = provider;
        this.name = name;
    }

    /**
     * org.json drops a key put with a null value, so a null provider or name is left out of the
     * JSON.
     */
    public JSONObject toJson() {
        JSONObject out = new JSONObject();
        try {
            out.put("provider", provider);
            out.put("name", name);
        } catch (Exception ignored) {
        }
        return out;
    }
}
