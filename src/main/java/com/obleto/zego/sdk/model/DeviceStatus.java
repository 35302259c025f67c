/*
 * Maps device states to fixed integer codes 0, 1 and 2 and back, with each constant printing its
 * own name.
 */
package com.obleto.zego.sdk.model;

public enum DeviceStatus {
    OPEN (0),
    CLOSE (1),
    DISABLE (2),
    ;

    private final int value;

    private DeviceStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Matches the code against each constant in turn; any code other than 0 or 1 falls through to
     * DISABLE, so for example 5 yields DISABLE rather than an error.
     */
    public static DeviceStatus getDeviceStatus(int value) {

        try {
            if (OPEN.value == value) {
                return OPEN;
            }

            if (CLOSE.value == value) {
                return CLOSE;
            }

            if (DISABLE.value == value) {
                return DISABLE;
            }

            return DISABLE;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    @Override
    public String toString() {
        String des = "UNKNOWN";

        if (this.value == OPEN.value) {
            des = "OPEN";
        } else if (this.value == CLOSE.value) {
            des = "CLOSE";
        } else if (this.value == DISABLE.value) {
            des = "DISABLE";
        }

        return des;
    }
}
