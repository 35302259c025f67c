package cn.wandersnail.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for easyble-x's Device (not served here): a remote device, its advertisement and the
 * state of its connection. A device that a peripheral of Peripherals stands for takes its name and
 * scan record from it.
 */
public class Device implements Parcelable {
    private final BluetoothDevice originDevice;
    private final String name;
    private final byte[] scanRecord;
    volatile ConnectionState connectionState = ConnectionState.DISCONNECTED;

    public Device(BluetoothDevice originDevice) {
        this.originDevice = originDevice;
        Peripherals.Peripheral peripheral = Peripherals.get(originDevice.getAddress());
        this.name = peripheral != null ? peripheral.name : nameOf(originDevice);
        this.scanRecord = peripheral != null ? peripheral.scanRecord : null;
    }

    private static String nameOf(BluetoothDevice device) {
        try {
            return device.getName();
        } catch (SecurityException e) {
            return null;
        }
    }

    public BluetoothDevice getOriginDevice() {
        return originDevice;
    }

    public String getAddress() {
        return originDevice.getAddress();
    }

    public String getName() {
        return name;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    /** Connected, with its services discovered. */
    public boolean isConnected() {
        return connectionState == ConnectionState.SERVICE_DISCOVERED;
    }

    public boolean isDisconnected() {
        return connectionState == ConnectionState.DISCONNECTED;
    }

    /** A device travels in an Intent as its BluetoothDevice; the state is read again on arrival. */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originDevice, flags);
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel source) {
            return new Device(source.readParcelable(BluetoothDevice.class.getClassLoader()));
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof Device && getAddress().equals(((Device) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }

    @Override
    public String toString() {
        return "Device{name=" + name + ", address=" + getAddress() + ", state=" + connectionState + "}";
    }
}
