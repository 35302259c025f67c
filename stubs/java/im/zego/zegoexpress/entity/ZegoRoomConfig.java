/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the room limits a login asks for (0 members means no limit). */
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public int maxMemberCount;
    public boolean isUserStatusNotify;
}
