/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMConnectionState {
    DISCONNECTED(0), CONNECTED(2), RECONNECTING(3);

    private final int value;

    ZIMConnectionState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
