/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a group's id and name. */
package im.zego.zim.entity;

public class ZIMGroupInfo {
    public String groupID;
    public String groupName;
}
