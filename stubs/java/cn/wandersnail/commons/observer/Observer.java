package cn.wandersnail.commons.observer;

/**
 * Stand-in for easyble-x's Observer (cn.wandersnail:common-observer, not served here): an observer
 * of posted data.
 */
public interface Observer {
    default void onChanged(Object o) {
    }
}
