/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a user's id and name. */
package im.zego.zim.entity;

public class ZIMUserInfo {
    public String userID;
    public String userName;
}
