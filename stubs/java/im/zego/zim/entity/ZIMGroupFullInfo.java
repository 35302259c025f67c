/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a group as handed back after create or join. */
package im.zego.zim.entity;

public class ZIMGroupFullInfo {
    public ZIMGroupInfo baseInfo = new ZIMGroupInfo();
}
