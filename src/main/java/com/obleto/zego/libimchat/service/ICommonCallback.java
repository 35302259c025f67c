/*
 * Result callback with an error code and message; loginZIM reports 0 for success.
 */
package com.obleto.zego.libimchat.service;

public interface ICommonCallback {
    void onCallback(int errorCode, String errorMsg);
}
