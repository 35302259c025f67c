/*
 * Receives one speech synthesis outcome: the audio path, or an error code.
 */
package com.telnevan.trans.offline2.trans;

public interface OnAtomicTtsListener {
    void onSuccess(String audioPath);

    void onError(String code, boolean recoverable, String message);
}
