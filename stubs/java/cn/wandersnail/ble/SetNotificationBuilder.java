package cn.wandersnail.ble;

/**
 * Stand-in for easyble-x's SetNotificationBuilder (not served here).
 */
public class SetNotificationBuilder extends RequestBuilder {
    SetNotificationBuilder(Request request) {
        super(request);
    }
}
