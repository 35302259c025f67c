/*
 * Each event method has an empty default body, so an observer overrides only the adapter,
 * connection or request events it handles.
 */
package cn.wandersnail.ble;

import java.util.UUID;

import cn.wandersnail.commons.observer.Observer;

/**
 * Stand-in for easyble-x's EventObserver (cn.wandersnail:easyble-x, not served here): the events of
 * the Bluetooth adapter, the connections and their requests.
 */
public interface EventObserver extends Observer {
    default void onBluetoothAdapterStateChanged(int state) {
    }

    default void onConnectionStateChanged(Device device) {
    }

    default void onConnectFailed(Device device, int failType) {
    }

    default void onConnectTimeout(Device device, int type) {
    }

    default void onConnectionError(Device device, int status) {
    }

    default void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
    }

    default void onCharacteristicRead(Request request, byte[] value) {
    }

    default void onCharacteristicWrite(Request request, byte[] value) {
    }

    default void onDescriptorRead(Request request, byte[] value) {
    }

    default void onNotificationChanged(Request request, boolean isEnabled) {
    }

    default void onMtuChanged(Request request, int mtu) {
    }

    default void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
    }
}
