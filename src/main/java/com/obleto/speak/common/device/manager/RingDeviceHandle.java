/*
 * Drives a BLE ring through one shared singleton. It connects with a fixed configuration and
 * subscribes to the notify characteristic once the link is up. It also turns the numeric codes
 * given to onCommandAction into 20-byte frames written to the write characteristic. Replies arrive
 * in onCharacteristicChanged, where the first byte picks the measurement and up to six payload
 * bytes are forwarded through sendMessage. Setup runs in a fixed chain: a connected state triggers
 * onNotify, and a successful subscription announces the device as type 0 and then sends the app
 * ID. Frames only reach the ring when write gets type 1, which every private command helper
 * passes.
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

import java.util.UUID;

public class RingDeviceHandle implements DeviceHandle {

    /**
     * Created lazily and shared by all callers; volatile so the double-checked locking in
     * getInstance publishes a fully built object.
     */
    private static volatile RingDeviceHandle deviceHandle = null;

    String TAG = "RingDeviceHandle";

    /**
     * 同步所有 数据 命令
     */
    public static final int RING_COMMAND_SET_DEVICE_TIME = 1;  //同步时间戳
    /**
     * Each code is written as byte 0 of an outgoing frame and matched against byte 0 of incoming
     * notifications.
     */
    public static final int RING_COMMAND_READ_BATTERY = 0x0B;  //0x0B 读取电量
    public static final int RING_COMMAND_OPEN_HEART_RATE = 0x14;  //打开心率
    public static final int RING_COMMAND_CLOSE_HEART_RATE = 0x15;  //关闭心率
    public static final int RING_COMMAND_STOP_HEART_RATE = 0x27;  //结束心率测量
    public static final int RING_COMMAND_OPEN_OXYGEN = 0x23;  ///openBloodOxygen
    /**
     * The CLOSE_* codes shifted left by 8 are only keys for onCommandAction and never equal an
     * open code; the close helpers still send the open code byte and mark the close with a 00
     * payload instead of 01.
     */
    public static final int RING_COMMAND_CLOSE_OXYGEN = 0x23 << 8;  ///closeBloodOxygen
    public static final int RING_COMMAND_OXYGEN_RESULT = 0x24;
    public static final int RING_COMMAND_STOP_OXYGEN = 0x28;  //停止测量血氧

    public static final int RING_COMMAND_OPEN_CAMERA = 0x07;  //打开拍照命令
    public static final int RING_COMMAND_CLOSE_CAMERA = 0x07 << 8;  //关闭拍照命令
    public static final int RING_COMMAND_OPEN_VIDEO = 0x1B;  //开启录像
    public static final int RING_COMMAND_CLOSE_VIDEO = 0x1B << 8;  //关闭录像
    public static final int RING_COMMAND_SET_DEVICE_LANGUAGE = 0x21;  //设置语言
    public static final int RING_COMMAND_SYNC_DATA = 0x10;  //0x10 同步所有数据
    /**
     * Compared against value[0], a signed byte, so this matches an incoming first byte of 0x90,
     * since (byte) 0x90 == -112.
     */
    public static final int RING_COMMAND_SYNC_DATA_RESULT = -112;  //数据结果

    public static final int RING_COMMAND_SET_APP_ID = 0x48;  //设置APP ID

    /**
     * Ring
     */
    private final static UUID SERVICE_UUID = UUID.fromString("000056ff-0000-1000-8000-00805f9b34fb");
    private final static UUID WRITE_UUID = UUID.fromString("000033f3-0000-1000-8000-00805f9b34fb");
    private final static UUID NOTIFY_UUID = UUID.fromString("000033f4-0000-1000-8000-00805f9b34fb");


    private RingDeviceHandle() {

    }


    /**
     * 获取单例
     *
     * @return
     */
    public static RingDeviceHandle getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (deviceHandle == null) {
            synchronized (RingDeviceHandle.class) {
                if (deviceHandle == null) {
                    deviceHandle = new RingDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }

    /**
     * 连接
     *
     * @param device
     */
    @Override
    public void connect(Device device) {
        DeviceHandle.super.connect(device);

        // Ten-second connect timeout, one-second per-request timeout, and both automatic
        // reconnection options turned off.
        ConnectionConfiguration cc = new ConnectionConfiguration();
        cc.setConnectTimeoutMillis(10 * 1000);
        cc.setRequestTimeoutMillis(1000);
        cc.setAutoReconnect(false);
        cc.setUseAutoConnect(false);
        // A new anonymous observer is registered on each connect; its callbacks carry the whole
        // protocol: link state, notifications, write results and failures.
        BleClient.getInstance().connect(device, cc, new BleEventObserver() {
            @Override
            public void onConnectionStateChanged(Device device) {
                super.onConnectionStateChanged(device);
                LogHelper.writeLog(TAG, "---onConnectionStateChanged ==" + device);

                // Subscribing only on a connected state keeps the notification request on a live
                // link; the rest of the setup waits for onNotificationChanged.
                if (device.isConnected()) {
                    onNotify(device);
                }
                // On a disconnected state the client connection is also released through
                // disconnect.
                if (device.isDisconnected()) {
                    disconnect(device);
                }
            }


            @Override
            public void onCharacteristicWrite(Request request, byte[] value) {
                super.onCharacteristicWrite(request, value);
                // Logs the bytes reported as written, so frames in the log can be matched to their
                // characteristic.
                String hexString = ConvertUtils.bytes2HexString(value);
                LogHelper.writeLog(TAG, request.getCharacteristic() + ",hexString=" + hexString);
            }

            @Override
            public void onCharacteristicChanged(Device device, UUID service, final UUID characteristic, final byte[] value) {
                super.onCharacteristicChanged(device, service, characteristic, value);

                LogHelper.writeLog(TAG, "value=" + ConvertUtils.bytes2HexString(value));
                // value[0] is a signed byte, so codes of 0x80 and above log and compare as
                // negative numbers, which RING_COMMAND_SYNC_DATA_RESULT relies on.
                LogHelper.writeLog(TAG, "value_0=" + value[0]);

                //0X0B 读取电量成功后设置时间戳
                if (value[0] == RING_COMMAND_READ_BATTERY) {
                    // value[1] carries the battery level and is forwarded as a one-byte array; the
                    // clock write that follows means every battery reply also sets the ring's
                    // time.
                    byte battery = value[1];
                    byte[] bytes = new byte[]{battery};
                    String hexString = ConvertUtils.bytes2HexString(bytes);
                    LogHelper.writeLog(TAG, "hexString=" + hexString);


                    sendMessage(device, RING_COMMAND_SET_DEVICE_TIME, "读取电量成功", bytes);

                    setDeviceTime(device);
                }



                // 测试心率
                if (value[0] == RING_COMMAND_OPEN_HEART_RATE) {
                    //测试心率
                    byte[] heartRate = splitBytesData(value, 1, 6);
                    // splitBytesData gives null for notifications shorter than seven bytes, and
                    // then nothing is reported; otherwise bytes 1 to 6 are reversed before logging
                    // and forwarding, so 01 02 03 04 05 06 goes out as 06 05 04 03 02 01.
                    if (heartRate != null) {
                        //这里得出来的值要倒转
                        heartRate = reverse(heartRate);
                        String hexString = ConvertUtils.bytes2HexString(heartRate);
                        LogHelper.writeLog(TAG, "hexString=" + hexString);

                        sendMessage(device, RING_COMMAND_OPEN_HEART_RATE, "测试心率", heartRate);
                    }
                }

                // 停止心率测量
                if (value[0] == RING_COMMAND_CLOSE_HEART_RATE || value[0] == RING_COMMAND_STOP_HEART_RATE) {
                    // Both the close reply (0x15) and the stop reply (0x27) are forwarded under
                    // their own code; the try keeps an exception from slicing or forwarding from
                    // leaving the BLE callback.
                    try {
                        byte[] heartRate = splitBytesData(value, 1, 6);
                        sendMessage(device, value[0], "停止测试心率", heartRate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                //开始测血氧
                if (value[0] == RING_COMMAND_OPEN_OXYGEN) {
                    byte[] bytes = splitBytesData(value, 1, 6);

                    sendMessage(device, RING_COMMAND_OPEN_OXYGEN, "开始血氧", bytes);

                }

                //测量血氧结果
                if (value[0] == RING_COMMAND_OXYGEN_RESULT) {
                    byte[] bytes = splitBytesData(value, 1, 6);

                    // Six zero bytes mean the measurement is still running, so listeners get a
                    // progress message; only a non-zero payload is reported as the oxygen result.
                    if (ConvertUtils.bytes2HexString(bytes).equals("000000000000")) {
                        sendMessage(device, RING_COMMAND_OXYGEN_RESULT, "血氧测试中", bytes);
                    } else {

                        try {
                            LogHelper.writeLog(TAG, "hexString value=" + ConvertUtils.bytes2HexString(value));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (bytes != null) {
                            String hexString = ConvertUtils.bytes2HexString(bytes);
                            LogHelper.writeLog(TAG, "hexString=" + hexString);

                            sendMessage(device, RING_COMMAND_OXYGEN_RESULT, "血氧", bytes);
                        }


                    }
                }

                //关闭血氧
                if (value[0] == RING_COMMAND_STOP_OXYGEN) {

                    byte[] bytes = splitBytesData(value, 1, 6);

                    // The ring's stop reply (0x28) is reported under RING_COMMAND_CLOSE_OXYGEN,
                    // the same key callers pass to onCommandAction to request the stop.
                    sendMessage(device, RING_COMMAND_CLOSE_OXYGEN, "血氧测试结束", bytes);

                }

                //同步数据-全部
                if (value[0] == RING_COMMAND_SYNC_DATA_RESULT) {
                    byte[] bytes = splitBytesData(value, 1, 6);
                    if (bytes != null) {
                        String hexString = ConvertUtils.bytes2HexString(bytes);
                        LogHelper.writeLog(TAG, "hexString=" + hexString);
                        sendMessage(device, RING_COMMAND_SYNC_DATA_RESULT, "同步", bytes);
                    }

                }

            }

            @Override
            public void onCharacteristicRead(Request request, byte[] value) {
                super.onCharacteristicRead(request, value);
            }

            @Override
            public void onNotificationChanged(Request request, boolean success) {
                super.onNotificationChanged(request, success);
                // Only the notify characteristic's subscription result moves the handshake on:
                // success announces the device as connected (type 0, no payload) and then writes
                // the app ID frame.
                if (request.getCharacteristic() == NOTIFY_UUID) {
                    if (success) {

                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听开启成功 =.=");
                        sendMessage(device, 0, "设备连接", null);


                        //设置APP ID
                        setAppId(device);

                    } else {
                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听关闭成功 ==");
                    }
                }
            }

            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                super.onRequestFailed(request, failType, gattStatus, value);
                // Only failed notification setups are logged; other failed requests go unreported
                // here.
                if (request.getType() == RequestType.SET_NOTIFICATION) {
                    LogHelper.writeLog(TAG, "---开启监听失败 ==");
                }
            }

            @Override
            public void onBluetoothAdapterStateChanged(int state) {
                super.onBluetoothAdapterStateChanged(state);
                LogHelper.writeLog(TAG, "---onBluetoothAdapterStateChanged ==" + state);
            }

            @Override
            @Observe
            public void onChanged(Object bytes) {
                super.onChanged(bytes);
                LogHelper.writeLog(TAG, "---onChanged ==" + bytes);
            }
        });
    }

    /**
     * 写内容
     *
     * @param device
     * @param bytes
     */
    @Override
    public void write(Device device, int type, byte[] bytes) {
        DeviceHandle.super.write(device, type, bytes);
        // Type 1 is the only write channel; any other type is logged and dropped, and the frame
        // never reaches the ring.
        if (type == 1) {
            BleClient.getInstance().onWrite(device, SERVICE_UUID, WRITE_UUID, bytes);
        } else {
            LogHelper.writeLog(TAG, "未定义命令");
        }
    }

    /**
     * 根据命令去执行指令
     *
     * @param device
     * @param type
     */
    @Override
    public void onCommandAction(Device device, int type) {
        // Each test is a separate if rather than else-if; all codes are distinct, so at most one
        // helper runs per call and an unknown type does nothing.
        DeviceHandle.super.onCommandAction(device, type);

        //设置时间戳
        if (type == RING_COMMAND_SET_DEVICE_TIME) {
            setDeviceTime(device);
        }
        //获取电量
        if (type == RING_COMMAND_READ_BATTERY) {
            readDeviceBattery(device);
        }

        // 打开心率
        if (type == RING_COMMAND_OPEN_HEART_RATE) {
            openHeartRate(device);
        }

        // 关闭心率
        if (type == RING_COMMAND_CLOSE_HEART_RATE) {
            closeHeartRate(device);
        }

        // 测血氧 openBloodOxygen
        if (type == RING_COMMAND_OPEN_OXYGEN) {
            openOxygen(device);
        }
        if (type == RING_COMMAND_CLOSE_OXYGEN) {
            closeOxygen(device);
        }

        //打开录像
        if (type == RING_COMMAND_OPEN_VIDEO) {
            openVideoControl(device);
        }
        //关闭录像
        if (type == RING_COMMAND_CLOSE_VIDEO) {
            closeVideoControl(device);
        }

        // 同步数据
        if (type == RING_COMMAND_SYNC_DATA) {
            // Sync writes the current time first, then sends the sync request 500 ms later on the
            // handler; onSyncData reads the clock again when it runs, so the two frames carry
            // separately taken timestamps.
            setDeviceTime(device);

            HandlerUtils.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSyncData(device);
                }
            }, 500);
        }

        //切换语言
        if (type == RING_COMMAND_SET_DEVICE_LANGUAGE) {
            setDeviceLanguage(device);
        }


        //打开拍照
        if (type == RING_COMMAND_OPEN_CAMERA) {
            openCamera(device);
        }

        //关闭拍照
        if (type == RING_COMMAND_CLOSE_CAMERA) {
            closeCamera(device);
        }

        // 设置APP ID;
        if (type == RING_COMMAND_SET_APP_ID) {
            setAppId(device);
        }


    }

    /**
     * 设置 APP ID
     *
     * @param device
     */
    private void setAppId(Device device) {
        // A fixed hex payload of 19 bytes, which exactly fills the payload area of the 20-byte
        // frame built by buildCommand.
        byte[] bytes = ConvertUtils.hexString2Bytes("65386134613435382D353631352D343336310" + "0");
        byte[] sendBytes = buildCommand(RING_COMMAND_SET_APP_ID, bytes);
        write(device, 1, sendBytes);
    }

    /**
     * 设置时间戳
     *
     * @param device
     */
    private void setDeviceTime(Device device) {

        // Seconds since the epoch as 16 hex digits, then reversed into little-endian order; for
        // 305419896 s the string is 0000000012345678, the reversed bytes are 78 56 34 12 00 00 00
        // 00, and the frame starts 01 78 56 34 12 with zeros up to 20 bytes.
        String string = String.format("%016X", System.currentTimeMillis() / 1000);
        byte[] bytes = ConvertUtils.hexString2Bytes(string);
        bytes = reverse(bytes);
        byte[] sendBytes = buildCommand(RING_COMMAND_SET_DEVICE_TIME, bytes);
        write(device, 1, sendBytes);
    }

    /**
     * 同步所有数据
     *
     * @param device
     */
    private void onSyncData(Device device) {

        // Same 8-byte little-endian seconds payload as setDeviceTime, sent behind the 0x10 code.
        String string = String.format("%016X", System.currentTimeMillis() / 1000);
        byte[] bytes = ConvertUtils.hexString2Bytes(string);
        bytes = reverse(bytes);
        byte[] sendBytes = buildCommand(RING_COMMAND_SYNC_DATA, bytes);
        write(device, 1, sendBytes);
    }

    /**
     * 读电池
     *
     * @param device
     */
    private void readDeviceBattery(Device device) {
        // No payload, so the frame is 0x0B followed by 19 zero bytes.
        byte[] sendBytes = buildCommand(RING_COMMAND_READ_BATTERY, null);
        write(device, 1, sendBytes);
    }

    /**
     * 打开拍照
     *
     * @param device
     */
    private void openCamera(Device device) {

        byte[] bytes = ConvertUtils.hexString2Bytes("01");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_CAMERA, bytes);
        write(device, 1, sendBytes);
    }

    /**
     * 关闭拍照
     *
     * @param device
     */
    private void closeCamera(Device device) {

        byte[] bytes = ConvertUtils.hexString2Bytes("00");
        // Closing reuses the open code 0x07; the 00 payload, against 01 in openCamera, is the only
        // difference on the wire.
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_CAMERA, bytes);
        write(device, 1, sendBytes);
    }


    // 测试心率 0x14
    private void openHeartRate(Device device) {
        byte[] bytes = ConvertUtils.hexString2Bytes("2B");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_HEART_RATE, bytes);
        write(device, 1, sendBytes);
    }

    // 测试心率 0x15 停止心率测量
    private void closeHeartRate(Device device) {
        byte[] sendBytes = buildCommand(RING_COMMAND_CLOSE_HEART_RATE, null);
        write(device, 1, sendBytes);
    }


    //打开血氧
    private void openOxygen(Device device) {
        byte[] bytes = ConvertUtils.hexString2Bytes("01");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_OXYGEN, bytes);
        write(device, 1, sendBytes);
    }

    //关闭血氧
    private void closeOxygen(Device device) {
        // Same frame as openOxygen except for the 00 payload byte; the 0x23 code is reused.
        byte[] bytes = ConvertUtils.hexString2Bytes("00");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_OXYGEN, bytes);
        write(device, 1, sendBytes);
    }

    //打开录像
    private void openVideoControl(Device device) {
        byte[] bytes = ConvertUtils.hexString2Bytes("0101000000160008000101");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_VIDEO, bytes);
        write(device, 1, sendBytes);
    }

    //关闭录像
    private void closeVideoControl(Device device) {
        // Differs from openVideoControl only in the last payload byte (00 instead of 01) and
        // reuses the 0x1B code.
        byte[] bytes = ConvertUtils.hexString2Bytes("0101000000160008000100");
        byte[] sendBytes = buildCommand(RING_COMMAND_OPEN_VIDEO, bytes);
        write(device, 1, sendBytes);
    }

    //设置设备语言
    private void setDeviceLanguage(Device device) {
        String language = "zh-CN";
        // The bytes of the fixed string "zh-CN" follow the command byte; no other language is ever
        // sent from here.
        byte[] bytes = ConvertUtils.string2Bytes(language);
        byte[] sendBytes = buildCommand(RING_COMMAND_SET_DEVICE_LANGUAGE, bytes);
        write(device, 1, sendBytes);
    }


    /**
     * 打包指令
     *
     * @param command
     * @param data
     * @return
     */
    private byte[] buildCommand(int command, byte[] data) {

        // Every frame is exactly 20 bytes. Byte 0 is the low 8 bits of command, and the payload
        // starts at index 1, cut to 19 bytes. Unused bytes stay zero. A shifted CLOSE_* code
        // passed here would become 0x00 in byte 0, so the close helpers pass the open code.
        byte[] sendByte = new byte[20];
        sendByte[0] = (byte) command;


        if (data != null) {
            System.arraycopy(data, 0, sendByte, 1, Math.min(data.length, sendByte.length - 1));
        }
        return sendByte;
    }


    /**
     * 截取字节数组，长度不小于源数组时返回 null
     *
     * @param source
     * @return
     */
    private byte[] splitBytesData(byte[] source, int startPoint, int targetLength) {
        // The copy needs startPoint + targetLength <= source.length; with the (1, 6) every caller
        // passes, the check below guarantees it, so a notification of seven or more bytes yields
        // bytes 1 to 6 and a shorter one yields null.
        if (targetLength <= 0) {
            return null;
        }
        if (targetLength >= source.length) {
            return null;
        }
        byte[] bytes = new byte[targetLength];
        System.arraycopy(source, startPoint, bytes, 0, targetLength);
        return bytes;
    }


    /**
     * 字节数组的反转
     *
     * @param source
     * @return
     */
    private byte[] reverse(byte[] source) {
        byte[] bytes = new byte[source.length];
        // Fills a new array from both ends toward the middle; for odd lengths the middle byte is
        // written twice with the same value, empty input gives an empty array, and the source is
        // left unchanged.
        for (int i = 0, j = source.length - 1; i <= j; i++, j--) {
            bytes[i] = source[j];
            bytes[j] = source[i];
        }
        return bytes;
    }

    /**
     * 订阅通道
     *
     * @param device
     */
    @Override
    public void onNotify(Device device) {
        DeviceHandle.super.onNotify(device);
        // The subscription result comes back through the observer's onNotificationChanged, which
        // continues the setup.
        BleClient.getInstance().onNotify(device, SERVICE_UUID, NOTIFY_UUID);
    }

    /**
     * 断开连接
     *
     * @param device
     */
    @Override
    public void disconnect(Device device) {
        DeviceHandle.super.disconnect(device);
        // Reached from callers and also from the observer when the ring reports a disconnected
        // state.
        BleClient.getInstance().disconnect(device);
    }
}
