/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the quality grade of a stream. */
package im.zego.zegoexpress.constants;

public enum ZegoStreamQualityLevel {
    EXCELLENT(0);

    private final int value;

    ZegoStreamQualityLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
