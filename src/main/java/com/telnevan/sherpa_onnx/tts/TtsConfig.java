/*
 * Holds the file paths for the acoustic model, vocoder, tokens, lexicon, dictionary directory and
 * rule FSTs of a speech synthesizer, in the same order as the parameters of TtsUtils.init.
 */
package com.telnevan.sherpa_onnx.tts;

public class TtsConfig {
    public String acousticModel;
    public String vocoder;

    public String tokens;
    public String lexicon;
    public String dictDir;
    public String ruleFsts;

    public TtsConfig(String acousticModel, String vocoder,  String tokens, String lexicon, String dictDir, String ruleFsts) {
        this.acousticModel = acousticModel;
        this.vocoder = vocoder;
        this.tokens = tokens;
        this.lexicon = lexicon;
        this.dictDir = dictDir;
        this.ruleFsts = ruleFsts;
    }
}
