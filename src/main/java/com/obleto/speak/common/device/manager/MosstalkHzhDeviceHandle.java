/*
 * Drives one Bluetooth LE device through a fixed sequence of connect, MTU change, notification
 * setup and battery read, then turns incoming notification bytes into numbered events passed to
 * sendMessage. The connect method registers a single observer whose callbacks carry control
 * forward: a successful connection calls setMtu, the MTU result calls onNotify, and a confirmed
 * notification subscription calls read to fetch the battery level. Connection failures all go
 * through reConnectDevice, which is capped by reConnectNum, and failed battery reads are retried
 * through count and the stored callbackBattery. All state lives in one lazily created shared
 * instance.
 */
package com.obleto.speak.common.device.manager;

import android.text.TextUtils;
import android.util.Log;

import cn.wandersnail.ble.Connection;
import cn.wandersnail.ble.ConnectionConfiguration;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.Request;
import cn.wandersnail.ble.RequestBuilderFactory;
import cn.wandersnail.ble.RequestType;
import cn.wandersnail.ble.callback.MtuChangeCallback;
import cn.wandersnail.commons.observer.Observe;

import com.blankj.utilcode.util.ConvertUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.ble.BleClient;
import com.obleto.ble.event.BleEventObserver;
import com.obleto.speak.common.log.LogHelper;

import java.util.UUID;

/**
 * The event codes passed to sendMessage are 0 notifications enabled, 1 battery read, 2 version
 * data, 3 auth code received, 5 auth reply written, 7 ping written, 8 button down, 9 button up, 10
 * scene state and -1 for unknown input or a failed auth parse.
 */
public class MosstalkHzhDeviceHandle implements DeviceHandle {
    public static UUID SERVICE_UUID = UUID.fromString("0000ae00-0000-1000-8000-00805f9b34fb");
    public static UUID WRITE_UUID = UUID.fromString("0000ae01-0000-1000-8000-00805f9b34fb");
    public static UUID NOTIFY_UUID = UUID.fromString("0000ae02-0000-1000-8000-00805f9b34fb");
    public static UUID OTA_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    public static UUID OTA_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    public static UUID OTA_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");


    public static UUID BATTARY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    public static UUID  BATTARY_READ_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");
    public static String DEVICE_AUTH= "616B";
    public static String DEVICE_PING_COMMAND= "70696E67";
    public static String DEVICE_AUTH_DYNAMIC_CODE_TAG= "617263";
    public static String DEVICE_BTN_DOWN= "AB0161";
    public static String DEVICE_BTN_UP= "AB0162";
    public static String DEVICE_PASTE= "BAA1";

    /**
     * The hex command constants above are compared against uppercase hex text built from the
     * received bytes, and String comparisons are case-sensitive, so any new constant must be
     * written the same way.
     */
    private String TAG="MosstalkHzhDeviceHandle";
    String requestTag="ota";
    /**
     * Counts consecutive failed battery reads; read resets it, and readBattery's callback raises
     * it or clears it.
     */
    int count=0;
    /**
     * Declared volatile so that the double-checked locking in getInstance never lets another
     * thread see a partly built instance.
     */
    private static volatile MosstalkHzhDeviceHandle deviceHandle = null;

    private MosstalkHzhDeviceHandle() {
    }

