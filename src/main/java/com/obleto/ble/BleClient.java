/*
 * Wraps the EasyBLE library behind one process-wide object, so callers set up scanning once and
 * then scan, connect, toggle notifications, read, write and manage bonds through it. init must run
 * first. Almost every other method starts with checkInit, which throws a RuntimeException if
 * EasyBLE is missing or not initialized. Connections, scan state and observers are held inside
 * EasyBLE. This class keeps only a mirror list of observers, a cached BluetoothManager, and at
 * most one system receiver each for bond changes and link changes. Those receivers go through
 * ReceiverUtils, each replaces any earlier one of its kind, and destroy unregisters both before
 * tearing EasyBLE down.
 */
package com.obleto.ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import cn.wandersnail.ble.Connection;
import cn.wandersnail.ble.ConnectionConfiguration;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.EasyBLE;
import cn.wandersnail.ble.ReadCharacteristicBuilder;
import cn.wandersnail.ble.RemoveBondFilter;
import cn.wandersnail.ble.Request;
import cn.wandersnail.ble.RequestBuilderFactory;
import cn.wandersnail.ble.ScanConfiguration;
import cn.wandersnail.ble.SetNotificationBuilder;
import cn.wandersnail.ble.WriteCharacteristicBuilder;
import cn.wandersnail.ble.WriteOptions;
import cn.wandersnail.ble.callback.ReadCharacteristicCallback;
import cn.wandersnail.ble.callback.ScanListener;
import cn.wandersnail.ble.callback.WriteCharacteristicCallback;
import cn.wandersnail.commons.base.AppHolder;
import cn.wandersnail.commons.poster.ThreadMode;

