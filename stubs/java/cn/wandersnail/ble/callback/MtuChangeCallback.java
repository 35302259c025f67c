package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

/**
 * Stand-in for easyble-x's MtuChangeCallback (not served here).
 */
public interface MtuChangeCallback extends RequestFailedCallback {
    void onMtuChanged(Request request, int mtu);
}
