package cn.wandersnail.ble.callback;

import cn.wandersnail.ble.Device;

/**
 * Stand-in for easyble-x's ScanListener (not served here).
 */
public interface ScanListener {
    void onScanStart();

    void onScanStop();

    void onScanResult(Device device, boolean isConnectedBySys);

    void onScanError(int errorCode, String errorMsg);
}
