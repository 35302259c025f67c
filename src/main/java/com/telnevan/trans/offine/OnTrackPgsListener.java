/*
 * Callback contract delivering progress text, with a separate call for the final text.
 */
package com.telnevan.trans.offine;

public interface OnTrackPgsListener {
    /**
     * 进度回调
     */
    void callBackPgs(String trackPgsText);

    void callBackPgsEnd(String trackPgsText);
}
