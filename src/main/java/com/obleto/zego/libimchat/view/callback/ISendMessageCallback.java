/*
 * Two-way result callback: onSuccess carries nothing, and onFailure carries an error message
 * string.
 */
package com.obleto.zego.libimchat.view.callback;

public interface ISendMessageCallback {
    void onSuccess();

    void onFailure(String errorMsg);
}
