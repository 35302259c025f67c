/*
 * Describes one balance or payment record: amounts in Float balance and price, integer status, pay
 * type and client type, and ids, times and tags as strings.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class BalanceBean implements Serializable {

    public String id;
    public String createTime;
    public String deleteFlag;
    public String updateTime;
    public int clientType;
    /**
     * balance and price are boxed Float, so either may be null and must be checked before
     * arithmetic unboxes it.
     */
    public Float balance;
    public String channel;
    public String remark;
    public Float price;
    public int status;
    public String source;
    public int payType;
    public String transactionId;
    public String version;
    public String paytime;
    public String successTime;
    public String invalidTime;
    public String toLanguage;
    public String sid;
    public String type;
    public String payTypeValue;
    public String deviceTag;
    public String meetingTag;
}
