/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: who changed a room. */
package im.zego.zim.entity;

public class ZIMRoomOperatedInfo {
    public String userID;
}
