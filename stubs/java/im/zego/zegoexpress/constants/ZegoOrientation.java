/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the app orientation, by quarter turns. */
package im.zego.zegoexpress.constants;

public enum ZegoOrientation {
    ORIENTATION_0(0), ORIENTATION_90(1), ORIENTATION_180(2), ORIENTATION_270(3);

    private final int value;

    ZegoOrientation(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static ZegoOrientation getZegoOrientation(int value) {
        for (ZegoOrientation orientation : values()) {
            if (orientation.value == value) return orientation;
        }
        return ORIENTATION_0;
    }
}
