/*
 * Describes one registered device tag with its region, lot and sign codes, device type, activation
 * flag and activity, login, creation and update times.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class DeviceTagBean implements Serializable {

    public int id;
    public String tag;
    public String remark;
    public String regionId;
    public String lotCode;
    public String signCode;
    public String secretKey;
    public String deviceTypeId;
    /**
     * Boxed Boolean, so an unset activation state is null rather than false.
     */
    public Boolean activeStatus;
    public String activityTime;
    public String loginDate;
    public String createTime;
    public String updateTime;

}
