/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a room's id and name. */
package im.zego.zim.entity;

public class ZIMRoomInfo {
    public String roomID;
    public String roomName;
}
