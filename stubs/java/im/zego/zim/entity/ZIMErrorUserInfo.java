/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a user that a query could not answer for. */
package im.zego.zim.entity;

public class ZIMErrorUserInfo {
    public String userID;
    public int reason;
}
