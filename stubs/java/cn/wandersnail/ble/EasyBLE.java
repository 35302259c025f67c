/*
 * Keeps one process-wide instance, which holds connections by address in insertion order, the
 * registered observers and the scan listeners. Every callback goes through post, which runs it
 * inline, on a single background thread created on first use, or on the main looper.
 */
package cn.wandersnail.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import cn.wandersnail.commons.poster.ThreadMode;

/**
 * Stand-in for easyble-x's EasyBLE (cn.wandersnail:easyble-x, not served here; and no radio is at
 * hand). It scans, connects to and talks with the in-process peripherals of Peripherals, and calls
 * the observers and listeners on the thread that the builder's ThreadMode names. Pairing goes to
 * the system's BluetoothAdapter.
 */
public class EasyBLE {
    private static final String TAG = "EasyBLE";
    private static volatile EasyBLE instance;

    public final ScanConfiguration scanConfiguration;
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadMode threadMode;
    private ExecutorService background;
    private final List<EventObserver> observers = new CopyOnWriteArrayList<>();
    private final List<cn.wandersnail.ble.callback.ScanListener> scanListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Connection> connections = new LinkedHashMap<>();
    private final Runnable stopScanRunnable = this::stopScan;
    private Application application;
    private BroadcastReceiver adapterStateReceiver;
    private volatile boolean scanning;
    private boolean logEnabled;

    private EasyBLE(EasyBLEBuilder builder) {
        this.scanConfiguration = builder.scanConfiguration;
        this.threadMode = builder.methodDefaultThreadMode;
    }

    static synchronized EasyBLE create(EasyBLEBuilder builder) {
        instance = new EasyBLE(builder);
        return instance;
    }

    public static EasyBLE getInstance() {
        if (instance == null) {
            create(new EasyBLEBuilder());
        }
        return instance;
    }

    public static EasyBLEBuilder getBuilder() {
        return new EasyBLEBuilder();
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /** Follows the adapter's state for the observers. */
    public synchronized void initialize(Application application) {
        if (this.application != null) {
            return;
        }
        this.application = application;
        adapterStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
                dispatch(null, o -> o.onBluetoothAdapterStateChanged(state));
            }
        };
        application.registerReceiver(adapterStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public boolean isInitialized() {
        return application != null;
    }

    public synchronized void destroy() {
        stopScanQuietly();
        for (Connection connection : getOrderedConnections()) {
            connection.disconnect();
        }
        synchronized (connections) {
            connections.clear();
        }
        observers.clear();
        scanListeners.clear();
        if (application != null) {
            application.unregisterReceiver(adapterStateReceiver);
            application = null;
        }
        if (background != null) {
            background.shutdown();
            background = null;
        }
    }

    public boolean isObserverRegistered(EventObserver observer) {
        return observers.contains(observer);
    }

    public void registerObserver(EventObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregisterObserver(EventObserver observer) {
        observers.remove(observer);
    }

    public void addScanListener(cn.wandersnail.ble.callback.ScanListener listener) {
        if (!scanListeners.contains(listener)) {
            scanListeners.add(listener);
        }
    }

    public void removeScanListener(cn.wandersnail.ble.callback.ScanListener listener) {
        scanListeners.remove(listener);
    }

    /** Reports each registered peripheral, and stops after the configured period. */
    public synchronized void startScan() {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            postScan(l -> l.onScanError(1, "Bluetooth is off"));
            return;
        }
        scanning = true;
        postScan(cn.wandersnail.ble.callback.ScanListener::onScanStart);
        // No radio scan runs: each registered peripheral is reported once, right away, and nothing
        // more appears during the scan period, unlike easyble-x, which reports advertisements as
        // the radio receives them.
        for (Peripherals.Peripheral peripheral : Peripherals.all()) {
            Device device = new Device(adapter.getRemoteDevice(peripheral.address));
            postScan(l -> l.onScanResult(device, false));
        }
        mainHandler.postDelayed(stopScanRunnable, scanConfiguration.scanPeriodMillis);
    }

    public synchronized void stopScan() {
        if (scanning) {
            stopScanQuietly();
            postScan(cn.wandersnail.ble.callback.ScanListener::onScanStop);
        }
    }

    public synchronized void stopScanQuietly() {
        scanning = false;
        mainHandler.removeCallbacks(stopScanRunnable);
    }

    public boolean isScanning() {
        return scanning;
    }

    public Connection connect(String address, ConnectionConfiguration configuration) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter == null ? null : connect(new Device(adapter.getRemoteDevice(address)), configuration, null);
    }

