/*
 * Drives a BLE device link through a shared singleton. connect() opens the link with fixed
 * timeouts, and once the link reports connected it asks for a 403-byte MTU. Whether that MTU
 * request succeeds or fails, onNotify() turns notifications on NOTIFY_UUID off and, 300 ms later,
 * back on. Confirmation of that subscription triggers a code-0 sendMessage. Every notification
 * payload then goes to TwsByteQueueManager, while write() sends subId 0 payloads to WRITE_UUID,
 * and a reported drop is routed back through disconnect() to BleClient.
 */
package com.obleto.speak.common.device.manager;

import android.util.Log;

import cn.wandersnail.ble.Connection;
import cn.wandersnail.ble.ConnectionConfiguration;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.Request;
import cn.wandersnail.ble.RequestBuilderFactory;
import cn.wandersnail.ble.RequestType;
import cn.wandersnail.ble.callback.MtuChangeCallback;
import cn.wandersnail.commons.observer.Observe;

import com.hjq.toast.Toaster;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.ble.BleClient;
import com.obleto.ble.event.BleEventObserver;
import com.obleto.speak.common.log.LogHelper;

import java.util.UUID;

public class TwsSmartDeviceHandle implements DeviceHandle {
    private final String TAG = "TwsSmartDeviceHandle";
    private static final UUID SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    private static final UUID WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb"); //这个是发送数据
    private static final UUID NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");