    /**
     * The first null check skips the lock once the instance exists, and the second one, inside the
     * lock, stops two racing threads from each creating an instance.
     */
    public static MosstalkHzhDeviceHandle getInstance() {
        if (null == deviceHandle) {
            synchronized (MosstalkHzhDeviceHandle.class) {
                if (null == deviceHandle) {
                    deviceHandle = new MosstalkHzhDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }

    /**
     * 设置最大传输量
     */
    void setMtu(final Device device){
        if (device==null){
            return;
        }
        LogHelper.writeLog(TAG,"---setMtu =="+device);
        Connection connection = BleClient.getInstance().getConnection(device);
        if (connection==null){
            return;
        }
        // The result callback calls onNotify after both success and failure, so the notification
        // setup continues even if the device refuses the new MTU.
        Request request = new RequestBuilderFactory().getChangeMtuBuilder(503).setCallback(new MtuChangeCallback() {
            @Override
            public void onMtuChanged(Request request, int mtu) {
                Log.d(TAG, "MTU修改成功，新值：" + mtu);
                onNotify(device);
            }

            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                if(request.getType()==RequestType.SET_NOTIFICATION){
                    LogHelper.writeLog(TAG,"---开启监听失败 ==");
                    reConnectDevice(device);
                }
                onNotify(device);
            }
        }).build();
        connection.execute(request);
    }

    /**
     * 断开连接
     * @param device
     */
    @Override
    public void disconnect(final Device device) {
        // isConnected is cleared before the client disconnect, so a disconnect event raised by
        // this call is treated as unexpected and sent to reConnectDevice, not back here.
        DeviceHandle.super.disconnect(device);
        isConnected=false;
        BleClient.getInstance().disconnect(device);
    }
    boolean isOtaing,isConnected;

    /**
     * Counts reconnect attempts since the last successful connection, and reConnectDevice stops
     * once it exceeds 3.
     */
    int reConnectNum=0;
    /**
     * 连接设备
     * @param device
     */
    @Override
    public void connect(final Device device) {
        DeviceHandle.super.connect(device);
        LogHelper.writeLog(TAG,"---connect 222=="+device);
        // Dropping any existing link first means each connect call starts from a disconnected
        // state, which includes the calls made by reConnectDevice.
        disconnect(device);//尝试断开连接
        ConnectionConfiguration configuration = new ConnectionConfiguration();
        configuration.setConnectTimeoutMillis(1000*10);//10秒连接超时
        configuration.setRequestTimeoutMillis(1000);//1秒请求超时
        // Automatic reconnection is switched off here, so lost or failed connections are retried
        // only by the observer callbacks below, through reConnectDevice.
        configuration.setAutoReconnect(false);
        configuration.setUseAutoConnect(false);
        BleClient.getInstance().connect(device,configuration,new BleEventObserver() {
            @Override
            public void onConnectionStateChanged(Device device) {
                super.onConnectionStateChanged(device);
                LogHelper.writeLog(TAG,"---onConnectionStateChanged =="+device);
                if (device.isConnected()){//连接成功
                    isConnected=true;
                    // A successful connection resets the retry budget, so a later drop gets a
                    // fresh four attempts.
                    reConnectNum=0;
                    setMtu(device);//修改MTU

                }
                // A drop after the link was up is handled as a plain disconnect, while a drop
                // before isConnected was set counts as a failed attempt and is retried.
                if (device.isDisconnected()){
                    if (isConnected){
                        MosstalkHzhDeviceHandle.this.disconnect(device);
                    }else{
                        reConnectDevice(device);

                    }
                }
            }

            @Override
            public void onCharacteristicWrite(Request request, byte[] value) {
                super.onCharacteristicWrite(request, value);
                String hexString = ConvertUtils.bytes2HexString(value);
                // Writes tagged "ota" are returned before any matching, so they never raise the
                // auth or ping events.
                if(requestTag.equals(request.getTag())){
                    return;
                }
                // contains matches the command anywhere in the written hex text, so a longer
                // payload that embeds it also raises the event.
                if (request.getCharacteristic()==WRITE_UUID&& hexString.contains(DEVICE_AUTH)){//已写入认证指令
                    sendMessage(device,5,"回复验证成功",value);//回复验证成功
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    },200);
                }
                if (request.getCharacteristic()==WRITE_UUID&& hexString.contains(DEVICE_PING_COMMAND)){
                    sendMessage(device,7,"发送PING成功",value);//发送PING成功
                }
            }
            @Override
            public void onCharacteristicChanged(Device device, UUID service, UUID characteristic, byte[] value) {
                super.onCharacteristicChanged(device, service, characteristic, value);
                // OTA_IDENTIFY notifications are handled apart from the command matching below,
                // since the method returns right after them; outside OTA they are reported as
                // version data with code 2, and during OTA they are only logged.
                if (characteristic.equals(OTA_IDENTIFY)){//OTA的监听
                    if(!isOtaing){

                        sendMessage(device,2,"读取设备版本信息成功",value);//读取设备版本信息成功
                    }else{
                        LogHelper.writeLog(TAG,"value="+ConvertUtils.bytes2HexString(value));
                    }
                    return;
                }
                /*
                 * 设备发送16进制指令过来
                 * AB0161:按钮按下
                 * AB0162:按钮松开
                 * AB0112/AB0212/AB0312:场景状态
                 */
                String action = ConvertUtils.bytes2HexString(value);
                LogHelper.writeLog(TAG,"action ="+action+",v="+value.length);
                if (value.length>9) {
                    byte d = value[8];
                    LogHelper.writeLog(TAG,"action ="+d+",d="+(byte)0xef);
                }

                // The dynamic code is matched by prefix because it carries extra characters after
                // the tag, while the button and scene commands below must match the whole payload
                // exactly, so a single extra byte makes them fall through to -1.
                if (action.startsWith(DEVICE_AUTH_DYNAMIC_CODE_TAG)){//认证动态码
                    LogHelper.writeLog(TAG,"收到认证动态码:"+action);
                    sendMessage(device,3,"收到认证动态码",value);
                    /*
                     * 收到动态码后，从中解析出6位字符，拼成认证指令回复给蓝牙模块
                     */
                    replyAuthCode(device,action);
                }else if (action.equals(DEVICE_BTN_DOWN)){//按下
                    LogHelper.writeLog(TAG,"按钮按下:"+action);
                    sendMessage(device,8,"按钮按下",value);
                }else if (action.equals(DEVICE_BTN_UP)){//松开
                    LogHelper.writeLog(TAG,"按钮抬起:"+action);
                    sendMessage(device,9,"按钮抬起",value);
                }else if (action.equals("AB0112")||action.equals("AB0212")||action.equals("AB0312")){//场景状态指令
                    LogHelper.writeLog(TAG,"场景状态:"+action);
                    sendMessage(device,10,action,value);
                }else{//未知指令
                    LogHelper.writeLog(TAG,"未定义指令:"+action);
                    sendMessage(device,-1,"未定义指令",value);
                }

            }
            @Override
            public void onCharacteristicRead(Request request,byte[] value) {
                super.onCharacteristicRead(request, value);
                //通过读取的特征区分不同的读取结果
                if (request.getCharacteristic()==BATTARY_READ_UUID){
                    String hexString = ConvertUtils.bytes2HexString(value);
                    LogHelper.writeLog(TAG,"hexString="+hexString);
                    // An empty read is passed on as null, which readBattery's callback treats as a
                    // failure and retries.
                    if (TextUtils.isEmpty(hexString)){
                        onCallbackBattery(null);
                        return;
                    }
                    LogHelper.writeLog(TAG,"hexString="+hexString);
                    sendMessage(device,1,"读取电量成功",value);//读取电量成功
                    // This hands the bytes to the callback most recently stored by notifyBattery,
                    // and a non-null result there resets the failure count.
                    onCallbackBattery(value);
                    HandlerUtils.getInstance().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    },200);
                }
            }
            @Override
            public void onNotificationChanged(Request request, boolean notify) {
                super.onNotificationChanged(request, notify);
                if (request.getCharacteristic()==NOTIFY_UUID){
                    if (notify){//开启监听成功
                        LogHelper.writeLog(TAG,"NOTIFY_UUID---监听开启成功 ==");
                        // Enabling notifications on NOTIFY_UUID is the last setup step, and it
                        // starts the first battery read.
                        sendMessage(device,0,"开启监听成功",null);
                        read(device,1);
                    }else{
                        LogHelper.writeLog(TAG,"NOTIFY_UUID---监听关闭成功 ==");
                    }
                }
                if (request.getCharacteristic()==OTA_IDENTIFY){//OTA监听
                    String msg="---监听关闭成功 ==";
                    if (notify){//开启监听成功
                        msg="---监听开启成功 ==";
                    }
                    LogHelper.writeLog(TAG,"OTA_IDENTIFY"+msg);
                }
            }

            @Override
            public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                super.onRequestFailed(request, failType, gattStatus, value);
                // A failed notification subscription is handled like a connection failure, so the
                // whole connect sequence runs again within the reConnectNum limit.
                if(request.getType()==RequestType.SET_NOTIFICATION){
                    LogHelper.writeLog(TAG,"---开启监听失败 ==");
                    reConnectDevice(device);
                }
                // A failed battery read reports null to the pending callback so that readBattery
                // can schedule its next attempt.
                if(request.getCharacteristic()==BATTARY_READ_UUID){
                    LogHelper.writeLog(TAG,"---读取电量失败 ==");
                    onCallbackBattery(null);
                }
            }

