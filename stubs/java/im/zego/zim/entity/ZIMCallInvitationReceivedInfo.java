/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a call-invitation event (never raised here). */
package im.zego.zim.entity;

public class ZIMCallInvitationReceivedInfo {
}
