/*
 * Holds one heart rate record as fastjson builds it from the database reader's JSON, matching
 * fields to column names through the getters and setters. Day queries fill one bean per stored
 * reading. The month and week queries in RingDbManager fill one bean per local day, carrying that
 * day's max, min and averaged values and a time taken from one of its rows.
 */
package com.obleto.speak.common.ring.bean;

import java.io.Serializable;

public class RingHeartBean implements Serializable {
    /**
     * Row id. The aggregated month and week queries do not select it, so it stays 0 in those
     * beans.
     */
    private int id;
    /**
     * Epoch milliseconds kept as text: RingDbManager writes the long value in quotes, and its
     * queries divide it by 1000 before converting it to a local date.
     */
    private String time;
    private int heartrate_avg;
    private int heartrate_max;
    private int heartrate_min;
    private int heartrate_rhr;

    private String device_tag;
    /**
     * A random UUID string assigned when the row is inserted.
     */
    private String sid;
    private int issync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getHeartrate_avg() {
        return heartrate_avg;
    }

    public void setHeartrate_avg(int heartrate_avg) {
        this.heartrate_avg = heartrate_avg;
    }

    public int getHeartrate_max() {
        return heartrate_max;
    }

    public void setHeartrate_max(int heartrate_max) {
        this.heartrate_max = heartrate_max;
    }

    public int getHeartrate_min() {
        return heartrate_min;
    }

    public void setHeartrate_min(int heartrate_min) {
        this.heartrate_min = heartrate_min;
    }

    public int getHeartrate_rhr() {
        return heartrate_rhr;
    }

    public void setHeartrate_rhr(int heartrate_rhr) {
        this.heartrate_rhr = heartrate_rhr;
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

    public int getIssync() {
        return issync;
    }

    public void setIssync(int issync) {
        this.issync = issync;
    }
}
