/*
 * Stand-in for the Bluetrum earbuds SDK (com.bluetrum), which no registry serves. The earbuds are a
 * device that this machine has not got: a scan finds none, and every request on the earbuds fails
 * through its callback, as the SDK reports a missing device.
 */
package com.bluetrum;

import android.content.Context;

public class BluetoothTrumManager {
    public static final int ERROR_NOT_CONNECTED = -1;
    private static final String NOT_CONNECTED = "no Bluetrum earbuds connected";
    private static BluetoothTrumManager instance;

    public interface ConnectCallback {
        void onConnected(ABEarbuds device);

        void onConnectFailed(String error);
    }

    public interface VersionCallback {
        void onVersionReceived(String version);

        void onVersionReceived(Integer version);

        void onFailed(String error);
    }

    public interface BatteryCallback {
        void onBatteryReceived(int leftBattery, int rightBattery, int boxBattery,
                               boolean leftCharging, boolean rightCharging, boolean boxCharging);

        void onFailed(String errorMessage);
    }

    public interface OtaUpgradeCallback {
        void onUpgradeStart();

        void onProgressUpdate(float progress);

        void onUpgradeSuccess();

        void onUpgradeFailed(int errorCode);
    }

    public static synchronized BluetoothTrumManager getInstance(Context context) {
        if (instance == null) {
            instance = new BluetoothTrumManager();
        }
        return instance;
    }

    public void startBluetrumScan(ConnectCallback callback) {
        callback.onConnectFailed(NOT_CONNECTED);
    }

    public void stopScan() {
    }

    public void requestFirmwareVersion(VersionCallback callback) {
        callback.onFailed(NOT_CONNECTED);
    }

    public void queryBattery(BatteryCallback callback) {
        callback.onFailed(NOT_CONNECTED);
    }

    public void startUpgrade(String filePath, OtaUpgradeCallback callback) {
        callback.onUpgradeFailed(ERROR_NOT_CONNECTED);
    }
}
