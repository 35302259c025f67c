/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the quality of a played stream. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public double videoKBPS;
    public double videoRecvFPS;
    public double audioKBPS;
    public double audioRecvFPS;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.EXCELLENT;
}
