package cn.wandersnail.commons.poster;

/**
 * Stand-in for easyble-x's ThreadMode (cn.wandersnail:common-poster, not served here): the thread
 * that BLE events reach observers on. POSTING: the thread that raised them.
 */
public enum ThreadMode {
    POSTING, MAIN, BACKGROUND
}
