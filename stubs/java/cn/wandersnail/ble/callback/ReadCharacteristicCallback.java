package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

/**
 * Stand-in for easyble-x's ReadCharacteristicCallback (not served here).
 */
public interface ReadCharacteristicCallback extends RequestFailedCallback {
    void onCharacteristicRead(Request request, byte[] value);
}
