/*
 * Manages a BLE device: connecting, subscribing to notifications on a fixed service, writing
 * commands, throttled battery reads, and a firmware update over a separate OTA service. ota checks
 * the file header and then writes the OTA start bytes or enables notification on the OTA identify
 * characteristic. getVersionData compares the device's version codes with those parsed from the
 * file; when the file is newer, it writes the first 16-byte block to the identify characteristic
 * and queues the file as 18-byte numbered packets. Each onDoingWriteOtaFile call then sends one
 * queued packet to the block characteristic until the queue is empty. The progress fields and the
 * packet queue are shared by these calls, and subclasses supply blueConnect.
 */
package com.obleto.speak.common.device.manager;

import android.bluetooth.BluetoothGattCharacteristic;
import android.text.TextUtils;
import android.util.Log;

import cn.wandersnail.ble.Connection;
import cn.wandersnail.ble.Device;
import cn.wandersnail.ble.Request;
import cn.wandersnail.ble.RequestBuilderFactory;
import cn.wandersnail.ble.RequestType;
import cn.wandersnail.ble.WriteCharacteristicBuilder;
import cn.wandersnail.ble.WriteOptions;
import cn.wandersnail.ble.callback.MtuChangeCallback;

import com.blankj.utilcode.util.ConvertUtils;
import com.obleto.base.utils.HandlerUtils;
import com.obleto.ble.BleClient;
import com.obleto.speak.common.log.LogHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class MosstalkBaseHandle implements DeviceHandle {
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * The UUID fields are not final, so a subclass can reassign them; every BleClient call here
     * reads them at call time.
     */
    protected UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    protected UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    protected UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    protected UUID OTA_SERVICE = UUID.fromString("f000ffc0-0451-4000-b000-000000000000");
    protected UUID OTA_IDENTIFY = UUID.fromString("f000ffc1-0451-4000-b000-000000000000");
    protected UUID OTA_BLOCK = UUID.fromString("f000ffc2-0451-4000-b000-000000000000");

    protected UUID BATTARY_SERVICE_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    protected UUID BATTARY_READ_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    protected String DEVICE_AUTH = "616B";
    protected String DEVICE_PING_COMMAND = "70696E67";//发送ping
    protected String DEVICE_AUTH_DYNAMIC_CODE_TAG = "617263";//鉴权 业务参数回复动态码
    protected String DEVICE_BTN_DOWN = "64000F0100000000EF7A";//按键按下
    protected String DEVICE_BTN_UP = "64000F00000000002F47";//按键弹起

    protected String DEVICE_PRESSURE_THRESHOLD_COMMAND = "AA52010300";//获取阈值开关信息
    protected String DEVICE_PRESSURE_THRESHOLD_HEAD = "A55204";//返回阈值开关信息值的推送
    protected String DEVICE_PRESSURE_THRESHOLD_VALUE = "A5510100F7";//获取阈值
    protected String DEVICE_PRESSURE_THRESHOLD_RESTART_VALUE = "A5530100F9";//重新获取阈值
    protected String DEVICE_PRESSURE_THRESHOLD_RESTART = "AA5300FD";//重新获取阈值
    protected String DEVICE_PRESSURE_THRESHOLD_OPEN = "AA51040580080C98";//打开压力阈值开关
    protected String DEVICE_PRESSURE_THRESHOLD_SET = "AA51040344C00006";//修改用户的某个阈值

    /**
     * OTA packets waiting to be sent, filled by onStartWriteOtaFile and drained one per
     * onDoingWriteOtaFile call.
     */
    private final ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();

    /**
     * Set as the tag on every OTA write request built in this class.
     */
    protected String requestTag = "ota";
    /**
     * Set true when getVersionData finds an update is needed, and cleared by ota only when no
     * bytes have been counted as sent.
     */
    public boolean isOtaing;
    protected Device lastDevice;
    /**
     * File size used as the denominator of the progress ratio; currentLength counts payload bytes
     * already handed to the connection.
     */
    protected long totalLength;
    protected long currentLength = 0;
    protected int index = 0;
    protected File otaFile;
    /**
     * Counts reconnect attempts made through connectBle; connect resets it to zero.
     */
    private int reConnectNum = 0;

    /**
     * Version codes: dev and rom values reported by the device, and the matching values read from
     * the OTA file header.
     */
    protected int devCode;
    protected int devFileCode;
    protected int romCode;
    protected int romFileCode;
    /**
     * Start of the current 10-second battery-read window; zero means no window has started yet.
     */
    private long batteryReadStartTime;
    protected int batteryNumIndex = 0;
    protected int batteryMaxNum = 3;
    protected boolean isConnected = false;
    /**
     * Holds the last posted battery read, so a new request can cancel one that has not run yet.
     */
    Runnable batteryRunnable;

    @Override
    public void connect(Device device) {
        // A fresh connect gives connectBle its full retry budget again.
        reConnectNum = 0;
        LogHelper.writeLog(TAG, "---reConnectNum ==" + reConnectNum);
        DeviceHandle.super.connect(device);
        // The interface default still runs for a null device; only the counter reset and
        // blueConnect are skipped.
        if (device == null) {
            return;
        }
        LogHelper.writeLog(TAG, "---connect 1 ==" + device);
        this.batteryNumIndex = 0;
        blueConnect(device);
    }

    /***
     * 从指定buffer的第index位开始获取max个元素
     * @param max 最大截取长度
     */
    byte[] splitBytes(byte[] buffer, int index, int max) {
        // Returns null when the range does not fit. For example, a 10-byte buffer with index 8 and
        // max 4 makes arraycopy throw, which is caught here.
        try {
            byte[] result = new byte[max];
            System.arraycopy(buffer, index, result, 0, max);
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 回复鉴权动态码
     */
    void replyAuthCode(Device devices, String authCode) {
        if (null != devices && devices.isConnected()) {
            // Only the first occurrence of the tag is removed.
            String replayCode = extractPositions(authCode.replaceFirst(DEVICE_AUTH_DYNAMIC_CODE_TAG, ""));
            // The payload is the fixed auth prefix followed by the six extracted hex characters,
            // and it is then converted to bytes for the main write characteristic.
            String payload = DEVICE_AUTH + replayCode;
            if (TextUtils.isEmpty(replayCode)) {
                LogHelper.writeLog(TAG, "解析动态码失败：" + authCode);
                sendMessage(devices, -1, "解析动态码失败" + authCode, null);
            } else {
                write(devices, 1, ConvertUtils.hexString2Bytes(payload));
            }
        }
    }

    /**
     * Picks the characters at positions 2, 3, 6, 7, 10 and 11. For example, "AABBCCDDEEFF" gives
     * "BBDDFF". Null or input shorter than 12 characters gives "", which replyAuthCode reports as
     * a failure.
     */
    public String extractPositions(String input) {
        if (input == null || input.length() < 12) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int[] positions = {2, 3, 6, 7, 10, 11}; // 位置从0开始
        for (int pos : positions) {
            sb.append(input.charAt(pos));
        }

        return sb.toString();
    }


    private void print(byte[] buffer) {
        StringBuilder readBytes = new StringBuilder(buffer.length);
        for (byte b : buffer) {
            // Each byte becomes two lowercase hex digits and a space; for example, byte -1 prints
            // as "ff ".
            readBytes.append(String.format("%02x ", b));
        }
        LogHelper.writeLog(TAG, readBytes.toString());
    }

    void setMtu(final Device device) {
        if (device == null) {
            return;
        }
        LogHelper.writeLog(TAG, "---setMtu ==" + device);
        Connection connection = BleClient.getInstance().getConnection(device);
        if (connection == null) {
            return;
        }
        // When the MTU change succeeds, the OTA byte count is reset and notifications are enabled.
        // When it fails, notifications are still enabled, and a reconnect is made first if the
        // failed request was of type SET_NOTIFICATION.
        connection.execute(new RequestBuilderFactory().getChangeMtuBuilder(503).
                setCallback(new MtuChangeCallback() {
                    @Override
                    public void onMtuChanged(Request request, final int newMtu) {
                        Log.d(TAG, "MTU修改成功，新值：" + newMtu);
                        currentLength = 0;
                        onNotify(device);
                    }

                    @Override
                    public void onRequestFailed(Request request, int failType, int gattStatus, Object value) {
                        if (request.getType() == RequestType.SET_NOTIFICATION) {
                            LogHelper.writeLog(TAG, "---开启监听失败 ==");
                            blueConnect(device);
                        }
                        onNotify(device);
                    }
                }).build());
    }


    protected abstract void blueConnect(Device device);

    protected void connectBle(Device devices) {
        LogHelper.writeLog(TAG, "---reConnectNum =2=" + reConnectNum);
        // The counter is checked before it is incremented, so the values 0 to 3 pass: at most four
        // reconnects happen until connect resets the count.
        if (reConnectNum > 3) {
            return;
        }
        reConnectNum++;
        blueConnect(devices);
    }


    @Override
    public void onNotify(Device devices) {
        DeviceHandle.super.onNotify(devices);
        LogHelper.writeLog(TAG, "---SERVICE_UUID:" + SERVICE_UUID);
        LogHelper.writeLog(TAG, "---NOTIFY_UUID:" + NOTIFY_UUID);
        // Subscribes to the main notify characteristic using the current SERVICE_UUID and
        // NOTIFY_UUID values.
        BleClient.getInstance().onNotify(devices, SERVICE_UUID, NOTIFY_UUID);
    }

    @Override
    public void unNotify(Device devices) {
        LogHelper.writeLog(TAG, "---unNotify:" + devices);
        DeviceHandle.super.unNotify(devices);
        BleClient.getInstance().unNotify(devices, SERVICE_UUID, NOTIFY_UUID);
    }

    @Override
    public void write(Device devices, int action, byte[] message) {
        DeviceHandle.super.write(devices, action, message);
        // Action 1 goes to the main write characteristic and action 2 to the OTA identify
        // characteristic; any other value only runs the interface default.
        if (action == 1) {
            BleClient.getInstance().onWrite(devices, SERVICE_UUID, WRITE_UUID, message);
        }
        if (action == 2) {
            BleClient.getInstance().onWrite(devices, OTA_SERVICE, OTA_IDENTIFY, message);
        }
    }

    @Override
    public void read(Device devices, int action) {
        DeviceHandle.super.read(devices, action);
        if (action == 1) {
            long currentStartTime = System.currentTimeMillis();
            // A window opens on the first read or once more than 10 seconds have passed since the
            // last window began; opening it resets the attempt count.
            if (batteryReadStartTime == 0 || currentStartTime - batteryReadStartTime > 10 * 1000) {
                batteryReadStartTime = currentStartTime;
                batteryNumIndex = 0;
            }
            // The count is checked before it is incremented, so the values 0 to 3 pass: at most
            // four reads are scheduled per window, and later calls are ignored until a new window
            // opens.
            if (batteryNumIndex > batteryMaxNum) {
                return;
            }
            batteryNumIndex++;
            if (batteryRunnable != null) {
                HandlerUtils.getInstance().remove(batteryRunnable);
            }
            // The runnable is rebuilt on each call and reads from the device given on that call.
            batteryRunnable = new Runnable() {
                @Override
                public void run() {
                    BleClient.getInstance().onRead(devices, BATTARY_SERVICE_UUID, BATTARY_READ_UUID);
                }
            };
            // Cancelling the earlier runnable and posting a new one with a 200 ms delay means a
            // burst of calls within 200 ms produces a single read.
            HandlerUtils.getInstance().postDelayed(batteryRunnable, 200L);
        }
    }

    @Override
    public void disconnect(Device devices) {
        DeviceHandle.super.disconnect(devices);
        isConnected = false;
        BleClient.getInstance().disconnect(devices);
        unNotify(lastDevice);
    }

    @Override
    public boolean ota(Device devices, File file) {
        DeviceHandle.super.ota(devices, file);
        if (devices == null) {
            LogHelper.writeLog(TAG, "设备未链接，无法ota");
            return false;
        }
        if (!devices.isConnected()) {
            LogHelper.writeLog(TAG, "设备未链接，无法ota");
            return false;
        }
        Connection connection = BleClient.getInstance().getConnection(devices);
        if (connection == null) {
            LogHelper.writeLog(TAG, "设备未链接，无法ota");
            return false;
        }

        // getFileVersion also fills devFileCode and romFileCode, which getVersionData needs for
        // its comparison later.
        if (!getFileVersion(file)) {
            LogHelper.writeLog(TAG, "固件包异常，无法ota 或 无需更新");
            return false;
        }
        // A zero byte count means no transfer is in progress, so the OTA flag is cleared before a
        // new attempt.
        if (currentLength == 0) {
            isOtaing = false;
        }
        otaFile = file;
        // The size is cast to int and then stored as a long; index restarts at zero for the new
        // transfer.
        totalLength = (int) file.length();
        index = 0;
        // If notifications on the identify characteristic are already enabled, the OTA start bytes
        // are written now. Otherwise only the subscription is requested, and true is returned
        // either way.
        if (connection.isNotificationEnabled(OTA_SERVICE, OTA_IDENTIFY)) {
            getOtaDes(devices);
            return true;
        } else {
            BleClient.getInstance().onNotify(devices, OTA_SERVICE, OTA_IDENTIFY);
            return true;
        }
    }

    /**
     * 开始ota
     */
    protected void getOtaDes(Device device) {
        if (device == null) {
            return;
        }
        // The bytes 0x01, 0x00 are written through action 2, which routes them to the OTA identify
        // characteristic.
        byte[] data = new byte[]{0x01, 0x00};
        write(device, 2, data);
    }

    /**
     * 直接发送特征值 获取特征值 并触发ota
     */
    void getDeviceVersion(Device device) {
        Connection connection = BleClient.getInstance().getConnection(device);
        if (connection == null) {
            LogHelper.writeLog(TAG, "设备未链接，无法获取版本");
            return;
        }
        // Uses the same choice as ota: write the start bytes if the identify notification is
        // enabled, or else request the subscription.
        if (connection.isNotificationEnabled(OTA_SERVICE, OTA_IDENTIFY)) {
            getOtaDes(device);
        } else {
            BleClient.getInstance().onNotify(device, OTA_SERVICE, OTA_IDENTIFY);
        }
    }

    /**
     * 获取当前设备的版本
     */
    protected void getVersionData(Device device, byte[] data) {
        // Each version number is built as an unsigned 16-bit value from the high byte and the low
        // byte. For example, data[1]=3 and data[0]=5 give 0x0305, which is 773. The same scheme must
        // match the header parsing in getFileVersion for the comparison to hold.
        devCode = ((data[1] & 0xff) << 8) | (data[0] & 0xff);
        Log.e(TAG, "dev_code=" + devCode);
        // Only a 10-byte reply carries a rom code in bytes 8 and 9; a shorter reply leaves romCode
        // at its previous value.
        if (data.length == 10) {
            romCode = ((data[9] & 0xff) << 8) | (data[8] & 0xff);
            Log.e(TAG, " rom_code=" + romCode);
        }
        // An update is started if either code in the file is higher. For example, a file dev code
        // of 774 against a device value of 773 starts the transfer even when the rom codes are
        // equal.
        if (romFileCode > romCode || devFileCode > devCode) {
            Log.e(TAG, "需要更新");
            isOtaing = true;
            //开始ota
            onStartWriteOtaFile(device);
        } else {
            Log.e(TAG, "不需要更新");
        }
    }

    /**
     * 在接收完所有notify信息后 通知ota完成
     */
    private void onEndWriteOtaFile() {
        // Resetting the byte count lets the next ota call clear isOtaing again.
        currentLength = 0;
        LogHelper.writeLog(TAG, "ota完成");
    }

    /**
     * 写入下一包ota文件
     */
    protected void onDoingWriteOtaFile(Device device, byte[] bytes) {
        Connection connection = BleClient.getInstance().getConnection(device);
        // On disconnect the progress is reset and the remaining packets are dropped.
        if (connection == null || connection.getDevice().isDisconnected()) {
            currentLength = 0;
            queue.clear();
            LogHelper.writeLog(TAG, "异常：中途中断，无法ota");
            return;
        }
        // An empty queue means every packet has been handed over, so this call ends the transfer
        // instead of sending.
        if (queue.isEmpty()) {
            onEndWriteOtaFile();
            return;
        }
        byte[] sendByte = queue.remove();
        // Only the 16 payload bytes are counted, not the 2-byte packet number. For example, after
        // 10 packets currentLength is 160.
        currentLength = currentLength + (sendByte.length - 2);
        //下发ota文件
        WriteCharacteristicBuilder builder = new RequestBuilderFactory().getWriteCharacteristicBuilder(OTA_SERVICE, OTA_BLOCK, sendByte).setTag(requestTag);
        // The package size equals the packet length, so each 18-byte packet goes out as one
        // write-without-response, and the request waits for the write result.
        builder.setWriteOptions(new WriteOptions
                .Builder()
                .setPackageSize(sendByte.length)
                .setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                .setWaitWriteResult(true)
                .build());
        connection.execute(builder.build());

        float percent;
        // A zero total gives 0 instead of dividing by zero. For example, 160 bytes of a 1600-byte
        // file gives 0.1.
        if (totalLength == 0) {
            percent = 0;
        } else {
            percent = currentLength * 1.0F / totalLength;
        }
        if (percent > 0) {
            LogHelper.writeLog(TAG, "index=" + index + ",>>" + percent + ",Length=" + currentLength + "/" + totalLength);
        }
        // index counts packets sent in this transfer and appears only in the progress log.
        index++;
    }

    /**
     * 开始传输ota文件
     */
    private void onStartWriteOtaFile(Device device) {
        if (otaFile == null) {
            return;
        }
        Connection connection = BleClient.getInstance().getConnection(device);
        if (connection == null) {
            LogHelper.writeLog(TAG, "设备未链接，无法ota");
            return;
        }
        // Packets left from an interrupted transfer are dropped before the new file is queued.
        queue.clear();
        try {
            int size;
            // The file is read in 16-byte blocks. The first block goes to the identify
            // characteristic and is also queued as packet 0 by the loop below.
            byte[] readBytes = new byte[16];
            InputStream inputStream = new FileInputStream(otaFile);
            size = inputStream.read(readBytes);
            // A size of -1 means the file is empty, in which case nothing is sent and the loop
            // below does not run.
            if (size != -1) {
                //首先下发第一包数据
                WriteCharacteristicBuilder builder = new RequestBuilderFactory().getWriteCharacteristicBuilder(OTA_SERVICE, OTA_IDENTIFY, Arrays.copyOf(readBytes, size)).setTag(requestTag);
                builder.setWriteOptions(new WriteOptions
                        .Builder()
                        .setPackageSize(size)
                        .setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
                        .build());
                connection.execute(builder.build());
            }

            // 每包前两字节为包序号（低位在前）
            long index = 0;
            // Queuing stops early if the device disconnects while the file is being read.
            while (device.isConnected() && size != -1) {
                // Each packet is 18 bytes: two number bytes and then 16 data bytes. For example,
                // packet 300 (0x012C) starts with 0x2C, 0x01.
                byte[] cache = new byte[18];
                cache[0] = lowUnit16(index);
                cache[1] = highUnit16(index);
                index++;
                System.arraycopy(readBytes, 0, cache, 2, 16);
                queue.add(cache);
                size = inputStream.read(readBytes);
            }
            inputStream.close();
        } catch (Exception e) {
            LogHelper.writeLog(TAG, e.toString());
        }
    }


    /**
     * 获取ota文件版本信息
     */
    private boolean getFileVersion(File file) {
        byte[] tempBytes = new byte[16];
        try {
            InputStream inputStream = new FileInputStream(file);
            // A file of 16 bytes or fewer is rejected, because the header occupies the first 16
            // bytes and at least one more byte is required.
            int fileCount = inputStream.available();
            if (fileCount <= 16) {
                inputStream.close();
                return false;
            }
            // Only the 16-byte header is read here; the full file is read again in
            // onStartWriteOtaFile.
            inputStream.read(tempBytes, 0, 16);
            inputStream.close();
        } catch (Exception e) {
            LogHelper.writeLog(TAG, e.toString());
            return false;
        }

        if (checkBinCorrect(tempBytes)) {
            // Header layout: the dev code is in bytes 4–5 and the rom code in bytes 14–15, the
            // higher byte giving the upper 8 bits.
            devFileCode = ((tempBytes[5] & 0xff) << 8) | (tempBytes[4] & 0xff);
            LogHelper.writeLog(TAG, "1>>>> dev_file_code=" + devFileCode);
            romFileCode = ((tempBytes[15] & 0xff) << 8) | (tempBytes[14] & 0xff);
            LogHelper.writeLog(TAG, "2>>>> rom_file_code=" + romFileCode);
            return true;
        }
        return false;
    }

    /**
     * 获取固件包字头 判断是否正确固件包
     */
    public boolean checkBinCorrect(byte[] tempBytes) {
        byte[] tagBytes = new byte[4];
        // Bytes 8 to 11 of the header are checked: four bytes all equal to 66 mark a partial
        // image, four all equal to 83 mark a full image, and anything else is rejected.
        System.arraycopy(tempBytes, 8, tagBytes, 0, 4);
        if (tagBytes[0] == 66 && tagBytes[1] == 66 && tagBytes[2] == 66 && tagBytes[3] == 66) {
            LogHelper.writeLog(TAG, "Partial OTA");
            return true;
        } else if (tagBytes[0] == 83 && tagBytes[1] == 83 && tagBytes[2] == 83 && tagBytes[3] == 83) {
            LogHelper.writeLog(TAG, "Full OTA");
            return true;
        } else {
            LogHelper.writeLog(TAG, "Start OTA");
            return false;
        }
    }

    /**
     * Extracts bits 8 to 15 of the packet number. Higher bits are dropped, so 65536 encodes the
     * same as 0.
     */
    private byte highUnit16(long i) {
        return (byte) (((i) >> 8) & 0xff);
    }

    private byte lowUnit16(long i) {
        return (byte) (i & 0xff);
    }


}
