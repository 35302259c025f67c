/*
 * Operations on a BLE library Device, each defaulting to a no-op so implementations override only
 * what they support; ota returns false unless overridden.
 */
package com.obleto.speak.common.device.manager;

import cn.wandersnail.ble.Device;

import java.io.File;

public interface DeviceHandle {

    default void connect(Device device) {
    }

    default void disconnect(Device device) {
    }

    /** 开启监听 */
    default void onNotify(Device device) {
    }

    /** 关闭监听 */
    default void unNotify(Device device) {
    }

    default boolean ota(Device device, File file) {
        return false;
    }

    default void read(Device device, int serial) {
    }

    default void write(Device device, int serial, byte[] bytes) {
    }

    default void onCommandAction(Device device, int cmdAction) {
    }

    /**
     * By default this forwards the same arguments to the shared DeviceManager's send.
     */
    default void sendMessage(Device device, int command, String msgId, byte[] body) {
        DeviceManager.getInstance().send(device, command, msgId, body);
    }
}
