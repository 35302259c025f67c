/*
 * Callback that hands a listener the new ZIM connection state.
 */
package com.obleto.zego.libimchat.sdk.callback;

import im.zego.zim.enums.ZIMConnectionState;

public interface IZIMConnectionStateChangeCallback {
    void onConnectionStateChangeCallback(ZIMConnectionState state);
}
