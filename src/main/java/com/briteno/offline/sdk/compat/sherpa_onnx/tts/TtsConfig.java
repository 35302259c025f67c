/*
 * Six paths for a Matcha text-to-speech setup, stored in constructor order as public fields.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.tts;

public class TtsConfig {

    public String acousticModel;

    public String vocoder;

    public String tokens;

    public String lexicon;

    public String dictDir;

    public String ruleFsts;

    public TtsConfig(String acousticModel, String vocoder, String tokens, String lexicon, String dictDir, String ruleFsts) {
        this.acousticModel = acousticModel;
        this.vocoder = vocoder;
        this.tokens = tokens;
        this.lexicon = lexicon;
        this.dictDir = dictDir;
        this.ruleFsts = ruleFsts;
    }
}
