/*
 * Process-wide singleton that owns at most one offline speech synthesizer. init builds a Matcha
 * model from an acoustic model and a vocoder, while initVits builds a VITS model with tuning
 * values chosen by the caller. Both first release the current synthesizer, so each init replaces
 * the previous model of either kind. getTts hands out the live instance, which a later release or
 * init call releases.
 */
package com.telnevan.sherpa_onnx.tts;

import com.k2fsa.sherpa.onnx.OfflineTts;
import com.k2fsa.sherpa.onnx.OfflineTtsConfig;
import com.k2fsa.sherpa.onnx.OfflineTtsMatchaModelConfig;
import com.k2fsa.sherpa.onnx.OfflineTtsModelConfig;
import com.k2fsa.sherpa.onnx.OfflineTtsVitsModelConfig;

public class TtsUtils {


    private static volatile TtsUtils instance;

    private TtsUtils() {
    }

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

    /**
     * Null before any init and after release.
     */
    OfflineTts tts;

    public synchronized void init(String acousticModel, String vocoder, String tokens, String lexicon, String dictDir, String ruleFsts) {
        // Because the old synthesizer is released first, a failing constructor leaves tts null
        // rather than keeping the previous model.
        release();
        OfflineTtsMatchaModelConfig matcha = OfflineTtsMatchaModelConfig.builder()
                .setAcousticModel(acousticModel).setVocoder(vocoder).setTokens(tokens)
                .setLexicon(lexicon).setDictDir(dictDir).build();
        // The Matcha path fixes two threads and turns debug logging on.
        OfflineTtsModelConfig modelConfig = OfflineTtsModelConfig.builder().setMatcha(matcha).setNumThreads(2).setDebug(true).build();

        // ruleFsts is set on the top-level config, not on the model config.
        OfflineTtsConfig ttsConfig = OfflineTtsConfig.builder().setModel(modelConfig).setRuleFsts(ruleFsts).build();
        tts = new OfflineTts(ttsConfig);
    }

    /**
     * Unlike init, the thread count, debug flag, provider and sentence and silence settings come
     * from the caller.
     */
    public synchronized void initVits(String model, String tokens, String lexicon, String dataDir, String dictDir,
            int numThreads, boolean debug, String provider, float lengthScale, float noiseScale, float noiseScaleW,
            String ruleFsts, String ruleFars, int maxNumSentences, float silenceScale) {
        release();
        OfflineTtsVitsModelConfig vits = OfflineTtsVitsModelConfig.builder()
                .setModel(model)
                .setTokens(tokens)
                .setLexicon(lexicon)
                .setDataDir(dataDir)
                .setDictDir(dictDir)
                .setLengthScale(lengthScale)
                .setNoiseScale(noiseScale)
                .setNoiseScaleW(noiseScaleW)
                .build();
        OfflineTtsModelConfig model_config = OfflineTtsModelConfig.builder()
                .setVits(vits)
                .setNumThreads(numThreads)
                .setDebug(debug)
                .setProvider(provider)
                .build();
        OfflineTtsConfig ttsConfig = OfflineTtsConfig.builder()
                .setModel(model_config)
                .setRuleFsts(ruleFsts)
                .setRuleFars(ruleFars)
                .setMaxNumSentences(maxNumSentences)
                .setSilenceScale(silenceScale)
                .build();
        tts = new OfflineTts(ttsConfig);
    }


    public OfflineTts getTts() {
        return tts;
    }

    /**
     * Shares the instance lock with both init methods; calling it again does nothing because tts
     * has been cleared.
     */
    public synchronized void release() {
        if (tts != null) {
            tts.release();
            tts = null;
        }
    }
}
