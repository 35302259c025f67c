/*
 * Lazily created singleton over the MMKV store "shutDown", keeping a shut-down time in
 * milliseconds and three on/off flags that default to false.
 */
package com.obleto.base.store;

public class ShutDownDataStore extends MmkvDataStore {

    private static volatile ShutDownDataStore store;
    private final long min_time = 300000;//5分钟

    /**
     * Double-checked locking on the volatile field creates one instance even when threads race on
     * first use.
     */
    public static ShutDownDataStore getInstance() {
        if (store == null) {
            synchronized (ShutDownDataStore.class) {
                if (store == null) {
                    store = new ShutDownDataStore();
                }
            }
        }
        return store;
    }

    private ShutDownDataStore() {
        super("shutDown");
    }

    private final long default_time = 900000;

    /**
     * An unset time reads as 900000 ms, fifteen minutes.
     */
    public long get() {
        return getMmkv().getLong("time", default_time);
    }

    public boolean setShutDownTime(long time) {
        // Times from 0 to 300000 are raised to 300000, so 60000 is stored as 300000; negatives and
        // larger values are kept as given.
        if (time >= 0 && time <= min_time) {
            time = min_time;
        }
        return getMmkv().encode("time", time);
    }

    public void setWifiEnable(boolean enable) {
        getMmkv().encode("wifi_enable", enable);
    }

    public boolean isWifiEnable() {
        return getMmkv().getBoolean("wifi_enable", false);
    }

    public void setBluetoothEnable(boolean enable) {
        getMmkv().encode("bluetooth_enable", enable);
    }

    public boolean isBluetoothEnable() {
        return getMmkv().getBoolean("bluetooth_enable", false);
    }

    public void setGpsEnable(boolean enable) {
        getMmkv().encode("gps_enable", enable);
    }

    public boolean isGpsEnable() {
        return getMmkv().getBoolean("gps_enable", false);
    }

}
