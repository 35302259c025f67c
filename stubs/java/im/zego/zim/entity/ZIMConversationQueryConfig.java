/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: how many conversations a query returns. */
package im.zego.zim.entity;

public class ZIMConversationQueryConfig {
    public int count;
}
