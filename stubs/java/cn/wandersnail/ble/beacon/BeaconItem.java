package cn.wandersnail.ble.beacon;

/**
 * Stand-in for easyble-x's BeaconItem (not served here): the data of one AD structure of an
 * advertisement.
 */
public class BeaconItem {
    public final byte[] bytes;

    public BeaconItem(byte[] bytes) {
        this.bytes = bytes;
    }
}
