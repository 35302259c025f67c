/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the constants the app uses, each with value(). */
package im.zego.zegoexpress.constants;

public enum ZegoAudioChannel {
    MONO(1);

    private final int value;

    ZegoAudioChannel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
