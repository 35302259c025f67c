package cn.wandersnail.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for easyble-x's RemoveBondFilter (not served here): which bonded devices to unpair.
 */
public interface RemoveBondFilter {
    boolean accept(BluetoothDevice device);
}
