/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: who changed a group. */
package im.zego.zim.entity;

public class ZIMGroupOperatedInfo {
    public String userID;
}
