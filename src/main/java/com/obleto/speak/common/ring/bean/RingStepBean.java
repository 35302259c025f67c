/*
 * Holds one ring_step row as fastjson parses it from the database reader's JSON, matching fields
 * to column names through the getters and setters. When storing, RingDbManager keys rows on the
 * time text. Its day, week and month reads filter on update_time instead, and getStepDataMaxDay
 * orders rows by id.
 */
package com.obleto.speak.common.ring.bean;

import java.io.Serializable;

public class RingStepBean implements Serializable {
    /**
     * Row id. When a row with the same time already exists, addStepData updates the first match
     * through this value.
     */
    private int id;
    /**
     * A key that addStepData and getStepDataDayH compare as exact text. No query converts it to a
     * date.
     */
    private String time;
    private int step;
    private int step_count;
    private int step_hour;
    /**
     * Epoch milliseconds. The day, week and month step queries divide it by 1000 and convert it to
     * local time.
     */
    private long update_time;
    private long boot_up_time;

    private String device_tag;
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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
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

    public long getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public int getStep_count() {
        return step_count;
    }

    public void setStep_count(int step_count) {
        this.step_count = step_count;
    }

    public long getBoot_up_time() {
        return boot_up_time;
    }

    public void setBoot_up_time(long boot_up_time) {
        this.boot_up_time = boot_up_time;
    }

    public int getStep_hour() {
        return step_hour;
    }

    public void setStep_hour(int step_hour) {
        this.step_hour = step_hour;
    }
}
