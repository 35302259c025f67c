/*
 * Carries the six keyword-spotter init arguments as public mutable fields; the constructor stores
 * each unchanged and applies no 16000 default to a non-positive sampleRate.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.kws;

public class KwsConfig {

    public String encoder;

    public String decoder;

    public String joiner;

    public String tokens;

    public String keywords;

    public int sampleRate;

    public KwsConfig(String encoder, String decoder, String joiner, String tokens, String keywords, int sampleRate) {
        this.encoder = encoder;
        this.decoder = decoder;
        this.joiner = joiner;
        this.tokens = tokens;
        this.keywords = keywords;
        this.sampleRate = sampleRate;
    }
}