    /**
     * volatile makes the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    private static volatile TwsSmartDeviceHandle deviceHandle = null;

    private TwsSmartDeviceHandle() {
    }

    public static TwsSmartDeviceHandle getInstance() {
        // The unlocked check skips the lock once the instance exists, and the second check inside
        // the lock stops two threads that both saw null from creating two instances.
        if (deviceHandle == null) {
            synchronized (TwsSmartDeviceHandle.class) {
                if (deviceHandle == null) {
                    deviceHandle = new TwsSmartDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }

    @Override
    public void disconnect(Device device) {
        DeviceHandle.super.disconnect(device);
        LogHelper.writeLog(TAG, "---disconnect ==" + device);
        BleClient.getInstance().disconnect(device);
    }

    @Override
    public void connect(Device device) {
        DeviceHandle.super.connect(device);
        ConnectionConfiguration configuration = new ConnectionConfiguration();
        // Timeouts are 10 s to establish the link and 1 s per queued request, and the library is
        // not asked to reconnect on its own.
        configuration.setConnectTimeoutMillis(10 * 1000);
        configuration.setRequestTimeoutMillis(1 * 1000);
        configuration.setTryReconnectMaxTimes(3);
        configuration.setAutoReconnect(false);
        configuration.setUseAutoConnect(false);

        BleClient.getInstance().connect(device, configuration, new BleEventObserver() {

            @Override
            public void onConnectionStateChanged(Device device) {
                super.onConnectionStateChanged(device);
                LogHelper.writeLog(TAG, "---onConnectionStateChanged ==" + device);
                // The MTU exchange starts only after the link is up, and setMtu's callbacks
                // continue on to the notification subscription.
                if (device.isConnected()) {
                    TwsSmartDeviceHandle.this.setMtu(device);
                }

                // A dropped link is passed to disconnect(), which also tells BleClient to
                // disconnect the device.
                if (device.isDisconnected()) {
                    TwsSmartDeviceHandle.this.disconnect(device);
                }

            }

            @Override
            public void onDescriptorRead(Request request, byte[] value) {
                super.onDescriptorRead(request, value);
            }

            @Override
            public void onCharacteristicWrite(Request request, byte[] value) {
                super.onCharacteristicWrite(request, value);
            }

            @Override
            public void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
                super.onCharacteristicChanged(device, service, characteristic, value);
                // Each notification payload is handed unparsed to TwsByteQueueManager together
                // with its device, and no parsing happens here.
                TwsByteQueueManager.getInstance().addToQueue(device, value);
            }

            @Override
            public void onCharacteristicRead(Request request, byte[] value) {
                super.onCharacteristicRead(request, value);
            }

            @Override
            public void onNotificationChanged(Request request, boolean isNotify) {
                super.onNotificationChanged(request, isNotify);

                if (request.getCharacteristic() == NOTIFY_UUID) {
                    if (isNotify) {
                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听开启成功 =.=");
                        // Enabling notifications is the last setup step, so this is where
                        // sendMessage is called with code 0 and a device-connected text.
                        TwsSmartDeviceHandle.this.sendMessage(device, 0, "设备连接", null);
                    } else {
                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听关闭成功 ==");
                    }
                }

            }


            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                super.onRequestFailed(request, failType, gattStatus, value);
                LogHelper.writeLog(TAG, "---onRequestFailed ==" + failType + ",gattStatus=" + gattStatus);
                // Failures are also shown to the user as a short toast, not only logged.
                Toaster.showShort("---onRequestFailed ==" + failType + ",gattStatus=" + gattStatus);
            }

            @Override
            public void onBluetoothAdapterStateChanged(int state) {
                super.onBluetoothAdapterStateChanged(state);
                LogHelper.writeLog(TAG, "---onBluetoothAdapterStateChanged ==" + state);
            }

            @Observe
            @Override
            public void onChanged(Object o) {
                super.onChanged(o);
                LogHelper.writeLog(TAG, "---onChanged ==" + o);
            }
        });
    }

    @Override
    public void write(Device device, int subId, byte[] byteArray) {
        // subId selects the target. Only 0 is mapped, to WRITE_UUID under SERVICE_UUID, and any
        // other value is logged and dropped.
        DeviceHandle.super.write(device, subId, byteArray);
        try {
            if (subId == 0) {
                LogHelper.writeLog(TAG, "wirte -----size>" + byteArray.length);
                BleClient.getInstance().onWrite(device, SERVICE_UUID, WRITE_UUID, byteArray);
            } else {
                LogHelper.writeLog(TAG, "未定义命令");
            }

            // The 8 ms sleep blocks the caller's thread after every call, dropped subIds included,
            // spacing consecutive writes apart. Any exception, such as a null byteArray failing at
            // .length, is swallowed.
            Thread.sleep(8);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onNotify(Device device) {
        DeviceHandle.super.onNotify(device);

        // Turning notifications off first and on again after 300 ms puts every call through a
        // fresh disable and enable cycle on NOTIFY_UUID.
        BleClient.getInstance().unNotify(device, SERVICE_UUID, NOTIFY_UUID);

        HandlerUtils.getInstance().postDelayed(new Runnable() {
            @Override
            public void run() {
                BleClient.getInstance().onNotify(device, SERVICE_UUID, NOTIFY_UUID);
            }
        }, 300);

    }

    /**
     * 修改MTU
     */
    void setMtu(Device device) {
        // With a null device or no connection yet, this returns without asking for the MTU, so
        // notifications are not enabled either.
        if (device == null) {
            return;
        }

        LogHelper.writeLog(TAG, "---setMtu ==" + device);
        Connection conn = BleClient.getInstance().getConnection(device);
        if (conn == null) {
            return;
        }

        // Asks for an MTU of 403. onMtuChanged receives the value the two sides agreed on, which
        // can be lower.
        conn.execute(new RequestBuilderFactory().getChangeMtuBuilder(403).setCallback(new MtuChangeCallback() {

            @Override
            public void onMtuChanged(Request request, int mtu) {
                Log.d(TAG, "MTU修改成功，新值：" + mtu);
                // Notifications are enabled once the MTU request completes. A failed MTU
                // request still enables notifications with the default MTU.
                onNotify(device);
            }

            @Override
            public void onRequestFailed(Request request2, int failType, int gattStatus, Object value) {
                // Only a failure whose request type is CHANGE_MTU falls back to onNotify here.
                if (request2.getType() == RequestType.CHANGE_MTU) {
                    LogHelper.writeLog(TAG, "---setMtu onRequestFailed ==" + failType + ",gattStatus=" + gattStatus);
                    onNotify(device);
                }
            }
        }).build());
    }
}
