/*
 * Connects to a BLE device and turns its callbacks into numbered messages through sendMessage.
 * Once connected it sets the MTU. When notifications are enabled it reads the battery level, and
 * after a non-zero reading it requests the device version 200 ms later. OTA identify notifications
 * carry version data, and other notifications are matched by hex prefix or exact value against
 * command constants. Connection, OTA and request-tag state live in inherited fields that these
 * callbacks read and set.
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

/**
 * 设备连接操作类
 */
public class MosstalkYDeviceHandle extends MosstalkBaseHandle {


    /**
     * volatile makes sure other threads never see a partly built instance through the unlocked
     * first check in getInstance.
     */
    private static volatile MosstalkYDeviceHandle deviceHandle;

    /**
     * Double-checked locking: the lock is only taken while the instance is null, and the second
     * check inside stops two racing threads from each creating one.
     */
    public static MosstalkYDeviceHandle getInstance() {
        if (deviceHandle == null) {
            synchronized (MosstalkYDeviceHandle.class) {
                if (deviceHandle == null) {
                    deviceHandle = new MosstalkYDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private MosstalkYDeviceHandle() {
    }

    @Override
    protected void blueConnect(final Device device) {

        LogHelper.writeLog(TAG, "---connect 222==" + device);
        // 10 s to connect and 1 s per request. Both kinds of automatic reconnection are off, so
        // reconnecting is left to onConnectionStateChanged below.
        final ConnectionConfiguration configuration = new ConnectionConfiguration();
        // 连接超时时间(ms)
        configuration.setConnectTimeoutMillis(10000);
        // request操作超时时间(ms)
        configuration.setRequestTimeoutMillis(1000);
        // 是否连接断开后自动重连
        configuration.setAutoReconnect(false);
        // 是否使用系统提供的自动重连功能
        configuration.setUseAutoConnect(false);
        // Several callbacks use the outer device parameter rather than the device passed to the
        // callback, so all their messages and follow-up requests target the device given to
        // blueConnect.
        BleClient.getInstance().connect(device, configuration, new BleEventObserver() {
            @Override
            public void onConnectionStateChanged(Device dev) {
                super.onConnectionStateChanged(dev);
                LogHelper.writeLog(TAG, "---onConnectionStateChanged ==" + dev);
                // isConnected is set to true on success and is not cleared anywhere in this
                // method.
                if (dev.isConnected()) { //连接成功
                    isConnected = true;
                    //连接成功设置mtu
                    setMtu(dev);
                }
                // A drop after a successful connection goes to disconnect(dev). A failure before
                // any success calls connectBle(dev) again, and this method keeps no retry count.
                if (dev.isDisconnected()) {//连接失败，或者断开自动连接

                    if (isConnected) {
                        disconnect(dev);
                    } else {
                        connectBle(dev);
                    }
                }
            }

            @Override
            public void onCharacteristicWrite(Request request, byte[] data) {
                super.onCharacteristicWrite(request, data);
                // Writes tagged with requestTag are OTA file chunks. They go to
                // onDoingWriteOtaFile and skip the auth and ping checks below.
                if (requestTag.equals(request.getTag())) {  //发送ota文件成功
                    onDoingWriteOtaFile(device, data);
                    return;
                }
                // A write whose hex contains DEVICE_AUTH is reported as code 5, the auth reply
                // having been sent.
                if (request.getCharacteristic() == WRITE_UUID) {
                    //发送校验码
                    if (ConvertUtils.bytes2HexString(data).contains(DEVICE_AUTH)) {
                        sendMessage(device, 5, "回复验证成功", data);
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 200);
                    }
                }
                // A write whose hex contains DEVICE_PING_COMMAND is reported as code 7.
                if (request.getCharacteristic() == WRITE_UUID) {
                    //发送PING
                    if (ConvertUtils.bytes2HexString(data).contains(DEVICE_PING_COMMAND)) {
                        sendMessage(device, 7, "发送PING成功", data);
                    }
                }
            }

            @Override
            public void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
                super.onCharacteristicChanged(device, service, characteristic, value);
                //收到ota相关数据
                if (characteristic.equals(OTA_IDENTIFY)) {
                    // The first OTA identify notification, while no upgrade runs, is version info
                    // (code 2) and is parsed by getVersionData. Those arriving during an upgrade
                    // are only logged.
                    if (!isOtaing) {   //第一次获取描述符，成功回调
                        sendMessage(device, 2, "读取设备版本信息成功", value);
                        getVersionData(device, value);
                    } else {
                        LogHelper.writeLog(TAG, "value=" + ConvertUtils.bytes2HexString(value));
                    }
                } else {
                    // Every check below compares this hex text, so the command constants must use
                    // the same hex form that ConvertUtils produces.
                    String action = ConvertUtils.bytes2HexString(value);
                    LogHelper.writeLog(TAG, "action =" + action + ",v=" + value.length);
                    if (action.startsWith(DEVICE_PRESSURE_THRESHOLD_HEAD)) { //读取当前按压阈值
                        // Only the bytes picked by splitBytes(value, 3, 4) are forwarded as code
                        // 10, not the whole frame.
                        byte[] d = splitBytes(value, 3, 4);
                        sendMessage(device, 10, "当前按压阈值", d);
                        return;
                    }
                    if (action.startsWith(DEVICE_PRESSURE_THRESHOLD_VALUE)) { //打开或者设置阈值
                        sendMessage(device, 11, "打开或者设置阈值", value);
                        return;
                    }

                    if (action.startsWith(DEVICE_PRESSURE_THRESHOLD_RESTART_VALUE)) { //重启
                        sendMessage(device, 12, "重启", value);
                        return;
                    }
                    // Logging only; the ninth byte is read just when the frame is longer than 9
                    // bytes.
                    if (value.length > 9) {
                        byte d = value[8];
                        LogHelper.writeLog(TAG, "action =" + d + ",d=-17");
                    }
                    // value[0] is a signed byte, so only first bytes 12 to 127 go on. For example,
                    // 0x0C (12) continues, while 0x0B (11) or 0xA5 (-91) return here without a
                    // message.
                    byte cmd = value[0];
                    if (cmd > 11) {
                        LogHelper.writeLog(TAG, "action =" + cmd);
                    } else {
                        return;
                    }
                    // The dynamic code is reported as code 3 and answered through replyAuthCode
                    // with the full hex string.
                    if (action.startsWith(DEVICE_AUTH_DYNAMIC_CODE_TAG)) { //收到返回的动态码
                        //收到动态码进行校验
                        LogHelper.writeLog(TAG, "收到认证动态码:" + action);
                        sendMessage(device, 3, "收到认证动态码", value);
                        replyAuthCode(device, action);
                    } else if (action.equals(DEVICE_BTN_DOWN)) { //按键按下
                        LogHelper.writeLog(TAG, "按钮按下:" + action);
                        sendMessage(device, 8, "按钮按下", value);
                    } else if (action.equals(DEVICE_BTN_UP)) { //按键抬起
                        LogHelper.writeLog(TAG, "按钮抬起:" + action);
                        sendMessage(device, 9, "按钮抬起", value);
                    } else {
                        // Any other frame that got past the first-byte check is reported with code
                        // -1.
                        LogHelper.writeLog(TAG, "未定义指令:" + action);
                        sendMessage(device, -1, "未定义指令", value);
                    }
                }
            }

            @Override
            public void onCharacteristicRead(Request request, byte[] data) {
                super.onCharacteristicRead(request, data);
                // A reading of "00" counts as not ready and is read again every 900 ms, with no
                // limit on attempts. Any other reading is reported as code 1, and the version is
                // requested 200 ms later.
                if (request.getCharacteristic() == BATTARY_READ_UUID) {
                    String hexString = ConvertUtils.bytes2HexString(data);
                    if (!hexString.equals("00")) {
                        LogHelper.writeLog(TAG, "hexString=" + hexString);
                        sendMessage(device, 1, "读取电量成功", data);
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getDeviceVersion(device);
                            }
                        }, 200);
                    } else {
                        //电量为0时稍后重新读取
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                read(device, 1);
                            }
                        }, 900);
                    }
                }
            }

            @Override
            public void onNotificationChanged(Request request, boolean success) {
                super.onNotificationChanged(request, success);
                // Enabling notifications on NOTIFY_UUID reports code 0 and starts the chain of
                // battery read followed by version request.
                if (request.getCharacteristic() == NOTIFY_UUID) {
                    if (success) {
                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听开启成功 ==");
                        sendMessage(device, 0, "开启监听成功", null);
                        //读取电量
                        read(device, 1);
                    } else {
                        LogHelper.writeLog(TAG, "NOTIFY_UUID---监听关闭成功 ==");
                    }
                }
                // Once OTA identify notifications are on, getOtaDes is sent; its answer comes back
                // through onCharacteristicChanged as version info.
                if (request.getCharacteristic() == OTA_IDENTIFY) {
                    if (success) {
                        LogHelper.writeLog(TAG, "OTA_IDENTIFY---监听开启成功 ==");
                        getOtaDes(device);
                    } else {
                        LogHelper.writeLog(TAG, "OTA_IDENTIFY---监听关闭成功 ==");
                    }
                }
            }

            @Override
            public void onRequestFailed(Request request, int failType, int status, Object value) {
                super.onRequestFailed(request, failType, status, value);
                // Only a failure to enable notifications triggers a reconnect. Other failed
                // requests are just passed to the superclass.
                if (request.getType() == RequestType.SET_NOTIFICATION) {
                    //开启监听失败尝试重新连接一次
                    LogHelper.writeLog(TAG, "---开启监听失败 ==");
                    connectBle(device);
                }
            }

            //蓝牙状态改变
            @Override
            public void onBluetoothAdapterStateChanged(int state) {
                super.onBluetoothAdapterStateChanged(state);
                // Adapter state changes are logged only and do not touch the connection.
                LogHelper.writeLog(TAG, "---onBluetoothAdapterStateChanged ==" + state);
            }

            @Override
            @Observe
            public void onChanged(Object o) {
                // Logging only; no state changes here.
                super.onChanged(o);
                LogHelper.writeLog(TAG, "---onChanged ==" + o);
            }
        });
    }

}
