/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: a stream published in a room. */
package im.zego.zegoexpress.entity;

public class ZegoStream {
    public ZegoUser user;
    public String streamID;
    public String extraInfo = "";
}
