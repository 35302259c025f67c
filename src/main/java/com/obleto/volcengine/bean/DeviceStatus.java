/*
 * Maps device state to int codes and back: OPEN, CLOSE and DISABLE carry 0, 1 and 2, value() gives
 * a constant's code, getDeviceStatus turns a code into a constant, and toString gives the
 * constant's upper-case word.
 */
package com.obleto.volcengine.bean;

/**
 * @Describe：设备状态
 */
public enum DeviceStatus {

    OPEN(0),
    CLOSE(1),
    DISABLE(2),
    ;

    private final int value;

    DeviceStatus(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * Compares the code with each constant's value in turn, and any code outside 0 to 2, such as 5
     * or -1, falls through to DISABLE.
     */
    public static DeviceStatus getDeviceStatus(int status) {
        try {
            if (DeviceStatus.OPEN.value == status) {
                return DeviceStatus.OPEN;
            } else if (DeviceStatus.CLOSE.value == status) {
                return CLOSE;
            } else if (DeviceStatus.DISABLE.value == status) {
                return DeviceStatus.DISABLE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return DeviceStatus.DISABLE;
    }

    @Override
    public String toString() {
        if (this.value == OPEN.value) {
            return "OPEN";
        } else if (this.value == CLOSE.value) {
            return "CLOSE";
        } else if (this.value == DISABLE.value) {
            return "DISABLE";
        }
        return "UNKNOWN";
    }
}
