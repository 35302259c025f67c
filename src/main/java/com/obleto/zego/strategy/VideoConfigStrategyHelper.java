/*
 * Holds process-wide video encoding state: a built-in preset, currently always 360P, and an
 * optional user-chosen preset that overrides it. Each apply step builds a ZegoVideoConfig, pushes
 * it to the device service of RTCSDKManager, then notifies every registered listener with the
 * effective preset from getCurrentStrategy. The built-in path applies only while no user preset is
 * set. clearUserDefineStrategy only clears the field, so the encoder keeps the user config until
 * useBuiltinStrategyIfUserNotDefine is called.
 */
package com.obleto.zego.strategy;

import com.obleto.core.utils.LogUtils;
import com.obleto.zego.sdk.RTCSDKManager;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.HashSet;

/**
 * SDK 的编码策略辅助类
 */
public class VideoConfigStrategyHelper {

    private static String TAG = VideoConfigStrategyHelper.class.getSimpleName();

    private static ZegoVideoConfigPreset currentBuiltinConfig = ZegoVideoConfigPreset.PRESET_360P;
    /**
     * Null means no user choice; when set it wins in getCurrentStrategy and blocks both built-in
     * apply methods.
     */
    private static ZegoVideoConfigPreset userDefineConfig = null;


    /**
     * A static HashSet, so a listener added twice is notified once, and iteration order is
     * unspecified.
     */
    private static final HashSet<IVideoConfigChangedListener> listenerSet = new HashSet<>();


    public static void setUserDefineStrategy(ZegoVideoConfigPreset config) {
        userDefineConfig = config;
        LogUtils.d(TAG, "setUserDefineStrategy config: " + config);

        ZegoVideoConfig videoConfig = getOptimizedVideoConfig(config);
        RTCSDKManager.getInstance().getDeviceService().setVideoConfig(videoConfig);

        // 通知注册的监听方配置变化
        dispatchChangedListener(true);
    }

    public static void clearUserDefineStrategy() {
        userDefineConfig = null;
        LogUtils.d(TAG, "clearUserDefineStrategy");
    }

    /**
     * 按预设创建编码配置；用户自定义为 720P 或 360P 时调整码率
     */
    private static ZegoVideoConfig getOptimizedVideoConfig(ZegoVideoConfigPreset preset) {
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(preset);

        // Checks the stored user preset rather than the argument, which is why
        // setUserDefineStrategy assigns the field before building; on the built-in path the field
        // is null, so the preset's default bitrate stays.
        if (userDefineConfig == ZegoVideoConfigPreset.PRESET_720P) {
            videoConfig.setVideoBitrate(2500);
        } else if (userDefineConfig == ZegoVideoConfigPreset.PRESET_360P) {
            videoConfig.setVideoBitrate(800);
        }

        return videoConfig;
    }

    /**
     * Ignores userCount and always returns 360P.
     */
    private static ZegoVideoConfigPreset getBuiltinStrategy(int userCount) {
        return ZegoVideoConfigPreset.PRESET_360P;
    }

    public static void useBuiltinStrategyIfUserNotDefine(int userCount) {
        ZegoVideoConfigPreset config = getBuiltinStrategy(userCount);
        currentBuiltinConfig = config;

        ZegoVideoConfig videoConfig = getOptimizedVideoConfig(config);

        if (userDefineConfig == null) {
            LogUtils.d(TAG, "useBuiltinStrategyIfUserNotDefine config: " + currentBuiltinConfig);
            RTCSDKManager.getInstance().getDeviceService().setVideoConfig(videoConfig);

            // 通知注册的监听方配置变化
            dispatchChangedListener(false);
        }
    }

    /**
     * Reapplies the last built-in preset without recomputing it, for example after
     * clearUserDefineStrategy.
     */
    public static void useBuiltinStrategyIfUserNotDefine() {
        ZegoVideoConfig videoConfig = getOptimizedVideoConfig(currentBuiltinConfig);
        if (userDefineConfig == null) {
            LogUtils.d(TAG, "useBuiltinStrategyIfUserNotDefine config: " + currentBuiltinConfig);
            RTCSDKManager.getInstance().getDeviceService().setVideoConfig(videoConfig);

            // 通知注册的监听方配置变化
            dispatchChangedListener(false);
        }
    }


    public static ZegoVideoConfigPreset getCurrentStrategy() {
        return userDefineConfig == null ? currentBuiltinConfig : userDefineConfig;
    }


    public static void addChangedListener(IVideoConfigChangedListener listener) {
        listenerSet.add(listener);
    }

    public static void removeChangedListener(IVideoConfigChangedListener listener) {
        listenerSet.remove(listener);
    }

    private static void dispatchChangedListener(boolean userDefine)  {
        for (IVideoConfigChangedListener listener : listenerSet) {
            listener.onVideoConfigChanged(getCurrentStrategy(), userDefine);
        }
    }

    public static void clearChangedListener() {
        listenerSet.clear();
    }
}
