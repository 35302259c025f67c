/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the app id and sign given to ZIM.create. */
package im.zego.zim.entity;

public class ZIMAppConfig {
    public long appID;
    public String appSign;
}
