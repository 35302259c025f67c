package cn.wandersnail.ble.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for easyble-x's Beacon (not served here): an advertisement (scan record) split into its
 * AD structures, each [length][type][data...]; a length of 0 ends it.
 */
public class Beacon {
    public List<BeaconItem> mItems = new ArrayList<>();

    public Beacon(byte[] scanRecord) {
        int i = 0;
        while (scanRecord != null && i + 1 < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            mItems.add(new BeaconItem(Arrays.copyOfRange(scanRecord, i + 2, i + 1 + length)));
            i += length + 1;
        }
    }
}
