/*
 * Describes one room participant by two identifiers and the RtcTokenInfo issued for them.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class VisibleUserBean implements Serializable {
    public String mame;//暂时是设备编码,其实就是用户ID
    public String userId;//暂时是设备编码
    public RtcTokenInfo tokenInfo;
}
