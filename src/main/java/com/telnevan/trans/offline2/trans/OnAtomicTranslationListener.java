/*
 * Receives one text translation outcome: the source, the translated text and the detected source
 * language, or an error code.
 */
package com.telnevan.trans.offline2.trans;

public interface OnAtomicTranslationListener {
    void onSuccess(String sourceText, String translatedText, String detectedSourceLanguage);

    void onError(String code, boolean recoverable, String message);
}
