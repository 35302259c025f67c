/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMGroupMemberState {
    ENTER(1);

    private final int value;

    ZIMGroupMemberState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
