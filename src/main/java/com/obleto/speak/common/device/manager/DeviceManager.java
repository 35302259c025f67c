/*
 * Sorts BLE devices into integer types by the first two octets of their MAC address. It then
 * forwards connect, disconnect, write, read, command and firmware-update requests to the handler
 * singleton for that type. Messages passed to send go out to keyed callbacks and, when enabled, to
 * a broadcast limited to this app. The type is looked up again on every call, through a static
 * prefix table filled on first use. For TWS_NEW, connectBluetooth stores a second device in
 * tempDevice, and write and disconnect act on that device, so it must run first or those calls do
 * nothing.
 */
package com.obleto.speak.common.device.manager;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Intent;
import android.text.TextUtils;

import cn.wandersnail.ble.Connection;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.beacon.Beacon;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.obleto.ble.BleClient;
import com.obleto.speak.common.AppConfig;
import com.obleto.speak.common.device.DeviceGattManager;
import com.obleto.speak.common.log.LogHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DeviceManager {

    String TAG = "DeviceManager";
    /**
     * Double-checked locking in getInstance needs this to be volatile, so a thread that sees a
     * non-null reference also sees a fully built instance.
     */
    private static volatile DeviceManager deviceManager;
    /**
     * When true, send also posts each message as a broadcast that DeviceMessageReceiver can pick
     * up; callbacks run either way.
     */
    private boolean isEnableBroadcast = false;
    /**
     * Static and shared by every lookup; getDeviceType fills it on first use. Every key is a
     * six-character "XX:XX:" string and no two are equal, so at most one entry can match an
     * address and the LinkedHashMap order does not change the result.
     */
    private static Map<String, Integer> PREFIX_MAP = new LinkedHashMap<>();
    /**
     * The connection-side device for TWS_NEW, stored by connectBluetooth. For that type, write and
     * disconnect use this device instead of their own argument.
     */
    private Device tempDevice;
    private final Map<String, OnMessageCallback> onMessageCallbackMap = new HashMap<>();

    public static DeviceManager getInstance() {
        if (deviceManager == null) {
            synchronized (DeviceManager.class) {
                if (deviceManager == null) {
                    deviceManager = new DeviceManager();
                }
            }
        }

        return deviceManager;
    }

    private DeviceManager() {
    }

    /**
     * The first callback stored under a key wins and later ones with the same key are ignored; to
     * replace one, call removeMessageCallback first. A null callback can be stored, but send skips
     * it.
     */
    public void addMessageCallback(String key, OnMessageCallback callback) {
        if (onMessageCallbackMap.containsKey(key)) {
            return;
        }
        onMessageCallbackMap.put(key, callback);
    }

    public void setEnableBroadcast(boolean enableBroadcast) {
        isEnableBroadcast = enableBroadcast;
    }

    public void removeMessageCallback(String key) {
        onMessageCallbackMap.remove(key);
    }


    /**
     * Logs the payload as hex, optionally broadcasts it, then calls every non-null registered
     * callback with the same four values. The map is a HashMap, so the order of callbacks is not
     * defined.
     */
    void send(Device device, int mid, String message, byte[] value) {
        LogHelper.writeLog(TAG, "mid=" + mid + ",message=" + message + ",value=" + ConvertUtils.bytes2HexString(value));
        if (isEnableBroadcast) {
            sendBroadcast(device, mid, message, value);
        }
        Collection<OnMessageCallback> values = onMessageCallbackMap.values();
        for (OnMessageCallback callback : values) {
            if (callback != null) {
                callback.onMessage(device, mid, message, value);
            }
        }
    }

    void sendBroadcast(Device device, int mid, String message, byte[] value) {
        Intent intent = new Intent(DeviceMessageReceiver.ACTION);
        // Setting the package limits delivery to this app's own receivers.
        intent.setPackage(Utils.getApp().getPackageName());
        // The device travels as a parcelable extra; DeviceMessageReceiver reads it back with
        // getParcelableExtra under the same key.
        intent.putExtra("device", device);
        intent.putExtra("message", message);
        intent.putExtra("mid", mid);
        intent.putExtra("value", value);
        Utils.getApp().sendBroadcast(intent);
    }

    /**
     * True only when the address matches a known prefix; a null device gives false without a
     * lookup.
     */
    public boolean isContains(Device device) {

        LogHelper.writeLog(TAG, "device>" + device);
        if (device == null) {
            return false;
        }

        boolean isContainsDevice = getDeviceType(device) != DeviceType.UNKNOWN;
        if (isContainsDevice) {
            LogHelper.writeLog(TAG, "找到符合的设备>" + device);
        } else {
            LogHelper.writeLog(TAG, "未知设备>" + device);
        }

        return isContainsDevice;
    }

    public int getDeviceTypeForMac(String mac) {
        try {
            // With this flag set, every address counts as MOSS_TALK_Y, even one that is not a
            // valid MAC.
            if (AppConfig.isNotDevice) {
                return DeviceType.MOSS_TALK_Y;
            }
            BluetoothDevice bluetoothDevice = BleClient.getInstance().getRemoteDevice(mac);
            if (bluetoothDevice == null) {
                return DeviceType.UNKNOWN;
            }
            Device device = new Device(bluetoothDevice);
            // Any exception on the way, such as one from resolving an unusable address, gives
            // UNKNOWN instead of propagating.
            return getDeviceType(device);
        } catch (Exception e) {
            return DeviceType.UNKNOWN;
        }
    }

    public int getDeviceType(Device device) {
        if (device == null) {
            return DeviceType.UNKNOWN;
        }
        // Classification uses only the address; the advertised name and scan record play no part.
        return getDeviceType(device.getAddress());
    }

    // 初始化设备mac地址头
    private void initDeviceMacMap() {
        // 飞利浦
        PREFIX_MAP.put("EE:11:", DeviceType.PHILIPS);
        // mosstalk
        PREFIX_MAP.put("02:12:", DeviceType.MOSS_TALK);
        // Two prefixes can map to the same type, as here and for the RING and TWS_NEW groups
        // below.
        PREFIX_MAP.put("02:22:", DeviceType.MOSS_TALK);
        PREFIX_MAP.put("02:11:", DeviceType.MOSS_TALK_Y);
        PREFIX_MAP.put("02:10:", DeviceType.MOSS_TALK_Hzh);

        // TWS
        PREFIX_MAP.put("0A:36:", DeviceType.TWS_NEW);
        PREFIX_MAP.put("92:3E:", DeviceType.TWS_NEW);
        PREFIX_MAP.put("90:2E:", DeviceType.TWS_NEW);
        PREFIX_MAP.put("90:2D:", DeviceType.TWS);

        // 智能戒指
        PREFIX_MAP.put("02:09:", DeviceType.RING);
        PREFIX_MAP.put("02:0A:", DeviceType.RING);
        PREFIX_MAP.put("02:02:", DeviceType.RING); // 智能戒指
        PREFIX_MAP.put("02:0B:", DeviceType.RING); // 智能戒指
        PREFIX_MAP.put("02:0C:", DeviceType.RING); // 智能戒指

        // 智能眼镜
        PREFIX_MAP.put("02:41:", DeviceType.SMART_GLASSES);
        PREFIX_MAP.put("41:42:", DeviceType.SMART_GLASSES);

        // TWS_PLUMCAT
        PREFIX_MAP.put("B2:04:", DeviceType.TWS_PLUMCAT);
        // 普通 TWS 的MAC地址前缀 80:01: - 80:0A:
        for (int i = 1; i <= 10; i++) {
            // %02X writes the counter as two uppercase hex digits, so i = 1 gives "80:01:" and i =
            // 10 gives "80:0A:", which matches the uppercase form that normalizeMac produces.
            String format = String.format("80:%02X:", i);
            PREFIX_MAP.put(format, DeviceType.TWS_ORDINARY);
        }

    }

    // 根据MAC地址获取设备类型
    public int getDeviceType(String address) {
        // Empty or null addresses give UNKNOWN before the table is touched.
        if (TextUtils.isEmpty(address)) {
            return DeviceType.UNKNOWN;
        }
        // The table is filled only while it is empty, so later calls reuse the same entries.
        if (PREFIX_MAP.size() == 0) {
            initDeviceMacMap();
        }
        // 提取纯 MAC（去除非16进制字符和冒号以外的字符）
        String pureMac = normalizeMac(address);
        // 按插入顺序匹配前缀
        for (Map.Entry<String, Integer> entry : PREFIX_MAP.entrySet()) {
            // Example: "02:11:ab:cd:ef:01" becomes "02:11:AB:CD:EF:01", which starts with "02:11:"
            // and gives MOSS_TALK_Y (4). "02-11-AB-CD-EF-01" loses its dashes, becomes
            // "0211ABCDEF01", matches nothing and gives UNKNOWN.
            if (pureMac.startsWith(entry.getKey())) {
                return entry.getValue();
            }
        }
        return DeviceType.UNKNOWN;
    }

    /**
     * Locale.ROOT keeps upper-casing independent of the device language. The filter drops every
     * character that is not a hex digit or a colon, so only a bare address lines up with the
     * prefixes. Example: "Name=02:11:…" becomes "AE02:11:…", because N, M and = are removed, and
     * no prefix matches.
     */
    private String normalizeMac(String rawInfo) {
        if (TextUtils.isEmpty(rawInfo)) {
            return "";
        }
        // 统一大写并清理无效字符
        return rawInfo.toUpperCase(Locale.ROOT)
                .replaceAll("[^0-9A-F:]", "")  // 保留16进制字符和冒号
                .trim();
    }


    public Beacon readScanRecord(Device device) {
        // The device must be non-null; its raw advertising bytes are parsed as a beacon record.
        byte[] bytes = device.getScanRecord();
        return new Beacon(bytes);
    }

    /**
     * PHILIPS and TWS only log here; types with no branch fall through to the unknown log.
     */
    public void connect(Device device) {
        LogHelper.writeLog(TAG, "connect");
        int deviceType = getDeviceType(device);
        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().connect(device);
        } else if (DeviceType.PHILIPS == deviceType) {
            LogHelper.writeLog(TAG, "分发到PHILIPS业务处理器");
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().connect(device);
        } else if (DeviceType.TWS == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS业务处理器");
        } else if (DeviceType.RING == deviceType) {
            LogHelper.writeLog(TAG, "分发到戒指业务处理器");
            RingDeviceHandle.getInstance().connect(device);
        } else if (DeviceType.TWS_NEW == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS_NEW业务处理器");
            // TWS_NEW opens no link here; a scan is started instead, and the link itself is opened
            // through connectBluetooth.
            if (!BleClient.getInstance().isScanning()) {
                BleClient.getInstance().stopScan();
            }
            BleClient.getInstance().startScan();
        } else if (DeviceType.SMART_GLASSES == deviceType) {
            SmartGlassesDeviceHandle.getInstance().connect(device);
        } else if (DeviceType.MOSS_TALK_Hzh == deviceType) {
            MosstalkHzhDeviceHandle.getInstance().connect(device);

        }else if (DeviceType.TWS_PLUMCAT == deviceType) {
            TwsPlumcatDeviceHandle.getInstance().connect(device);
        } else if (DeviceType.TWS_ORDINARY == deviceType) {
            TwsPlumcatDeviceHandle.getInstance().connect(device);
        } else {
            LogHelper.writeLog(TAG, "未知设备");
        }

    }


    /**
     * The type comes from the first device, but the handler receives the second. Nothing happens
     * unless the first classifies as TWS_NEW.
     */
    public void connectBluetooth(Device device, Device connectionDevice) {
        int deviceType = getDeviceType(device);
        LogHelper.writeLog(TAG, "connectBluetooth");
        if (DeviceType.TWS_NEW == deviceType) {
            // Stored before the connection check, so write and disconnect can reach the link even
            // when it is already connected.
            tempDevice = connectionDevice;
            if (connectionDevice.isDisconnected()) {
                LogHelper.writeLog(TAG, "connectBluetooth connect");
                TwsSmartDeviceHandle.getInstance().connect(tempDevice);
            }
        }
    }

    public void disconnect(Device device) {
        LogHelper.writeLog(TAG, "disconnect");

        int deviceType = getDeviceType(device);
        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().disconnect(device);
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().disconnect(device);
        } else if (DeviceType.PHILIPS == deviceType) {
            LogHelper.writeLog(TAG, "分发到PHILIPS业务处理器");
        } else if (DeviceType.TWS == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS业务处理器");
        } else if (DeviceType.RING == deviceType) {
            LogHelper.writeLog(TAG, "分发到戒指业务处理器");
            RingDeviceHandle.getInstance().disconnect(device);
        } else if (DeviceType.TWS_NEW == deviceType) {
            LogHelper.writeLog(TAG, "disconnect 分发到TWS_NEW处理器");
            // When connectBluetooth has never stored a device, a TWS_NEW disconnect does nothing.
            if (tempDevice != null) {
                TwsSmartDeviceHandle.getInstance().disconnect(tempDevice);
            }
        } else if (DeviceType.TWS_PLUMCAT == deviceType
                || DeviceType.TWS_ORDINARY == deviceType) {
            TwsPlumcatDeviceHandle.getInstance().disconnect(device);
        } else if (DeviceType.MOSS_TALK_Hzh == deviceType) {
            MosstalkHzhDeviceHandle.getInstance().disconnect(device);

        } else if (DeviceType.SMART_GLASSES == deviceType) {
            SmartGlassesDeviceHandle.getInstance().disconnect(device);

        }

        else {
            LogHelper.writeLog(TAG, "未知设备");
        }
    }

    /**
     * SMART_GLASSES has no branch here, so a write to glasses reaches the unknown log and the data
     * goes nowhere.
     */
    public void write(Device device, int tag, byte[] data) {
        LogHelper.writeLog(TAG, "write");

        int deviceType = getDeviceType(device);
        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().write(device, tag, data);
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().write(device, tag, data);
        } else if (DeviceType.PHILIPS == deviceType) {
            LogHelper.writeLog(TAG, "分发到PHILIPS业务处理器");
        } else if (DeviceType.TWS == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS业务处理器");
        } else if (DeviceType.TWS_NEW == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS new业务处理器");
            // The TWS_NEW link is the scanned device that connectBluetooth kept in tempDevice.
            if (tempDevice != null) {
                TwsSmartDeviceHandle.getInstance().write(tempDevice, tag, data);
            }
        } else if (DeviceType.RING == deviceType) {
            LogHelper.writeLog(TAG, "分发到戒指业务处理器");
            RingDeviceHandle.getInstance().write(device, tag, data);
        } else if (DeviceType.MOSS_TALK_Hzh == deviceType) {
            MosstalkHzhDeviceHandle.getInstance().write(device, tag, data);
        }else if (DeviceType.TWS_PLUMCAT == deviceType
                || DeviceType.TWS_ORDINARY == deviceType) {
            TwsPlumcatDeviceHandle.getInstance().write(device, tag, data);
        } else {
            LogHelper.writeLog(TAG, "未知设备");
        }

    }

    /**
     * Only the MOSS_TALK family, RING and the Plumcat/ordinary TWS types can be read; every other
     * type only logs.
     */
    public void read(Device device, int tag) {
        LogHelper.writeLog(TAG, "read");
        int deviceType = getDeviceType(device);
        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().read(device, tag);
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().read(device, tag);
        }
        else if (DeviceType.MOSS_TALK_Hzh == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk hzh业务处理器");
            MosstalkHzhDeviceHandle.getInstance().read(device, tag);
        } else if (DeviceType.RING == deviceType) {
            LogHelper.writeLog(TAG, "分发到戒指业务处理器");
            RingDeviceHandle.getInstance().read(device, tag);
        }
        else if (DeviceType.TWS_PLUMCAT == deviceType
                || DeviceType.TWS_ORDINARY == deviceType) {
            LogHelper.writeLog(TAG, "分发到Plumcat业务处理器");
            TwsPlumcatDeviceHandle.getInstance().read(device, tag);
        } else {
            LogHelper.writeLog(TAG, "未知设备");
        }
    }

    public Device getDevice() {
        return BleClient.getInstance().getDevice();
    }

    public List<Device> getDevices() {
        return BleClient.getInstance().getDevices();
    }

    /**
     * Actions reach only MOSS_TALK, MOSS_TALK_Y and RING handlers; other types only log.
     */
    public void onCommandAction(Device device, int action) {
        LogHelper.writeLog(TAG, "onCommandAction");

        int deviceType = getDeviceType(device);

        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().onCommandAction(device, action);
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().onCommandAction(device, action);
        } else if (DeviceType.PHILIPS == deviceType) {
            LogHelper.writeLog(TAG, "分发到PHILIPS业务处理器");
        } else if (DeviceType.TWS == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS业务处理器");
        } else if (DeviceType.RING == deviceType) {
            LogHelper.writeLog(TAG, "分发到戒指业务处理器");
            RingDeviceHandle.getInstance().onCommandAction(device, action);
        } else {
            LogHelper.writeLog(TAG, "未知设备");
        }


    }

    public void onOta(File file) {
        LogHelper.writeLog(TAG, "onOta");
        // The update always targets BleClient's current device, not a device chosen by the caller.
        // If there is none, the lookup gives UNKNOWN and nothing is sent.
        Device device = getDevice();
        int deviceType = getDeviceType(device);
        if (DeviceType.MOSS_TALK == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk业务处理器");
            MosstalkDeviceHandle.getInstance().ota(device, file);
        } else if (DeviceType.MOSS_TALK_Y == deviceType) {
            LogHelper.writeLog(TAG, "分发到mosstalk y业务处理器");
            MosstalkYDeviceHandle.getInstance().ota(device, file);
        } else if (DeviceType.PHILIPS == deviceType) {
            LogHelper.writeLog(TAG, "分发到PHILIPS业务处理器");
        } else if (DeviceType.TWS == deviceType) {
            LogHelper.writeLog(TAG, "分发到TWS业务处理器");
        } else {
            LogHelper.writeLog(TAG, "未知设备");
        }
    }

    public interface OnMessageCallback {
        void onMessage(Device device, int mid, String message, byte[] value);
    }


    // 获取ble的gatt（通过反射读取连接对象中的字段）
    public static BluetoothGatt getGatt() {
        // The device comes from DeviceGattManager, not from BleClient.getDevice, so the two can
        // differ.
        Device device = DeviceGattManager.getInstance().getDevice();
        if (device == null) {
            return null;
        }
        Connection connection = BleClient.getInstance().getConnection(device);
        if (connection == null) {
            return null;
        }
        try {
            // getDeclaredField searches only the connection's own runtime class, not its
            // superclasses. The field name "bluetoothGatt" is tried first, then "gatt".
            Field field = connection.getClass().getDeclaredField("bluetoothGatt");
            field.setAccessible(true);
            return (BluetoothGatt) field.get(connection);
        } catch (Exception e) {
            try {
                Field field = connection.getClass().getDeclaredField("gatt");
                field.setAccessible(true);
                return (BluetoothGatt) field.get(connection);
            } catch (Exception e1) {
                // When neither field can be read, the trace is printed and the method returns
                // null, the same result as having no device or connection.
                e1.printStackTrace();
            }
        }

        return null;

    }


}
