/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: whether a stream is being played. */
package im.zego.zegoexpress.constants;

public enum ZegoPlayerState {
    NO_PLAY(0), PLAYING(1);

    private final int value;

    ZegoPlayerState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
