package com.obleto.speak.ui.ring;

import com.obleto.framework.binding.OnYJListener;

/**
 * Screen actions for the ring home page. RingHomeFragment implements all of them and registers
 * itself with RingHomeViewModel through setListener.
 */
public interface OnRingHomeListener extends OnYJListener {
    //设置设备时间
    void setDeviceTime();
    //开启心率检测
    void openHeartRate();
    //关闭心率检测
    void closeHeartRate();
    //开启血氧检测
    void openOxygen();
    //关闭血氧检测
    void closeOxygen();
    //开启视频控制
    void openVideoControl();
    //关闭视频控制
    void closeVideoControl();
    //同步健康数据
    void onSyncData();
    //设置设备语言
    void setDeviceLanguage();
    //设备配置AppId
    void setAppId();
    //打开拍照模式
    void openCamera();
    //关闭拍照模式
    void closeCamera();
    //打开实时翻译
    void openTalkTrans();
    //打开拍照
    void onCameraClick();
    //打开我的
    void onMyClick();
    //打开同传翻译
    void openSimultaneousTrans();
    //打开呼叫视频连线
    void onCallVideo();
    //打开设备设置界面
    void onSettingsClick();
    //打开计步界面
    void onSteps();
    //打开心率界面
    void onToHeartRate();
    //打开血氧界面
    void onToOxygen();
}
