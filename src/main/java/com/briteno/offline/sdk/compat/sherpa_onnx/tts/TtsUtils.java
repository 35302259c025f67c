/*
 * Builds one OfflineTts engine from Matcha model files, shared through a lazily created instance.
 * Acoustic model, vocoder, tokens, lexicon and dict directory go into the Matcha config, which
 * nests inside the model config, while ruleFsts is set on the outer TTS config. getTts returns the
 * engine from the last init, or null before any init.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx.tts;

import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTts;
import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTtsConfig;
import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTtsMatchaModelConfig;
import com.briteno.offline.sdk.compat.sherpa.onnx.OfflineTtsModelConfig;

public class TtsUtils {

    private OfflineTts tts;

    private static volatile TtsUtils instance;

    private TtsUtils() {
    }

    /**
     * Double-checked locking on the class, relying on the volatile field.
     */
    public static TtsUtils getInstance() {
        if (instance == null) {
            synchronized (TtsUtils.class) {
                if (instance == null) {
                    instance = new TtsUtils();
                }
            }
        }
        return instance;
    }

    public void init(String acousticModel, String vocoder, String tokens, String lexicon, String dictDir, String ruleFsts) {
        OfflineTtsMatchaModelConfig matcha = OfflineTtsMatchaModelConfig.builder()
                .setAcousticModel(acousticModel)
                .setVocoder(vocoder)
                .setTokens(tokens)
                .setLexicon(lexicon)
                 .setDictDir(dictDir)
                .build();
        OfflineTtsModelConfig modelConfig = OfflineTtsModelConfig.builder()
                .setMatcha(matcha)
                .build();
        OfflineTtsConfig ttsConfig = OfflineTtsConfig.builder()
                .setModel(modelConfig)
                .setRuleFsts(ruleFsts)
                .build();

        // If construction throws, the exception reaches the caller and tts keeps its earlier
        // value.
        tts = new OfflineTts(ttsConfig);
    }

    public OfflineTts getTts() {
        return tts;
    }
}
