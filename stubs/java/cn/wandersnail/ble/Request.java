package cn.wandersnail.ble;

import java.util.UUID;

import cn.wandersnail.ble.callback.RequestFailedCallback;

/**
 * Stand-in for easyble-x's Request (not served here): one GATT operation on a connection. It keeps
 * the very UUID objects that it was built with, which the app compares by identity.
 */
public class Request {
    public static final int FAIL_TYPE_CHARACTERISTIC_NOT_EXIST = 1;
    public static final int FAIL_TYPE_PROPERTY_NOT_SUPPORT = 2;
    public static final int FAIL_TYPE_CONNECTION_DISCONNECTED = 3;

    final RequestType type;
    final UUID service;
    final UUID characteristic;
    final byte[] value;
    final boolean enable;
    final int mtu;
    String tag;
    RequestFailedCallback callback;
    WriteOptions writeOptions;

    Request(RequestType type, UUID service, UUID characteristic, byte[] value, boolean enable, int mtu) {
        this.type = type;
        this.service = service;
        this.characteristic = characteristic;
        this.value = value;
        this.enable = enable;
        this.mtu = mtu;
    }

    public RequestType getType() {
        return type;
    }

    public UUID getService() {
        return service;
    }

    public UUID getCharacteristic() {
        return characteristic;
    }

    public String getTag() {
        return tag;
    }

    public void execute(Connection connection) {
        connection.execute(this);
    }

    @Override
    public String toString() {
        return "Request{type=" + type + ", characteristic=" + characteristic + ", tag=" + tag + "}";
    }
}
