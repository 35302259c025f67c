package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

/**
 * Stand-in for easyble-x's WriteCharacteristicCallback (not served here).
 */
public interface WriteCharacteristicCallback extends RequestFailedCallback {
    void onCharacteristicWrite(Request request, byte[] value);
}