            @Override
            public void onBluetoothAdapterStateChanged(int state) {
                super.onBluetoothAdapterStateChanged(state);
                LogHelper.writeLog(TAG,"---onBluetoothAdapterStateChanged =="+state);
            }

            @Override
            public void onConnectFailed(Device device, int errorCode) {
                super.onConnectFailed(device, errorCode);
                reConnectDevice(device);
            }

            @Override
            public void onConnectionError(Device device, int status) {
                super.onConnectionError(device, status);
                reConnectDevice(device);
            }

            @Override
            public void onConnectTimeout(Device device, int timeoutType) {
                super.onConnectTimeout(device, timeoutType);
                reConnectDevice(device);
            }

            @Override
            @Observe
            public void onChanged(Object data) {
                super.onChanged(data);
                LogHelper.writeLog(TAG,"---onChanged =="+data);
            }
        });
    }

    @Override
    public void write(Device device,int type,byte[] value) {
        DeviceHandle.super.write(device,type,value);
        // Type 1 writes go to the command characteristic, and one exact payload is swapped for the
        // DEVICE_PASTE bytes before sending. Type 2 writes go to OTA_IDENTIFY, and any other type
        // only reaches the DeviceHandle default.
        if (type==1){
            String hexString = ConvertUtils.bytes2HexString(value);
            if ("8000F001000000005B61".equals(hexString)){
                value = ConvertUtils.hexString2Bytes(DEVICE_PASTE);
            }
            BleClient.getInstance().onWrite(device,SERVICE_UUID,WRITE_UUID,value);
        }
        if (type==2){
            BleClient.getInstance().onWrite(device,OTA_SERVICE,OTA_IDENTIFY,value);

        }
    }

    @Override
    public void onNotify(Device device) {
        DeviceHandle.super.onNotify(device);
        LogHelper.writeLog(TAG,"---SERVICE_UUID:"+SERVICE_UUID);
        LogHelper.writeLog(TAG,"---NOTIFY_UUID:"+NOTIFY_UUID);
        // This subscription's result comes back through onNotificationChanged in the observer set
        // up by connect.
        BleClient.getInstance().onNotify(device,SERVICE_UUID,NOTIFY_UUID);
    }

    @Override
    public void unNotify(Device device) {
        DeviceHandle.super.unNotify(device);
        BleClient.getInstance().unNotify(device,SERVICE_UUID,NOTIFY_UUID);
    }

    /**
     * @param device
     * @param type 1读取电量
     */
    @Override
    public void read(Device device,int type) {
        DeviceHandle.super.read(device,type);
        // Only type 1 does anything beyond the DeviceHandle default, and it restarts the retry
        // count so an earlier run of failures does not shorten the new read's budget.
        if (type==1) {
            count=0;
            readBattery(device);
        }
    }

    /**
     * Retries at one-second intervals while reads return null. Starting from count 0, failures
     * raise it to 1, 2, 3 and 4 with a retry each time, and the fifth failure makes it 5 and
     * stops, so at most five reads are tried.
     */
    void readBattery(final Device device){
        notifyBattery(device,new ByteProcessor.Callback() {
            @Override
            public void callback(byte[] result) {
                if (result==null){//读取失败了
                    count++;
                    if (count<5) {// 读取失败，1秒后重新尝试读取电量
                        HandlerUtils.getInstance().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readBattery(device);
                            }
                        }, 1000);
                    }
                }else{
                    count=0;
                }
            }
        });
    }
    /**
     * Holds only one pending battery callback, so each notifyBattery call replaces the previous
     * one.
     */
    ByteProcessor.Callback callbackBattery;

    public void onCallbackBattery(byte[] result) {
        if (callbackBattery!=null){
            callbackBattery.callback(result);
        }
    }

    /**
     * 读取一下电量
     * @param device
     * @param callback
     */
    void notifyBattery(Device device, ByteProcessor.Callback callback) {
        LogHelper.writeLog(TAG, "notifyBattery");
        this.callbackBattery=callback;
        // The result arrives through onCharacteristicRead or onRequestFailed in the connect
        // observer, and both end in onCallbackBattery.
        BleClient.getInstance().onRead(device,BATTARY_SERVICE_UUID,BATTARY_READ_UUID);
    }

    protected void reConnectDevice(Device device) {
        LogHelper.writeLog(TAG,"---reConnectNum =2="+reConnectNum);
        // Attempts are made while the counter is 0 through 3, which allows four reconnects before
        // it returns. A successful connection resets the counter to 0.
        if (reConnectNum>3){
            return;
        }
        reConnectNum++;
        connect(device);
    }
    /**
     * 回复认证码
     */
     void replyAuthCode(Device device,String authCode){
        // The auth reply is skipped silently when there is no live link.
        if (device==null){
            return;
        }
        if (!device.isConnected()){
            return;
        }
        // Only the leading dynamic code tag is removed. The six extracted characters are then
        // appended to DEVICE_AUTH, so a full reply is 10 hex characters, which is 5 bytes.
        String str=DEVICE_AUTH+extractPositions(authCode.replaceFirst(DEVICE_AUTH_DYNAMIC_CODE_TAG,""));
        // If extractPositions returned an empty string because its input was too short, str is
        // just DEVICE_AUTH. The failure is then reported as -1 and nothing is written.
        if (str.length()==DEVICE_AUTH.length()){
            LogHelper.writeLog(TAG,"解析动态码失败："+authCode);
            sendMessage(device,-1,"解析动态码失败"+authCode,null);
            return;
        }
        byte[] value = ConvertUtils.hexString2Bytes(str);//入参是16进制字符串
        write(device,1,value);
    }

    /**
     * Returns six characters from fixed positions, or an empty string when the input is null or
     * shorter than 12 characters. For the input 0011223344556677, positions 2, 3, 6, 7, 10 and 11
     * give 113355.
     */
    public  String extractPositions(String input) {
        // 检查长度是否足够
        if (input == null || input.length() < 12) {
            return "";
        }

        // 按顺序提取指定位置的字符（索引从0开始）
        StringBuilder result = new StringBuilder();
        int[] positions = {2, 3, 6, 7, 10, 11};
        for (int pos : positions) {
            result.append(input.charAt(pos));
        }

        return result.toString();
    }


}
