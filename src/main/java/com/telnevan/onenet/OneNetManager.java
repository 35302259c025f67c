package com.telnevan.onenet;

import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * Stand-in for the OneNET device-presence client (an outside IoT cloud service that can't be had
 * here): it keeps each device's last reported online state (1 online, 0 offline) on this device and
 * sends nothing.
 */
public final class OneNetManager {

    private static final String TAG = "OneNetManager";
    private static final OneNetManager INSTANCE = new OneNetManager();

    private final Map<String, Integer> onlineStates = new ConcurrentHashMap<>();

    private OneNetManager() {
    }

    public static OneNetManager getInstance() {
        return INSTANCE;
    }

    public void updateOnline(String deviceId, int online) {
        if (deviceId == null || deviceId.isEmpty()) {
            return;
        }
        onlineStates.put(deviceId, online);
        Log.d(TAG, "updateOnline deviceId=" + deviceId + " online=" + online);
    }
}
