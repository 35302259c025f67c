/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the quality of a published stream. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    public double videoKBPS;
    public double videoSendFPS;
    public double audioKBPS;
    public double audioSendFPS;
    public int rtt;
    public double packetLostRate;
    public ZegoStreamQualityLevel level = ZegoStreamQualityLevel.EXCELLENT;
}
