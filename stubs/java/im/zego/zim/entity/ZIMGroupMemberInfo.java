/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a group member, as handed back (the user fields come from ZIMUserInfo). */
package im.zego.zim.entity;

public class ZIMGroupMemberInfo extends ZIMUserInfo {
}
