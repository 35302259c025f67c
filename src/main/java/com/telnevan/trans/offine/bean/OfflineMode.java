package com.telnevan.trans.offine.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One row of the offline model download table mode_down_table: the row's tag, the language pair
 * (from_l/to_l display names, from_lng/to_lng codes), size, url, expand (the file's hash) and
 * download status.
 */
public class OfflineMode {

    private String tag;
    @JSONField(name = "from_l")
    private String from;
    private String from_lng;
    @JSONField(name = "to_l")
    private String to;
    private String to_lng;
    private String size;
    private String url;
    private String expand;
    private int status;
    // the second model file of a pair that ships in two parts ("cnen2"); empty for one-file pairs
    private String tag2;
    private String url2;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom_lng() {
        return from_lng;
    }

    public void setFrom_lng(String from_lng) {
        this.from_lng = from_lng;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo_lng() {
        return to_lng;
    }

    public void setTo_lng(String to_lng) {
        this.to_lng = to_lng;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExpand() {
        return expand;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTag2() {
        return tag2;
    }

    public void setTag2(String tag2) {
        this.tag2 = tag2;
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
    }
}
