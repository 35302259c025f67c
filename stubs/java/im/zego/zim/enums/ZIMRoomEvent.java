/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the enum's constants and value(). */
package im.zego.zim.enums;

public enum ZIMRoomEvent {
    SUCCESS(0), CONNECT_TIMEOUT(2), KICKED_OUT(3), ROOM_NOT_EXIST(5);

    private final int value;

    ZIMRoomEvent(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
