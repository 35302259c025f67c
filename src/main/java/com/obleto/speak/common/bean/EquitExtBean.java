package com.obleto.speak.common.bean;

import java.io.Serializable;

/**
 * 权益扩展
 */
public class EquitExtBean implements Serializable {
    /**
     * Both flags read false and days reads 0 when never set.
     */
    public boolean lifeTimeEquity; //是否终身权益
    public boolean experience; //是否是体验权益
    public String startTime; //权益开始时间
    public String expireTime; //权益到期时间
    public int days; //权益有效期天数
}
