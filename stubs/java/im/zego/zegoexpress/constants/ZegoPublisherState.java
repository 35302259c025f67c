/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: whether a stream is being published. */
package im.zego.zegoexpress.constants;

public enum ZegoPublisherState {
    NO_PUBLISH(0), PUBLISHING(1);

    private final int value;

    ZegoPublisherState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
