package com.obleto.zego.manage.callbacks;

/**
 * The state of the RTC room connection, as the call screen shows it.
 */
public interface IRoomConnectionCallback {
    void onConnected();

    void connecting();

    void onDisconnect();

    void onKickOut();
}
