/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the constants the app uses, each with value(). */
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlFocusOnMode {
    ZEGO_TRAFFIC_CONTROL_FOUNS_ON_LOCAL_ONLY(0);

    private final int value;

    ZegoTrafficControlFocusOnMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
