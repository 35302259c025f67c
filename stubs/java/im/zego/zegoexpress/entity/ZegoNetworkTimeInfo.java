/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the network time in milliseconds. */
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
}
