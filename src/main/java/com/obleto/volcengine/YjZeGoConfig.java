/*
 * Holds process-wide settings as static fields: fixed app credentials, marker strings, and mutable
 * room and call state such as the current room id, video or voice mode and member limits.
 */
package com.obleto.volcengine;

public class YjZeGoConfig {

    //IM应用id
    public static final long appID = 0L;
    //IM加密秘钥
    public static final String appSign = "YOUR_APP_SIGN";

    //临时待解析参数
    public static String SENDMSG1 = "#202401#";
    public static String SENDMSGFROML = "#bothId#";
    /**
     * Built once, at class initialization, as #bothId#wstoken; later changes to SENDMSGFROML do
     * not update it.
     */
    public static String SENDMSGFROML_WSTOKEN = SENDMSGFROML + "wstoken";
    public static String UPDATENAME = "###updatename###";
    public static String roomId;

    /**
     * 跳转时候用
     */
    public static String jumpRoomId;

    public static String rtcAppId;
    public static String masterDeviceTag;
    public static String h5Url;

    // true 系统、 false 自定义
    public static boolean isCustomerBilling = false;

    public static boolean isCreateRoom = false;

    // true 视频通话 false 语音通话
    public static boolean isVideo = true;
    // 视频通话房间最大人数
    public static int maxMembers = 0;

    public static final int MAX_MEMBER_COUNT = 16;
}
