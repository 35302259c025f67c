/*
 * Text-to-speech session tied to one provider. The static helper runs before the superclass
 * constructor: for a null config it creates one with language "zh", and it then overwrites
 * provider.
 */
package com.briteno.offline.sdk;

public class OTIflytekTtsSession extends OTTTSSession {
    public OTIflytekTtsSession(OTTTSConfig config) throws Exception {
        super(iflytek(config));
    }

    private static OTTTSConfig iflytek(OTTTSConfig config) {
        if (config == null) {
            config = new OTTTSConfig("zh");
        }
        // This changes the caller's own config object, replacing any provider the caller set.
        config.provider = "iflytek";
        return config;
    }
}
