/*
 * Holds a region's configuration with time limits and a user count; ext carries further settings
 * as a single string.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    public String id;
    public String regionId;
    public int continuityUser;
    public int simultaneousTime;
    public String createTime;
    public String updateTime;
    public int videoCallTime;
    public String ext;

}
