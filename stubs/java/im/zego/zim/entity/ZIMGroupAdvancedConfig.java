/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: how a group is joined and how many it holds. */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupJoinMode;

public class ZIMGroupAdvancedConfig {
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY;
    public int maxMemberCount;
}
