/*
 * Tracks a message's delivery state and maps it to and from int codes, with UNKNOWN (-1) as the
 * answer for any code it does not know.
 */
package com.obleto.volcengine.bean;

public enum RTSMessageSentStatus {
    UNKNOWN(-1),
    SENDING(0),
    SUCCESS(1),
    FAILED(2),
    ;

    private int value;

    RTSMessageSentStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * Checks 0, 1 and 2 in that order; any other code, including -1 itself, yields UNKNOWN.
     */
    public static RTSMessageSentStatus getMessageSentStatus(int value) {
        try {
            if (RTSMessageSentStatus.SENDING.value == value) {
                return RTSMessageSentStatus.SENDING;
            } else if (RTSMessageSentStatus.SUCCESS.value == value) {
                return RTSMessageSentStatus.SUCCESS;
            } else if (RTSMessageSentStatus.FAILED.value == value) {
                return RTSMessageSentStatus.FAILED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
        return RTSMessageSentStatus.UNKNOWN;
    }


}
