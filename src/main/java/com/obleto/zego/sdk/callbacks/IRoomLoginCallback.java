package com.obleto.zego.sdk.callbacks;

/**
 * 房间登录回调
 */

public interface IRoomLoginCallback {
    /**
     * @param roomID 房间ID
     * @param resultCode 登录结果状态码
     */
    void onLoginCallback(String roomID, int resultCode);
}
