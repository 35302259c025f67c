/*
 * Single-method result callback that carries an integer error code from an RTC operation.
 */
package com.obleto.zego.sdk.callbacks;

/**
 * rtc通用callback
 */

public interface IRTCCommonCallback {
    void onRTCCallback(int errorCode);
}
