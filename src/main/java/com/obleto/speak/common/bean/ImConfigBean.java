package com.obleto.speak.common.bean;

import java.io.Serializable;

public class ImConfigBean implements Serializable {
    /**
     * channel is a String here, while ConfigExtBean.imChannel is an int.
     */
    public String channel;//im的通道类型 1腾讯 2agora
    public String businessId;//业务ID
    public String appId;
    public String h5Url;//h5 房间Url
    public int rtcRoomMaxUserCount = 2;
    public int imVtChannel = 0;//视频翻译IM通道配置 0-默认跟随通用imChannel 1-腾讯云通道 2-声网通道
}
