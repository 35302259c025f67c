/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the audio encoding settings. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioCodecID;

public class ZegoAudioConfig {
    public int bitrate;
    public ZegoAudioCodecID codecID;
}
