package cn.wandersnail.ble;

import android.bluetooth.le.ScanSettings;

/**
 * Stand-in for easyble-x's ScanConfiguration (not served here): how long a scan runs, and which
 * devices it reports.
 */
public class ScanConfiguration {
    int scanPeriodMillis = 10000;
    boolean acceptSysConnectedDevice;
    boolean onlyAcceptBleDevice;

    /**
     * This stub ignores the settings; easyble-x keeps them for the system scanner it starts.
     */
    public ScanConfiguration setScanSettings(ScanSettings scanSettings) {
        return this;
    }

    public ScanConfiguration setScanPeriodMillis(int scanPeriodMillis) {
        this.scanPeriodMillis = scanPeriodMillis;
        return this;
    }

    public ScanConfiguration setAcceptSysConnectedDevice(boolean acceptSysConnectedDevice) {
        this.acceptSysConnectedDevice = acceptSysConnectedDevice;
        return this;
    }

    public ScanConfiguration setOnlyAcceptBleDevice(boolean onlyAcceptBleDevice) {
        this.onlyAcceptBleDevice = onlyAcceptBleDevice;
        return this;
    }
}
