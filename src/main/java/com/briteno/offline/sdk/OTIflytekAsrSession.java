/*
 * Speech-recognition session tied to one provider. The static helper runs before the superclass
 * constructor: for a null config it creates one with language "zh", and it then overwrites
 * provider.
 */
package com.briteno.offline.sdk;

public class OTIflytekAsrSession extends OTASRSession {
    public OTIflytekAsrSession(OTASRConfig config) throws Exception {
        super(iflytek(config));
    }

    private static OTASRConfig iflytek(OTASRConfig config) {
        if (config == null) {
            config = new OTASRConfig("zh");
        }
        // This changes the caller's own config object, replacing any provider the caller set.
        config.provider = "iflytek";
        return config;
    }
}
