/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the video encoding settings. */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int encodeWidth;
    public int encodeHeight;
    public int bitrate;

    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        boolean hd = preset == ZegoVideoConfigPreset.PRESET_720P;
        encodeWidth = hd ? 720 : 360;
        encodeHeight = hd ? 1280 : 640;
        bitrate = hd ? 1500 : 600;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }
}
