/*
 * Receives room connection changes (connecting, connected, disconnected), each with an integer
 * state and room ID.
 */
package com.obleto.zego.sdk.callbacks;

/****
 * 房间连接状态监听回调
 */
public interface IZegoRoomConnectionStateListener {
    void connecting(int state,String roomId);
    void onConnected(int state,String roomId);
    void onDisconnect(int state,String roomId);
}
