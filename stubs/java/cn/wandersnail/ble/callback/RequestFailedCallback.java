package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Request;

/**
 * Stand-in for easyble-x's RequestFailedCallback (not served here): a request's own callback, told
 * of its failure. failType is one of Request.FAIL_TYPE_*.
 */
public interface RequestFailedCallback {
    void onRequestFailed(Request request, int failType, int gattStatus, Object value);
}
