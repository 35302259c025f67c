/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: how many members a member query returns. */
package im.zego.zim.entity;

public class ZIMRoomMemberQueryConfig {
    public int count;
}
