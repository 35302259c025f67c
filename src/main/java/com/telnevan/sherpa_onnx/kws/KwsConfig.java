/*
 * Plain mutable holder for the six values that KeyWordSpotterUtils.init takes, in the same order:
 * encoder, decoder and joiner model locations, the tokens and keywords files, and the sample rate.
 */
package com.telnevan.sherpa_onnx.kws;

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
