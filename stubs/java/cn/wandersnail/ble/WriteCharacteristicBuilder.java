package cn.wandersnail.ble;

import cn.wandersnail.ble.callback.RequestFailedCallback;

/**
 * Stand-in for easyble-x's WriteCharacteristicBuilder (not served here).
 */
public class WriteCharacteristicBuilder extends RequestBuilder {
    WriteCharacteristicBuilder(Request request) {
        super(request);
    }

    @Override
    public WriteCharacteristicBuilder setTag(String tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public WriteCharacteristicBuilder setCallback(RequestFailedCallback callback) {
        super.setCallback(callback);
        return this;
    }

    public WriteCharacteristicBuilder setWriteOptions(WriteOptions writeOptions) {
        request.writeOptions = writeOptions;
        return this;
    }
}
