package com.obleto.zego.manage.initservice;

/**
 * Called once when start-up ends: with the SDK that failed and its error, or with 0 after the last.
 */
public interface IInitServiceCallback {
    void onInitServiceFinish(InitComponentEnum componentEnum, int errorCode, String message);
}
