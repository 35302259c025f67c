/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the video encoding presets the app picks from. */
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_360P(0), PRESET_720P(1);

    private final int value;

    ZegoVideoConfigPreset(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
