package cn.wandersnail.ble;

/**
 * Stand-in for easyble-x's ConnectionState (not served here).
 */
public enum ConnectionState {
    DISCONNECTED, CONNECTING, SERVICE_DISCOVERED
}