    public Connection connect(Device device, ConnectionConfiguration configuration) {
        return connect(device, configuration, null);
    }

    /** observer: told of this connection's events, beside the registered observers. */
    public Connection connect(Device device, ConnectionConfiguration configuration, EventObserver observer) {
        Connection old = getConnection(device);
        if (old != null) {
            // replaced, not dropped: its observers hear nothing more of it
            old.release();
        }
        Connection connection = new Connection(this, device, configuration == null ? new ConnectionConfiguration() : configuration, observer);
        synchronized (connections) {
            connections.remove(device.getAddress());
            connections.put(device.getAddress(), connection);
        }
        connection.connect();
        return connection;
    }

    public void disconnectConnection(Device device) {
        if (device != null) {
            disconnectConnection(device.getAddress());
        }
    }

    public void disconnectConnection(String address) {
        Connection connection;
        synchronized (connections) {
            connection = connections.remove(address);
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    public Connection getConnection(Device device) {
        return device == null ? null : getConnection(device.getAddress());
    }

    public Connection getConnection(String address) {
        synchronized (connections) {
            return connections.get(address);
        }
    }

    /** In the order they were made. */
    public List<Connection> getOrderedConnections() {
        synchronized (connections) {
            return new ArrayList<>(connections.values());
        }
    }

    public Connection getLastConnection() {
        List<Connection> list = getOrderedConnections();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBluetoothOn() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public int getBondState(String address) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter == null ? BluetoothDevice.BOND_NONE : adapter.getRemoteDevice(address).getBondState();
    }

    public void createBond(String address) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.getRemoteDevice(address).createBond();
        }
    }

    public void removeBond(String address) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            removeBond(adapter.getRemoteDevice(address));
        }
    }

    /** Unpairs the bonded devices that the filter accepts. */
    public void clearBondDevices(RemoveBondFilter filter) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter == null) {
            return;
        }
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            if (filter == null || filter.accept(device)) {
                removeBond(device);
            }
        }
    }

    private static void removeBond(BluetoothDevice device) {
        try {
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "removeBond " + device, e);
        }
    }

    /** To the connection's own observer and to the registered observers. */
    void dispatch(Connection connection, Consumer<EventObserver> event) {
        if (logEnabled) {
            Log.d(TAG, "event of " + (connection == null ? "adapter" : connection.getDevice()));
        }
        if (connection != null && connection.observer != null) {
            EventObserver own = connection.observer;
            post(() -> event.accept(own));
        }
        for (EventObserver observer : observers) {
            if (connection == null || observer != connection.observer) {
                post(() -> event.accept(observer));
            }
        }
    }

    private void postScan(Consumer<cn.wandersnail.ble.callback.ScanListener> event) {
        for (cn.wandersnail.ble.callback.ScanListener listener : scanListeners) {
            post(() -> event.accept(listener));
        }
    }

    synchronized void post(Runnable runnable) {
        switch (threadMode) {
            case POSTING:
                runnable.run();
                break;
            case BACKGROUND:
                if (background == null) {
                    background = Executors.newSingleThreadExecutor();
                }
                background.execute(runnable);
                break;
            default:
                mainHandler.post(runnable);
        }
    }
}
