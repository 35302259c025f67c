/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the error codes this stand-in answers with (6000322 and 6000121 are the ones the app tests for). */
package im.zego.zim.enums;

public enum ZIMErrorCode {
    SUCCESS(0),
    USER_HAS_ALREADY_LOGGED(6000111),
    USER_NOT_LOGGED_IN(6000121),
    ROOM_ALREADY_EXIST(6000321),
    ROOM_NOT_EXIST(6000322),
    GROUP_NOT_EXIST(6000522),
    GROUP_MEMBER_FULL(6000523);

    private final int value;

    ZIMErrorCode(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
