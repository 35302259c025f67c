/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a user's full info, as queried. */
package im.zego.zim.entity;

public class ZIMUserFullInfo {
    public ZIMUserInfo baseInfo = new ZIMUserInfo();
}
