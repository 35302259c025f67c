/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a command message (the app only tells it apart from text). */
package im.zego.zim.entity;

public class ZIMCommandMessage extends ZIMMessage {
}
