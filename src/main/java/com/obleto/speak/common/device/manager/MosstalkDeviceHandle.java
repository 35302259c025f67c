/*
 * Singleton handler for one BLE headset model. It sets the base class's UUID and button-code
 * fields, connects a device through BleClient and turns its events into sendMessage calls. After
 * connecting, setMtu goes straight to onNotify. Once notifications are on, the battery is read 300
 * ms later, and a nonzero battery level leads to getDeviceVersion 200 ms after that. Notification
 * packets are matched against the button codes. A failed notification setup reconnects, and a
 * failed battery read is retried.
 */
package com.obleto.speak.common.device.manager;

import cn.wandersnail.ble.ConnectionConfiguration;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.Request;
import cn.wandersnail.ble.RequestType;
import cn.wandersnail.commons.observer.Observe;

import com.blankj.utilcode.util.ConvertUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.ble.BleClient;
import com.obleto.ble.event.BleEventObserver;
import com.obleto.speak.common.log.LogHelper;
import com.obleto.sys.utils.HexUtils;

import java.util.UUID;

/**
 * One shared instance is reached through getInstance; the constructor is private so that instance
 * is the only one.
 */
public class MosstalkDeviceHandle extends MosstalkBaseHandle {

    /**
     * Volatile so the double-checked lock in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile MosstalkDeviceHandle deviceHandle;

    /**
     * Fills the fields the base class reads. The battery service 0x180F and level characteristic
     * 0x2A19 are the standard Bluetooth battery UUIDs. The two button codes are compared by exact
     * string equality, so they must match HexUtils output letter for letter.
     */
    private MosstalkDeviceHandle() {
        SERVICE_UUID = UUID.fromString("49535343-fe7d-4ae5-8fa9-9fafd205e455");
        NOTIFY_UUID = UUID.fromString("49535343-1e4d-4bd9-ba61-23c647249616");
        WRITE_UUID = UUID.fromString("49535343-8841-43f4-a8d4-ecbe34729bb3");
        BATTARY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
        BATTARY_READ_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
        DEVICE_BTN_DOWN = "64000F0100000000EF7A";
        DEVICE_BTN_UP = "64000F00000000002F47";
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two racing threads from each creating one.
     */
    public static MosstalkDeviceHandle getInstance() {
        if (null == deviceHandle) {
            synchronized (MosstalkDeviceHandle.class) {
                if (null == deviceHandle) {
                    deviceHandle = new MosstalkDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }

    @Override
    protected void blueConnect(Device device) {

        LogHelper.writeLog(TAG, "---connect 222==" + device);
        // Connect times out after 10 s and each request after 1 s. Auto-reconnect is off, so
        // reconnection happens only through connectBle in onRequestFailed.
        ConnectionConfiguration conf = new ConnectionConfiguration();
        conf.setConnectTimeoutMillis(10000);
        conf.setRequestTimeoutMillis(1000);
        conf.setAutoReconnect(false);
        conf.setUseAutoConnect(false);
        //连接蓝牙
        BleClient.getInstance().connect(device, conf, new BleEventObserver() {

            @Override
            public void onConnectionStateChanged(Device device) {
                super.onConnectionStateChanged(device);
                LogHelper.writeLog(TAG, "---onConnectionStateChanged ==" + device);
                if (device.isConnected()) {
                    //mtu设置
                    setMtu(device);
                }

                // On disconnect the base cleanup runs first, then the device is kept in
                // lastDevice.
                if (device.isDisconnected()) {
                    disconnect( device);
                    lastDevice = device;
                }
            }

            @Override
            public void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
                super.onCharacteristicChanged(device, service, characteristic, value);
                LogHelper.writeLog(TAG, "action =" + ConvertUtils.bytes2HexString(value) + "," + "v=" + value.length);
                // Only logging. The cast prints 0xef as the signed byte -17, so the two logged
                // numbers can be compared directly.
                if (value.length > 9) {
                    byte d = value[8];
                    LogHelper.writeLog(TAG, "action =" + d + "," + "d=" + (byte) 0xef);
                }
                byte action = value[0];
                // action is a signed byte. The button codes start with 0x64, which is 100, so they
                // pass. A first byte of 0xEF is -17 and is ignored.
                if (action > 11) {
                    String readBuffer = HexUtils.byteArrayToHexString(value);
                    LogHelper.writeLog(TAG, "action =" + action);
                    if (readBuffer.equals(DEVICE_BTN_DOWN)) {
                        LogHelper.writeLog(TAG, "按钮按下:" + readBuffer);
                        // Button down is reported as code 8, button up as 9, and any other packet
                        // that passes the filter as -1.
                        sendMessage( device, 8, "按钮按下", value);
                    } else if (readBuffer.equals(DEVICE_BTN_UP)) {
                        LogHelper.writeLog(TAG, "按钮抬起:" + readBuffer);
                        sendMessage( device, 9, "按钮抬起", value);
                    } else {
                        LogHelper.writeLog(TAG, "未定义指令:" + readBuffer);
                        sendMessage( device, -1, "未定义指令", value);
                    }
                }
            }

            @Override
            public void onNotificationChanged(Request request, boolean success) {
                super.onNotificationChanged(request, success);
                if (request.getCharacteristic() == NOTIFY_UUID) {
                    if (success) {
                        LogHelper.writeLog(TAG, "---监听开启成功 ==");
                        sendMessage( device, 0, "开启监听成功", null);
                        //读取一次电量
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                read( device, 1);
                            }
                        }, 300);
                    } else {
                        LogHelper.writeLog(TAG, "---监听关闭成功 ==");

                    }


                }
            }

            @Override
            public void onCharacteristicRead(Request request, byte[] value) {
                super.onCharacteristicRead(request, value);
                if (request.getCharacteristic() == BATTARY_READ_UUID) {
                    String hexString = ConvertUtils.bytes2HexString(value);
                    LogHelper.writeLog(TAG, "hexString=" + hexString);
                    // The whole read value is parsed as one hex number. For example, a single byte
                    // 0x5A gives "5A", which is 90. A reading of 0 is read again immediately
                    // instead of being reported.
                    int battary_value = Integer.parseInt(hexString, 16);
                    //电量为0时重新读取
                    if (battary_value == 0) {
                        read( device, 1);
                    } else {
                        sendMessage( device, 1, "读取电量成功", value);

                        // The version query is only started after a nonzero battery level has been
                        // reported.
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDeviceVersion(device);
                            }
                        }, 200);
                    }
                }
            }

            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                super.onRequestFailed(request, failType, gattStatus, value);
                LogHelper.writeLog(TAG, "---开启监听失败 ==" + "gattStatus：" + gattStatus
                        + " failType:" + failType
                        + " request:" + request
                        + " value:" + value);
                // A failed notification setup restarts the whole connection. A failed battery read
                // only repeats the read.
                if (request.getType() == RequestType.SET_NOTIFICATION) {
                    LogHelper.writeLog(TAG, "---开启监听失败 ==");
                    connectBle( device);
                } else if (request.getCharacteristic() == BATTARY_READ_UUID) {
                    read( device, 1);

                }
            }

            // Adapter state changes are only logged here.
            @Override
            public void onBluetoothAdapterStateChanged(int state) {
                super.onBluetoothAdapterStateChanged(state);
                LogHelper.writeLog(TAG, "---onBluetoothAdapterStateChanged ==" + state);
            }

            @Override
            public @Observe void onChanged(Object state) {
                super.onChanged(state);

                LogHelper.writeLog(TAG, "---onChanged ==" + state);
            }
        });

    }

    /**
     * No MTU is requested in this override; it just logs and enables notifications, and a null
     * device does nothing.
     */
    @Override
    void setMtu(Device device) {
        if (device == null) {
            return;
        }
        LogHelper.writeLog(TAG, "---setMtu ==" + 121 + device);
        onNotify(device);
    }

}
