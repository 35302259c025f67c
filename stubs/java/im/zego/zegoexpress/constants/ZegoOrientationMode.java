/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the constants the app uses, each with value(). */
package im.zego.zegoexpress.constants;

public enum ZegoOrientationMode {
    FIXED_RESOLUTION_RATIO(0);

    private final int value;

    ZegoOrientationMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
