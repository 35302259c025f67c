/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: which audio-data callbacks an observer asks for (bits of a mask). */
package im.zego.zegoexpress.constants;

public enum ZegoAudioDataCallbackBitMask {
    CAPTURED(1), PLAYBACK(2), MIXED(4), PLAYER(8);

    private final int value;

    ZegoAudioDataCallbackBitMask(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
