/*
 * Drives one device's connection against the in-process Peripherals registry; state changes go to
 * the device and out through EasyBLE.dispatch, and each request is answered at once, either to its
 * own callback or to the observers.
 */
package cn.wandersnail.ble;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.Arrays;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import cn.wandersnail.ble.callback.MtuChangeCallback;
import cn.wandersnail.ble.callback.ReadCharacteristicCallback;
import cn.wandersnail.ble.callback.RequestFailedCallback;
import cn.wandersnail.ble.callback.WriteCharacteristicCallback;

/**
 * Stand-in for easyble-x's Connection (not served here): the link to one of the peripherals of
 * Peripherals. Connecting finds the peripheral (or times out), requests run against its
 * characteristics, and its notifications and drops reach the observers.
 */
public class Connection {
    private static final int MAX_MTU = 517;

    private final EasyBLE ble;
    private final Device device;
    private final ConnectionConfiguration configuration;
    final EventObserver observer;
    private final Map<String, UUID[]> notifications = new ConcurrentHashMap<>();
    private volatile int mtu = 23;
    private int reconnectTimes;
    private final Runnable timeout = this::onConnectTimeout;

    Connection(EasyBLE ble, Device device, ConnectionConfiguration configuration, EventObserver observer) {
        this.ble = ble;
        this.device = device;
        this.configuration = configuration;
        this.observer = observer;
    }

    public Device getDevice() {
        return device;
    }

    public int getMtu() {
        return mtu;
    }

    public boolean isNotificationEnabled(UUID service, UUID characteristic) {
        return notifications.containsKey(service + "/" + characteristic);
    }

    public boolean hasProperty(UUID service, UUID characteristic, int property) {
        Peripherals.Characteristic c = characteristic(service, characteristic);
        return c != null && (c.properties & property) != 0;
    }

    void connect() {
        setState(ConnectionState.CONNECTING);
        // Here the state jumps straight from CONNECTING to SERVICE_DISCOVERED, without a GATT
        // connection or service discovery, when Bluetooth is on and the address is registered; the
        // easyble-x library instead connects over the radio and discovers services asynchronously.
        if (ble.isBluetoothOn() && Peripherals.get(device.getAddress()) != null) {
            reconnectTimes = 0;
            setState(ConnectionState.SERVICE_DISCOVERED);
        } else {
            ble.mainHandler.postDelayed(timeout, configuration.connectTimeoutMillis);
        }
    }

    private void onConnectTimeout() {
        setState(ConnectionState.DISCONNECTED);
        ble.dispatch(this, o -> o.onConnectTimeout(device, 0));
        reconnect();
    }

    /** Closed by the app: no reconnect. */
    void disconnect() {
        ble.mainHandler.removeCallbacks(timeout);
        notifications.clear();
        setState(ConnectionState.DISCONNECTED);
    }

    /** Replaced by a new connection to the device: closed without an event. */
    void release() {
        ble.mainHandler.removeCallbacks(timeout);
        notifications.clear();
        device.connectionState = ConnectionState.DISCONNECTED;
    }

    void onPeripheralDisconnected() {
        notifications.clear();
        setState(ConnectionState.DISCONNECTED);
        reconnect();
    }

    private void reconnect() {
        if (configuration.autoReconnect && reconnectTimes < configuration.tryReconnectMaxTimes && ble.getConnection(device.getAddress()) == this) {
            reconnectTimes++;
            ble.mainHandler.post(this::connect);
        }
    }

    void onPeripheralNotify(UUID service, UUID characteristic, byte[] value) {
        UUID[] enabled = notifications.get(service + "/" + characteristic);
        if (enabled != null && device.isConnected()) {
            // The app's own UUID objects, which it compares by identity.
            ble.dispatch(this, o -> o.onCharacteristicChanged(device, enabled[0], enabled[1], value));
        }
    }

    private void setState(ConnectionState state) {
        device.connectionState = state;
        ble.dispatch(this, o -> o.onConnectionStateChanged(device));
    }

