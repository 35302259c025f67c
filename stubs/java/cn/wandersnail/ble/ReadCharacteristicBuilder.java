/*
 * Overrides setCallback only to return this builder's own type.
 */
package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.RequestFailedCallback;

/**
 * Stand-in for easyble-x's ReadCharacteristicBuilder (not served here).
 */
public class ReadCharacteristicBuilder extends RequestBuilder {
    ReadCharacteristicBuilder(Request request) {
        super(request);
    }

    @Override
    public ReadCharacteristicBuilder setCallback(RequestFailedCallback callback) {
        super.setCallback(callback);
        return this;
    }
}
