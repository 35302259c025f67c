/*
 * Singleton device handle that only reports the connection: connect posts a type-0 "connect"
 * message after 200 ms, write ignores its arguments, and disconnect just runs the DeviceHandle
 * default. The service, control and data UUIDs are public constants; the version UUID is private.
 */
package com.obleto.speak.common.device.manager;

import cn.wandersnail.ble.Device;

import com.obleto.base.utils.HandlerUtils;

import java.util.UUID;

public class TwsPlumcatDeviceHandle implements DeviceHandle {


    private static volatile TwsPlumcatDeviceHandle deviceHandle = null;

    private static final String TAG = TwsPlumcatDeviceHandle.class.getName();

    /**
     * Public, so these UUIDs can be reached from other classes; this class itself never reads
     * them.
     */
    public final static UUID SERVICE_UUID = UUID.fromString("00001530-1212-EFDE-162C-D785CF87BD83");
    public final static UUID CONTROL_UUID = UUID.fromString("00001531-1212-EFDE-162C-D785CF87BD83");
    public final static UUID DATA_UUID = UUID.fromString("00001532-1212-EFDE-162C-D785CF87BD83");
    private final static UUID VERSION_UUID = UUID.fromString("00001533-1212-EFDE-162C-D785CF87BD83");


    private TwsPlumcatDeviceHandle() {
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static TwsPlumcatDeviceHandle getInstance() {
        if (deviceHandle == null) {
            synchronized (TwsPlumcatDeviceHandle.class) {
                if (deviceHandle == null) {
                    deviceHandle = new TwsPlumcatDeviceHandle();
                }
            }
        }
        return deviceHandle;
    }



    /**
     * 写内容
     *
     * @param device
     * @param bytes
     */
    @Override
    public void write(Device device, int type, byte[] bytes) {

    }

    /**
     * 连接
     *
     * @param device
     */
    @Override
    public void connect(Device device) {
        // Unlike RingDeviceHandle, no BLE connection is opened here; the delayed report posted on
        // the handler is the only effect beyond the interface default.
        DeviceHandle.super.connect(device);
        HandlerUtils.getInstance().postDelayed(() -> {
            sendMessage(device, 0, "connect", null);
        }, 200);

    }

    /**
     * 断开连接
     *
     * @param device
     */
    @Override
    public void disconnect(Device device) {
        DeviceHandle.super.disconnect(device);
    }

}
