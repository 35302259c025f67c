/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: options of a users-info query (none used). */
package im.zego.zim.entity;

public class ZIMUsersInfoQueryConfig {
}
