/*
 * Singleton handle for smart glasses that opens no Bluetooth link of its own: connect reports the
 * device to listeners as connected (type 0) after a 200 ms delay, and disconnect only runs the
 * DeviceHandle default.
 */
package com.obleto.speak.common.device.manager;

import cn.wandersnail.ble.Device;

import com.obleto.base.utils.HandlerUtils;

public class SmartGlassesDeviceHandle implements DeviceHandle {

    private static volatile SmartGlassesDeviceHandle deviceHandle;

    private SmartGlassesDeviceHandle() {
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static SmartGlassesDeviceHandle getInstance() {
        if (deviceHandle == null) {
            synchronized (SmartGlassesDeviceHandle.class) {
                if (deviceHandle == null) {
                    deviceHandle = new SmartGlassesDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }


    /**
     * 连接
     *
     * @param device
     */
    @Override
    public void connect(Device device) {
        DeviceHandle.super.connect(device);
        // The report is posted on the handler, not sent inline, so listeners receive it after
        // connect has returned.
        HandlerUtils.getInstance().postDelayed(() -> {
            sendMessage(device, 0, "connect", null);
        }, 200);

    }


    /**
     * 断开连接
     *
     * @param device
     */
    @Override
    public void disconnect(Device device) {
        DeviceHandle.super.disconnect(device);
    }
}
