/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: traffic-control properties (bits of a mask). */
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    BASIC(1), ADAPTIVE_RESOLUTION(4), ADAPTIVE_AUDIO_BITRATE(16);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
