/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a user-status event (never raised here). */
package im.zego.zim.entity;

public class ZIMUserStatus {
}
