package cn.wandersnail.ble;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the easyble-x stand-in (the library isn't served here, and no radio is at hand): the
 * peripherals that live in this process. A test or the start adds a device with its services,
 * characteristics (GATT properties and value) and a handler that answers writes; scans find the
 * registered ones, connects reach them, and the handler answers through notify().
 */
public final class Peripherals {
    private static final Map<String, Peripheral> PERIPHERALS = new LinkedHashMap<>();

    private Peripherals() {
    }

    /** Answers the app's writes to a peripheral, e.g. by notifying a reply. */
    public interface WriteHandler {
        void onWrite(Peripheral peripheral, UUID service, UUID characteristic, byte[] value);
    }

    public static synchronized void add(Peripheral peripheral) {
        PERIPHERALS.put(peripheral.address, peripheral);
    }

    public static synchronized void remove(String address) {
        PERIPHERALS.remove(address);
    }

    public static synchronized Peripheral get(String address) {
        return PERIPHERALS.get(address);
    }

    static synchronized List<Peripheral> all() {
        return new ArrayList<>(PERIPHERALS.values());
    }

    public static class Peripheral {
        public final String address;
        public final String name;
        byte[] scanRecord;
        WriteHandler writeHandler;
        final Map<UUID, Map<UUID, Characteristic>> services = new LinkedHashMap<>();

        /** address: a MAC such as "11:22:33:44:55:66". */
        public Peripheral(String address, String name) {
            this.address = address;
            this.name = name;
        }

        /** The advertisement that scans report. */
        public Peripheral setScanRecord(byte[] scanRecord) {
            this.scanRecord = scanRecord;
            return this;
        }

        /** properties: BluetoothGattCharacteristic.PROPERTY_* flags. */
        public Peripheral addCharacteristic(UUID service, UUID characteristic, int properties, byte[] value) {
            Map<UUID, Characteristic> characteristics = services.get(service);
            if (characteristics == null) {
                characteristics = new LinkedHashMap<>();
                services.put(service, characteristics);
            }
            characteristics.put(characteristic, new Characteristic(properties, value));
            return this;
        }

        /** Without a handler, a write just becomes the characteristic's value. */
        public Peripheral setWriteHandler(WriteHandler writeHandler) {
            this.writeHandler = writeHandler;
            return this;
        }

        public void setValue(UUID service, UUID characteristic, byte[] value) {
            characteristic(service, characteristic).value = value;
        }

        public byte[] getValue(UUID service, UUID characteristic) {
            return characteristic(service, characteristic).value;
        }

        /** Sends a notification to the app, if it is connected and has enabled it. */
        public void notify(UUID service, UUID characteristic, byte[] value) {
            Connection connection = EasyBLE.getInstance().getConnection(address);
            if (connection != null) {
                connection.onPeripheralNotify(service, characteristic, value);
            }
        }

        /** Drops the link, as a device going out of range or off does. */
        public void disconnect() {
            Connection connection = EasyBLE.getInstance().getConnection(address);
            if (connection != null) {
                connection.onPeripheralDisconnected();
            }
        }

        Characteristic characteristic(UUID service, UUID characteristic) {
            Map<UUID, Characteristic> characteristics = services.get(service);
            return characteristics == null ? null : characteristics.get(characteristic);
        }

        void onWrite(UUID service, UUID characteristic, byte[] value) {
            if (writeHandler != null) {
                writeHandler.onWrite(this, service, characteristic, value);
            } else {
                characteristic(service, characteristic).value = value;
            }
        }
    }

    static class Characteristic {
        final int properties;
        byte[] value;

        Characteristic(int properties, byte[] value) {
            this.properties = properties;
            this.value = value;
        }
    }
}
