/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the constants the app uses, each with value(). */
package im.zego.zegoexpress.constants;

public enum ZegoAudioCodecID {
    LOW3(0);

    private final int value;

    ZegoAudioCodecID(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
