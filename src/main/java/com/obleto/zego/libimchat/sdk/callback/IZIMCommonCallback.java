/*
 * Callback that reports an operation's result as an integer error code.
 */
package com.obleto.zego.libimchat.sdk.callback;

public interface IZIMCommonCallback {
    void onZIMCallback(int errorCode);
}
