/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMRoomState {
    DISCONNECTED(0), CONNECTING(1), CONNECTED(2), UNKNOWN(-1);

    private final int value;

    ZIMRoomState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
