package cn.wandersnail.ble;

/**
 * Stand-in for easyble-x's RequestType (not served here).
 */
public enum RequestType {
    SET_NOTIFICATION, READ_CHARACTERISTIC, WRITE_CHARACTERISTIC, CHANGE_MTU
}
