/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a broadcast message and its sender. */
package im.zego.zegoexpress.entity;

public class ZegoBroadcastMessageInfo {
    public ZegoUser fromUser;
    public String message;
}