import com.obleto.ble.event.BleEventObserver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BleClient {
    /**
     * Marked volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile BleClient client;
    /**
     * Mirrors the observers added through this class. An entry is added only when EasyBLE did not
     * already have the observer registered, and removed only when EasyBLE still had it.
     */
    private final List<BleEventObserver> listObs = new LinkedList<>();

    // 安卓内置蓝牙连接相关状态 方法
    private BluetoothManager bluetoothManager;
    /**
     * Holds the current bond-state receiver, or null. Each onBluetoothBondChangedListener call
     * replaces it, and destroy clears it.
     */
    private BroadcastReceiver receiverBondState;
    /**
     * Holds the current adapter/ACL receiver, or null. Each onBluetoothConnectListener call
     * replaces it, and destroy clears it.
     */
    private BroadcastReceiver receiverConnected;

    private BleClient() {

    }

    public static BleClient getInstance() {
        // The first check skips the class lock once the instance exists. The second check inside
        // the lock stops two threads that both saw null from building two instances.
        if (client == null) {
            synchronized (BleClient.class) {
                if (client == null) {
                    client = new BleClient();
                }
            }
        }
        return client;
    }

    /**
     * Builds the global scan defaults and initializes EasyBLE. It must run before any method that
     * calls checkInit. isDebug only switches library logging on or off.
     */
    public void init(Application application, boolean isDebug) {
        // AppHolder is set up first because later methods take their Context from it for
        // receivers, the Bluetooth system service and the LE feature check.
        AppHolder.initialize(application);
        ScanConfiguration configuration = new ScanConfiguration()
                .setScanSettings(new android.bluetooth.le.ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_BALANCED) // 平衡模式
                        .build())
                .setScanPeriodMillis(15 * 1000)// 扫描15秒后自动停止
                .setAcceptSysConnectedDevice(true)// 接受系统里已连接的设备
                .setOnlyAcceptBleDevice(false);// 是否只接受具有低功耗蓝牙特性的设备
        // Observer methods need no annotation and run on a background thread by default, so an
        // observer that touches UI must switch threads itself.
        EasyBLE ble = EasyBLE.getBuilder()
                .setScanConfiguration(configuration)
                .setObserveAnnotationRequired(false)// 观察方法是否需要@Observe注解
                .setMethodDefaultThreadMode(ThreadMode.BACKGROUND)
                .build();
        //设置是否输出日志
        ble.setLogEnabled(isDebug);
        ble.initialize(application);
    }

    /**
     * 设置&添加观察者
     *
     * @param obs
     */
    public void addObserver(final BleEventObserver obs) {
        // Registration is keyed on EasyBLE's own state. An observer EasyBLE already has is left
        // untouched even if listObs lacks it, and a duplicate is never added twice to listObs.
        checkInit();
        Log.e("BleClient", "addObserver ==" + obs);
        if (!EasyBLE.getInstance().isObserverRegistered(obs)) {
            if (!listObs.contains(obs)) listObs.add(obs);
            EasyBLE.getInstance().registerObserver(obs);
        }
    }

    /**
     * 移除观察者
     *
     * @param obs
     */
    public void removeObserver(final BleEventObserver obs) {
        checkInit();
        // If EasyBLE no longer holds the observer, nothing is removed, listObs included.
        if (EasyBLE.getInstance().isObserverRegistered(obs)) {
            listObs.remove(obs);
            EasyBLE.getInstance().unregisterObserver(obs);
        }
    }

    /**
     * 是否只接受具有低功耗蓝牙特性的设备
     */
    public void onlyScanBleDeviceEnable() {
        checkInit();
        // Changes the scan configuration object owned by EasyBLE, so it applies to scans started
        // after this call. Passing false, as the next method does, also lets bonded classic
        // devices appear.
        EasyBLE.getInstance().scanConfiguration.setOnlyAcceptBleDevice(true);
    }

    /**
     * 是否只接受具有低功耗蓝牙特性的设备 false.则绑定的设备也可以收到
     */
    public void onlyScanBleDeviceDisable() {
        checkInit();
        EasyBLE.getInstance().scanConfiguration.setOnlyAcceptBleDevice(false);
    }

    /**
     * 扫描多久（毫秒） 默认15秒
     */
    public void setScanTime(int millis) {
        checkInit();
        // Overrides the 15-second period set in init. The unit is milliseconds, so 30000 scans for
        // 30 seconds before stopping on its own.
        EasyBLE.getInstance().scanConfiguration.setScanPeriodMillis(millis);
    }

    /**
     * 开始扫描
     */
    public void startScan() {
        checkInit();
        // Any running scan is stopped quietly first, so each call begins a fresh scan period
        // instead of overlapping the previous one.
        stopScanQuietly();
        EasyBLE.getInstance().startScan();
    }

    /**
     * 有回调的停止扫描
     */
    public void stopScan() {
        checkInit();
        EasyBLE.getInstance().stopScan();
    }

    /**
     * 安静的停止扫描
     */
    public void stopScanQuietly() {
        checkInit();
        EasyBLE.getInstance().stopScanQuietly();
    }

    /**
     * An empty abstract subtype of the library's ScanListener. addScanListener and
     * removeScanListener accept only this type.
     */
    public static abstract class OnScanListener implements ScanListener {
    }

    public void addScanListener(OnScanListener listener) {
        checkInit();
        // A null listener is ignored instead of being handed to EasyBLE.
        if (listener == null) return;
        EasyBLE.getInstance().addScanListener(listener);
    }

    public void removeScanListener(OnScanListener listener) {
        checkInit();
        if (listener == null) return;
        EasyBLE.getInstance().removeScanListener(listener);
    }

    /**
     * 连接设备
     */
    public void connect(Device device) {
        // Uses fixed settings: a 10-second connect timeout, a 1-second timeout per queued request,
        // library auto-reconnect on, and connectGatt's autoConnect flag set so the system keeps
        // trying until the link comes up.
        checkInit();
        ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration();
        connectionConfiguration.setConnectTimeoutMillis(10000);
        connectionConfiguration.setRequestTimeoutMillis(1000);
        connectionConfiguration.setAutoReconnect(true);//是否会自动重连
        //连接的时候,是否使用BluetoothDevice的connectGatt的第4个参数`autoConnect`为一直尝试直到连接成功
        connectionConfiguration.setUseAutoConnect(true);
        EasyBLE.getInstance().connect(device, connectionConfiguration);
    }

    /**
     * 连接设备
     */
    public void connect(Device device, BleEventObserver observer) {
        // Uses the same fixed settings as connect(Device). It then goes through the three-argument
        // overload so the given observer is passed to EasyBLE together with this connection.
        checkInit();
        ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration();
        connectionConfiguration.setConnectTimeoutMillis(10000);
        connectionConfiguration.setRequestTimeoutMillis(1000);
        connectionConfiguration.setAutoReconnect(true);//是否会自动重连
        //连接的时候,是否使用BluetoothDevice的connectGatt的第4个参数`autoConnect`为一直尝试直到连接成功
        connectionConfiguration.setUseAutoConnect(true);
        connect(device, connectionConfiguration, observer);
    }

    public void connect(Device device, ConnectionConfiguration configuration, BleEventObserver observer) {
        checkInit();
        // The caller's configuration goes to EasyBLE unchanged, with none of the defaults used by
        // the other overloads.
        EasyBLE.getInstance().connect(device, configuration, observer);
    }

    /**
     * 连接设备
     */
    public void connect(String mac) {
        // Same fixed settings as connect(Device), but EasyBLE resolves the device from the MAC
        // string.
        checkInit();
        ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration();
        connectionConfiguration.setConnectTimeoutMillis(10000);
        connectionConfiguration.setRequestTimeoutMillis(1000);
        connectionConfiguration.setAutoReconnect(true);//是否会自动重连
        //连接的时候,是否使用BluetoothDevice的connectGatt的第4个参数`autoConnect`为一直尝试直到连接成功
        connectionConfiguration.setUseAutoConnect(true);
        EasyBLE.getInstance().connect(mac, connectionConfiguration);
    }

    public void disconnect(Device device) {
        checkInit();
        EasyBLE.getInstance().disconnectConnection(device);
    }

    public void disconnect(String mac) {
        checkInit();
        EasyBLE.getInstance().disconnectConnection(mac);
    }

    public Connection getConnection(Device device) {
        checkInit();
        return EasyBLE.getInstance().getConnection(device);
    }

    public Connection getConnection(String mac) {
        checkInit();
        return EasyBLE.getInstance().getConnection(mac);
    }

    public void destroy() {
        // Both receivers are unregistered and their fields nulled before EasyBLE is destroyed.
        // Without the nulling, a second destroy would try to unregister them again. Because
        // checkInit runs first, calling this before init throws.
        checkInit();
        if (receiverBondState != null) {
            ReceiverUtils.unregisterReceiver(AppHolder.getInstance().getContext(), receiverBondState);
            receiverBondState = null;
        }
        if (receiverConnected != null) {
            ReceiverUtils.unregisterReceiver(AppHolder.getInstance().getContext(), receiverConnected);
            receiverConnected = null;
        }
        EasyBLE.getInstance().destroy();
    }


    /**
     * 获取当前设备
     */
    public List<Device> getDevices() {
        // Copies the devices of EasyBLE's ordered connections into a new list in that same order.
        // When there are no connections it returns the empty list.
        checkInit();
        List<Device> list = new ArrayList<>();
        List<Connection> list2 = EasyBLE.getInstance().getOrderedConnections();
        if (list2.size() == 0) return list;
        for (Connection connection : list2) {
            list.add(connection.getDevice());
        }
        return list;
    }

    public Device getDevice() {
        checkInit();
        // Returns the device of the connection EasyBLE reports as last, or null if there is none.
        Connection conn = EasyBLE.getInstance().getLastConnection();
        return conn == null ? null : conn.getDevice();
    }


    public void onNotify(Device device, UUID service, UUID characteristic) {
        checkInit();
        Connection conn = EasyBLE.getInstance().getConnection(device);
        if (conn == null) return;
        // Enabling is skipped when notifications are already on, so repeated calls queue no extra
        // request. A device with no connection is ignored silently.
        if (!conn.isNotificationEnabled(service, characteristic)) {
            RequestBuilderFactory factory = new RequestBuilderFactory();
            SetNotificationBuilder builder = factory.getSetNotificationBuilder(
                    service,
                    characteristic,
                    true
            );
            builder.build().execute(conn);
        }
    }

    public boolean isNotify(Device device, UUID service, UUID characteristic) {
        checkInit();
        Connection conn = EasyBLE.getInstance().getConnection(device);
        // Returns false both for a device with no connection and for a connected device whose
        // notifications are off.
        if (conn == null) return false;
        if (conn.isNotificationEnabled(service, characteristic))
            return true;
        return false;
    }

    public void unNotify(Device device, UUID service, UUID characteristic) {
        checkInit();
        Connection conn = EasyBLE.getInstance().getConnection(device);
        if (conn == null) return;
        // Mirrors onNotify: a disable request is queued only while notifications are enabled, so
        // repeated calls send nothing more.
        if (conn.isNotificationEnabled(service, characteristic)) {
            RequestBuilderFactory factory = new RequestBuilderFactory();
            SetNotificationBuilder builder = factory.getSetNotificationBuilder(
                    service,
                    characteristic,
                    false
            );
            builder.build().execute(conn);
        }
    }

    public void onWrite(Device device, UUID service, UUID characteristic, byte[] data) {
        // Passes a null tag, which the five-argument overload turns into "onWrite".
        onWrite(device, service, characteristic, data, null);
    }

    /**
     * 写入
     *
     * @param device
     * @param service
     * @param characteristic
     * @param data
     * @param tag            用于标记此次传递
     */
    public void onWrite(Device device, UUID service, UUID characteristic, byte[] data, String tag) {
        // Queues one write on the device's connection, or returns quietly if there is none. The
        // library splits the data into packages of MTU minus the 3-byte ATT header; the default
        // MTU of 23 gives 20-byte packages, so 50 bytes go out as 20, 20 and 10.
        checkInit();
        Connection conn = EasyBLE.getInstance().getConnection(device);
        if (conn == null) return;
        Log.d("BleClient", "开始写入");
        RequestBuilderFactory factory = new RequestBuilderFactory();
        WriteCharacteristicBuilder builder = factory.getWriteCharacteristicBuilder(
                service, characteristic, data
        );
        // A null or empty tag becomes "onWrite", so every request from here carries a tag.
        builder.setTag(TextUtils.isEmpty(tag) ? "onWrite" : tag);
        int writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        //判断WriteType
        if (conn.hasProperty(service, characteristic, BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) {
            writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE;
        }
        // Packages and requests are sent back to back with no delay, and the library does not wait
        // for each write result before sending the next package.
        builder.setWriteOptions(new WriteOptions.Builder()
                .setPackageSize(conn.getMtu() - 3)
                .setPackageWriteDelayMillis(0)
                .setRequestWriteDelayMillis(0)
                .setWaitWriteResult(false)
                .setWriteType(writeType)
                .build()
        );
        // The callback only logs. The caller of onWrite gets neither success nor failure back from
        // this method.
        builder.setCallback(new WriteCharacteristicCallback() {
            @Override
            public void onCharacteristicWrite(Request request, byte[] data) {
                Log.d("BleClient", "onCharacteristicWrite " + request);
            }

            @Override
            public void onRequestFailed(Request request, int i, int i1, Object o) {
                Log.d("BleClient", "onRequestFailed " + request);
            }
        });
        builder.build().execute(conn);
    }

    public void onRead(Device device, UUID service, UUID characteristic) {
        checkInit();
        Connection conn = EasyBLE.getInstance().getConnection(device);
        if (conn == null) return;
        Log.d("BleClient", "开始读取");
        RequestBuilderFactory factory = new RequestBuilderFactory();
        ReadCharacteristicBuilder readBuilder = factory.getReadCharacteristicBuilder(service, characteristic);
        // The value read arrives only in this callback, which logs it, so onRead returns nothing
        // to its caller.
        readBuilder.setCallback(new ReadCharacteristicCallback() {
            @Override
            public void onCharacteristicRead(Request request, byte[] data) {
                Log.d("BleClient", "onCharacteristicRead " + request);
            }

            @Override
            public void onRequestFailed(Request request, int i, int i1, Object o) {
                Log.d("BleClient", "onCharacteristicRead onRequestFailed" + request);
            }
        });
        readBuilder.build().execute(conn);
    }

    private void checkInit() {
        // Public methods call this first, so using the client before init fails at once with a
        // message naming the init call. It does not create or repair anything.
        if (EasyBLE.getInstance() == null || !EasyBLE.getInstance().isInitialized()) {
            throw new RuntimeException("-----easyBLE is null ,must use BleClient.getInstance().init(Application) init!------");
        }
    }

    /**
     * 监听蓝牙绑定状态变化 通知 当前的状态
     */
    public void onBluetoothBondChangedListener(BluetoothBondListener bluetoothBondListener) {
        // Any exception here, including the one from checkInit, is printed and swallowed, so a
        // failed registration goes unnoticed by the caller.
        try {
            checkInit();
            // The previous receiver is unregistered first, so only the listener from the latest
            // call is notified. The field is then overwritten with the new one.
            if (receiverBondState != null) {
                ReceiverUtils.unregisterReceiver(AppHolder.getInstance().getContext(), receiverBondState);
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            receiverBondState = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();//获取广播内容
                    if (TextUtils.isEmpty(action)) return;
                    switch (action) {
                        case BluetoothDevice.ACTION_BOND_STATE_CHANGED://广播系统蓝牙绑定状态改变
                            BluetoothDevice device_bond = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取设备
                            // Defaults to -1 when the broadcast carries no bond state, and that
                            // value is passed through to the listener as is.
                            int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                            if (device_bond != null && bluetoothBondListener != null) {
                                // Only the device's MAC string is forwarded, not the
                                // BluetoothDevice, together with the raw BluetoothDevice BOND_*
                                // value.
                                bluetoothBondListener.onBondStateChanged(device_bond.getAddress(), bond);
                            }
                            break;
                    }
                }
            };
            ReceiverUtils.registerReceiver(AppHolder.getInstance().getContext(), receiverBondState, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface BluetoothBondListener {
        void onBondStateChanged(String mac, int bondState);
    }

    /**
     * 监听蓝牙连接状态变化
     *
     * @param bluetoothConnectChangedListener
     */
    public void onBluetoothConnectListener(BluetoothConnectChangedListener bluetoothConnectChangedListener) {
        try {
            // As with the bond listener, failures from checkInit or registration are caught and
            // only printed.
            checkInit();
            //注册打开关闭广播
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            // Replaces any earlier receiver, so one connect listener is active at a time.
            if (receiverConnected != null) {
                ReceiverUtils.unregisterReceiver(AppHolder.getInstance().getContext(), receiverConnected);
            }
            receiverConnected = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();//获取广播内容
                    if (TextUtils.isEmpty(action)) return;
                    switch (action) {
                        case BluetoothDevice.ACTION_ACL_CONNECTED://广播系统设备连接状态改变
                            // ACL broadcasts report low-level links for any device the system
                            // connects to, not only connections made through EasyBLE.
                            BluetoothDevice device_connect = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取设备
                            if (device_connect != null && bluetoothConnectChangedListener != null) {
                                bluetoothConnectChangedListener.onConnected(device_connect);
                            }
                            break;
                        case BluetoothDevice.ACTION_ACL_DISCONNECTED://广播系统设备连接状态改变
                            BluetoothDevice device_disconnect = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);//获取设备
                            if (device_disconnect != null && bluetoothConnectChangedListener != null) {
                                bluetoothConnectChangedListener.onDisconnected(device_disconnect);
                            }
                            break;
                    }
                }
            };
            ReceiverUtils.registerReceiver(AppHolder.getInstance().getContext(), receiverConnected, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface BluetoothConnectChangedListener {
        void onConnected(BluetoothDevice device);

        void onDisconnected(BluetoothDevice device);
    }

    /* STATE_DISCONNECTED 0 表示设备已经断开连接
     *STATE_CONNECTING 1 表示设备正在连接中
     *STATE_CONNECTED 2 表示设备已成功连接
     *STATE_DISCONNECTING 3 表示设备正在断开连接中
     */
    private void check(int status) {
        // Turns a BluetoothProfile connection-state int into a readable log line. Any value
        // outside the four listed constants is logged as unknown.
        switch (status) {
            case BluetoothProfile.STATE_DISCONNECTED:
                Log.i("BluetoothConnect", status + "> 表示设备已经断开连接");
                break;
            case BluetoothProfile.STATE_CONNECTING:
                Log.i("BluetoothConnect", status + "> 表示设备正在连接中");
                break;
            case BluetoothProfile.STATE_CONNECTED:
                Log.i("BluetoothConnect", status + "> 表示设备已成功连接");
                break;
            case BluetoothProfile.STATE_DISCONNECTING:
                Log.i("BluetoothConnect", status + "> 表示设备正在断开连接中");
                break;
            default:
                Log.i("BluetoothConnect", status + "> 未知状态");
                break;
        }
    }

    public BluetoothDevice getRemoteDevice(String mac) {
        // Returns null for a null or empty MAC, or when EasyBLE has no adapter. The Android
        // adapter itself throws IllegalArgumentException for a malformed address string.
        BluetoothDevice device = null;
        if (!TextUtils.isEmpty(mac)) {
            BluetoothAdapter bluetoothAdapter = EasyBLE.getInstance().getBluetoothAdapter();
            if (bluetoothAdapter != null)
                device = bluetoothAdapter.getRemoteDevice(mac);
        }
        return device;
    }

    public BluetoothManager getBluetoothManager() {
        // The system service is looked up on first use and cached. Null is returned whenever LE is
        // not supported, even if a manager was cached earlier.
        if (isBleSupported()) {
            if (bluetoothManager == null)
                bluetoothManager = (BluetoothManager) AppHolder.getInstance().getContext().getSystemService(Context.BLUETOOTH_SERVICE);
            return bluetoothManager;
        }
        return null;
    }

    /**
     * 获取设备绑定状态
     */
    public int getBondState(String mac) {
        checkInit();
        return EasyBLE.getInstance().getBondState(mac);
    }

    /**
     * 当前是否正在扫描
     */
    public boolean isScanning() {
        checkInit();
        return EasyBLE.getInstance().isScanning();
    }

    /**
     * 当前是否开启蓝牙
     */
    public boolean isBluetoothOpened() {
        return EasyBLE.getInstance().isBluetoothOn();
    }

    /**
     * 当前硬件是否支持
     */
    public boolean isBleSupported() {
        // Returns false when AppHolder has no Context; otherwise it asks the package manager for
        // the LE hardware feature.
        return AppHolder.getInstance().getContext() == null ? false : AppHolder.getInstance().getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * onSucceed may receive an empty list. onError is called instead when any exception occurs
     * during the check.
     */
    public interface BluetoothConnectedListener {
        void onSucceed(List<BluetoothDevice> devices);

        void onError();
    }

    /**
     * 检测是否连接（返回连接的蓝牙）
     */
    public void checkConnected(BluetoothConnectedListener bluetoothStatusChangedListener) {
        // checkInit sits outside the try, so an uninitialized client throws to the caller instead
        // of reaching onError. The listener runs synchronously on the calling thread.
        checkInit();
        try {
            List<BluetoothDevice> linkedList = new ArrayList<>();
            List<BluetoothDevice> devices = getBondedBluetoothClassicDevices();
            if (devices.size() > 0) {
                for (BluetoothDevice bluetoothDevice : devices) {
                    // 通过反射调用隐藏方法 isConnected
                    Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                    isConnectedMethod.setAccessible(true);
                    boolean isConnected = (boolean) isConnectedMethod.invoke(bluetoothDevice, (Object[]) null);
                    Log.i("BleClient", "device = " + bluetoothDevice + " isConnected=" + isConnected);
                    if (isConnected) {
                        linkedList.add(bluetoothDevice);
                    }
                }
            }
            if (bluetoothStatusChangedListener != null) {
                bluetoothStatusChangedListener.onSucceed(linkedList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (bluetoothStatusChangedListener != null)
                bluetoothStatusChangedListener.onError();
        }
    }

    public List<BluetoothDevice> getBondedBluetoothClassicDevices() {
        // Copies every bonded device the adapter reports into a new list, with no filtering by
        // device type. The list is empty when there is no adapter or the set is null.
        BluetoothAdapter bluetoothAdapter = EasyBLE.getInstance().getBluetoothAdapter();
        List<BluetoothDevice> listDevices = new ArrayList<>();
        if (bluetoothAdapter != null) {
            Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
            if (bondedDevices != null) {
                listDevices.addAll(bondedDevices);
            }
        }
        return listDevices;
    }

    /**
     * 配对
     */
    public void createBond(String mac) {
        checkInit();
        EasyBLE.getInstance().createBond(mac);
    }

    /**
     * 移除配对关系
     */
    public void removeBond(String mac) {
        checkInit();
        EasyBLE.getInstance().removeBond(mac);
    }

    //清除已经绑定的设备
    public void clearBondDevices(RemoveBondFilter filter) {
        checkInit();
        EasyBLE.getInstance().clearBondDevices(filter);
    }
}
