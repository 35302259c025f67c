/*
 * Room connection callbacks; ChatService maps each to a send status and reacts to room state and
 * event pairs.
 */
package com.obleto.zego.libimchat.service;

import im.zego.zim.enums.ZIMRoomEvent;
import im.zego.zim.enums.ZIMRoomState;

public interface IChatRoomStateListener {
    void onConnected();

    void onConnecting();

    void onDisconnect();

    void onKickOut();

    void onRoomNotExists();

    void zIMRoomStateEvent(ZIMRoomState state, ZIMRoomEvent event);
}
