/*
 * Callback set for one speech translation run, reporting partial and final recognized text, the
 * translation and the audio path, with errors tagged by stage.
 */
package com.telnevan.trans.offline2.trans;

public interface OnAtomicSpeechTranslationListener {

    String STAGE_ASR = "asr";
    String STAGE_TRANSLATION = "translation";
    String STAGE_TTS = "tts";

    void onStarted();

    void onAsrPartial(String text);

    void onAsrFinal(String text);

    void onTranslationFinal(String text);

    void onTtsReady(String audioPath);

    void onError(String stage, String code, boolean recoverable, String message);

}
