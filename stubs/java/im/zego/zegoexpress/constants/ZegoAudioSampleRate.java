/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the constants the app uses, each with value(). */
package im.zego.zegoexpress.constants;

public enum ZegoAudioSampleRate {
    ZEGO_AUDIO_SAMPLE_RATE_16K(16000);

    private final int value;

    ZegoAudioSampleRate(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
