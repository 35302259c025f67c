/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMGroupJoinMode {
    ANY(0);

    private final int value;

    ZIMGroupJoinMode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
