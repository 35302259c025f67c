package cn.wandersnail.ble;

import java.util.UUID;

/**
 * Stand-in for easyble-x's RequestBuilderFactory (not served here).
 */
public class RequestBuilderFactory {

    public SetNotificationBuilder getSetNotificationBuilder(UUID service, UUID characteristic, boolean enable) {
        return new SetNotificationBuilder(new Request(RequestType.SET_NOTIFICATION, service, characteristic, null, enable, 0));
    }

    public WriteCharacteristicBuilder getWriteCharacteristicBuilder(UUID service, UUID characteristic, byte[] value) {
        return new WriteCharacteristicBuilder(new Request(RequestType.WRITE_CHARACTERISTIC, service, characteristic, value, false, 0));
    }

    public ReadCharacteristicBuilder getReadCharacteristicBuilder(UUID service, UUID characteristic) {
        return new ReadCharacteristicBuilder(new Request(RequestType.READ_CHARACTERISTIC, service, characteristic, null, false, 0));
    }

    public RequestBuilder getChangeMtuBuilder(int mtu) {
        return new RequestBuilder(new Request(RequestType.CHANGE_MTU, null, null, null, false, mtu));
    }
}
