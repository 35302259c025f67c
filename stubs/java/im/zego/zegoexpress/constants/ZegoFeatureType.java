/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a feature that isFeatureSupported is asked about. */
package im.zego.zegoexpress.constants;

public enum ZegoFeatureType {
    ;

    private final int value;

    ZegoFeatureType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