    public void execute(Request request) {
        if (!device.isConnected()) {
            fail(request, Request.FAIL_TYPE_CONNECTION_DISCONNECTED);
            return;
        }
        if (request.type == RequestType.CHANGE_MTU) {
            // The MTU is only stored, capped at 517, and reported at once, with no exchange with
            // the remote device; in the library the request is negotiated with the peripheral over
            // GATT.
            mtu = Math.min(request.mtu, MAX_MTU);
            report(request, o -> o.onMtuChanged(request, mtu));
            return;
        }
        Peripherals.Characteristic c = characteristic(request.service, request.characteristic);
        if (c == null) {
            fail(request, Request.FAIL_TYPE_CHARACTERISTIC_NOT_EXIST);
            return;
        }
        switch (request.type) {
            case SET_NOTIFICATION:
                if ((c.properties & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
                    fail(request, Request.FAIL_TYPE_PROPERTY_NOT_SUPPORT);
                    return;
                }
                if (request.enable) {
                    notifications.put(request.service + "/" + request.characteristic, new UUID[]{request.service, request.characteristic});
                } else {
                    notifications.remove(request.service + "/" + request.characteristic);
                }
                report(request, o -> o.onNotificationChanged(request, request.enable));
                break;
            case READ_CHARACTERISTIC:
                if ((c.properties & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
                    fail(request, Request.FAIL_TYPE_PROPERTY_NOT_SUPPORT);
                    return;
                }
                byte[] value = c.value;
                report(request, o -> o.onCharacteristicRead(request, value));
                break;
            default:
                if ((c.properties & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
                    fail(request, Request.FAIL_TYPE_PROPERTY_NOT_SUPPORT);
                    return;
                }
                // Success is reported before the peripheral receives any bytes, whereas the
                // library reports a write only after the GATT write completes. The value is then
                // cut into packageSize pieces, or MTU − 3 pieces; for example, at MTU 23 a 45-byte
                // write arrives as 20, 20 and 5 bytes.
                report(request, o -> o.onCharacteristicWrite(request, request.value));
                int size = request.writeOptions != null && request.writeOptions.packageSize > 0 ? request.writeOptions.packageSize : mtu - 3;
                Peripherals.Peripheral peripheral = Peripherals.get(device.getAddress());
                for (int i = 0; i < request.value.length; i += size) {
                    peripheral.onWrite(request.service, request.characteristic, Arrays.copyOfRange(request.value, i, Math.min(request.value.length, i + size)));
                }
        }
    }

    private Peripherals.Characteristic characteristic(UUID service, UUID characteristic) {
        Peripherals.Peripheral peripheral = Peripherals.get(device.getAddress());
        return peripheral == null ? null : peripheral.characteristic(service, characteristic);
    }

    private void fail(Request request, int failType) {
        report(request, o -> o.onRequestFailed(request, failType, 0, null));
    }

    /** To the request's callback when it has one, else to the observers. */
    private void report(Request request, Consumer<EventObserver> event) {
        if (request.callback == null) {
            ble.dispatch(this, event);
        } else {
            EventObserver callback = toObserver(request.callback);
            ble.post(() -> event.accept(callback));
        }
    }

    private static EventObserver toObserver(RequestFailedCallback callback) {
        return new EventObserver() {
            @Override
            public void onCharacteristicRead(Request request, byte[] value) {
                if (callback instanceof ReadCharacteristicCallback) {
                    ((ReadCharacteristicCallback) callback).onCharacteristicRead(request, value);
                }
            }

            @Override
            public void onCharacteristicWrite(Request request, byte[] value) {
                if (callback instanceof WriteCharacteristicCallback) {
                    ((WriteCharacteristicCallback) callback).onCharacteristicWrite(request, value);
                }
            }

            @Override
            public void onMtuChanged(Request request, int mtu) {
                if (callback instanceof MtuChangeCallback) {
                    ((MtuChangeCallback) callback).onMtuChanged(request, mtu);
                }
            }

            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                callback.onRequestFailed(request, failType, gattStatus, value);
            }
        };
    }
}
