/*
 * Holds one ring_oxygen row: time, device_tag and sid as strings and the oxygen value as an int,
 * each reached through a getter and setter pair.
 */
package com.obleto.speak.common.ring.bean;

import java.io.Serializable;

/**
 * Row of ring_oxygen, filled by fastjson by matching field names to column names.
 */
public class RingOxygenBean implements Serializable {
    private String time;
    /**
     * Stays 0 when the source has no oxygen value, since an int cannot be null.
     */
    private int oxygen;
    private String device_tag;
    private String sid;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getOxygen() {
        return oxygen;
    }

    public void setOxygen(int oxygen) {
        this.oxygen = oxygen;
    }

    public String getDevice_tag() {
        return device_tag;
    }

    public void setDevice_tag(String device_tag) {
        this.device_tag = device_tag;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
