/*
 * Runs the BLE client end to end against a peripheral the test declares: the scan reports it,
 * connect plus a listener that turns on notifications once connected, and a write that reaches the
 * peripheral in packets it answers. A single await helper pumps the main looper while waiting on
 * lists filled from callbacks, which are copy-on-write lists because callbacks may come from other
 * threads.
 */
package com.obleto.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Looper;

import com.obleto.ble.event.BleEventObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.Peripherals;

/**
 * The BLE client finds, connects to and talks with a device (one that lives in the easyble-x
 * stand-in): it scans, connects, enables notifications and writes in packets of MTU - 3 bytes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleClientTest {
    /**
     * Address and name the scan must report, and the service that holds one notify and one write
     * characteristic.
     */
    private static final String MAC = "11:22:33:44:55:66";
    private static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    /**
     * Polls for up to 5 s, moving the main looper 20 ms and sleeping 10 ms of real time each round
     * so other threads can also run. A final assert reports what never happened.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void scansConnectsAndWritesInPacketsThatThePeripheralAnswers() throws Exception {
        List<byte[]> packets = new CopyOnWriteArrayList<>();
        // Each write is recorded, then answered with a one-byte notification holding the packet's
        // length, so the number of replies equals the number of packets.
        Peripherals.add(new Peripherals.Peripheral(MAC, "Ring-1")
                .addCharacteristic(SERVICE, NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, null)
                .addCharacteristic(SERVICE, WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE, null)
                .setWriteHandler((peripheral, service, characteristic, value) -> {
                    packets.add(value);
                    peripheral.notify(SERVICE, NOTIFY, new byte[]{(byte) value.length});
                }));
        // Bluetooth is switched on before init and the scan, which need an enabled adapter.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BleClient client = BleClient.getInstance();
        client.init((Application) RuntimeEnvironment.getApplication(), false);

        List<Device> found = new CopyOnWriteArrayList<>();
        client.addScanListener(new BleClient.OnScanListener() {
            @Override
            public void onScanStart() {
            }

            @Override
            public void onScanStop() {
            }

            @Override
            public void onScanResult(Device device, boolean isConnectedBySys) {
                found.add(device);
            }

            @Override
            public void onScanError(int errorCode, String errorMsg) {
            }
        });
        client.startScan();
        await("found", () -> found.size() == 1);
        Device device = found.get(0);
        assertEquals(MAC, device.getAddress());
        assertEquals("Ring-1", device.getName());

        List<byte[]> replies = new CopyOnWriteArrayList<>();
        client.connect(device, new BleEventObserver() {
            @Override
            public void onConnectionStateChanged(Device device) {
                if (device.isConnected()) {
                    // Notifications are enabled only once the connection is up, from inside the
                    // state callback.
                    client.onNotify(device, SERVICE, NOTIFY);
                }
            }

            @Override
            public void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
                replies.add(value);
            }
        });
        await("notifying", () -> client.isNotify(device, SERVICE, NOTIFY));
        assertEquals(device, client.getDevice());

        // With the default MTU of 23, packets carry 23 - 3 = 20 bytes, so 50 bytes go out as 20 +
        // 20 + 10: three packets, three replies.
        client.onWrite(device, SERVICE, WRITE, new byte[50]);
        await("three replies", () -> replies.size() == 3);
        assertEquals(20, packets.get(0).length);
        assertEquals(20, packets.get(1).length);
        assertEquals(10, packets.get(2).length);

        client.disconnect(device);
        await("disconnected", device::isDisconnected);
    }
}
