/*
 * Callbacks the device screen raises for user, phone, video, logout and Bluetooth connect actions,
 * plus the inherited back action.
 */
package com.obleto.speak.device;

import com.obleto.base.listener.OnBackListener;

/**
 * 设备处理
 */
public interface OnDeviceListener extends OnBackListener {
    void onUser();

    /**
     * 电话号码
     */
    void onPhone();

    void onClickUserVodeo();

    /**
     * 退出登录
     */
    void onLogout();

    /**
     * 连接蓝牙
     */
    void onConnectedBle();
}
