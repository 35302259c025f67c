package com.obleto.zego.sdk.callbacks;

import com.obleto.zego.sdk.model.DeviceStatus;

/**
 * RTC端设备状态更新
 */

public interface IRTCRemoteDeviceStateListener {
    //摄像头状态改变
    void onRemoteCameraStatusUpdate(String streamId, DeviceStatus status);
    //麦克风状态改变
    void onRemoteMicStatusUpdate(String streamId, DeviceStatus status);
}
