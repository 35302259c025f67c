/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a remote camera or microphone, open or muted. */
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN(0), MUTE(10);

    private final int value;

    ZegoRemoteDeviceState(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
