package com.obleto.zego.strategy;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

/**
 * 视频编码分辨率和帧率改变时的回调接口
 */
public interface IVideoConfigChangedListener {
    // 策略改变时会调用此回调
    void onVideoConfigChanged(ZegoVideoConfigPreset newConfigBuiltin, boolean userDefine);
}
