/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMConversationType {
    PEER(0), ROOM(1), GROUP(2);

    private final int value;

    ZIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
