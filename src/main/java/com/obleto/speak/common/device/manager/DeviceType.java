/*
 * Integer codes returned by DeviceManager's address lookup, with -1 for anything unmatched.
 */
package com.obleto.speak.common.device.manager;

public class DeviceType {
    public static int MOSS_TALK = 1;
    public static int PHILIPS = 2;
    public static int TWS = 3;
    public static int MOSS_TALK_Y = 4;
    public static int RING = 5;//戒指型号
    public static int TWS_NEW = 6;//TWS
    public static int SMART_GLASSES = 7;//智能眼镜
    public static int MOSS_TALK_Hzh = 8;
    public static int TWS_PLUMCAT = 9;
    /**
     * Same value as TWS_PLUMCAT, so the two cannot be told apart and both reach the Plumcat
     * handler.
     */
    public static int TWS_ORDINARY = 9;
    public static int UNKNOWN = -1;
}
