/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the room handed back after create, enter or join. */
package im.zego.zim.entity;

public class ZIMRoomFullInfo {
    public ZIMRoomInfo baseInfo = new ZIMRoomInfo();
}
