/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: whether users or streams were added or deleted. */
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD(0), DELETE(1);

    private final int value;

    ZegoUpdateType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
