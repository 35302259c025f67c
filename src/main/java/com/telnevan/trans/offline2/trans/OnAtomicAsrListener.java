/*
 * Callbacks for atomic speech recognition. Busy and warmup errors from OfflineTransHelperV1 arrive
 * on the main thread.
 */
package com.telnevan.trans.offline2.trans;

public interface OnAtomicAsrListener {
    void onStarted();

    void onPartial(String text);

    void onFinal(String text);

    void onError(String code, boolean retryable, String message);
}
