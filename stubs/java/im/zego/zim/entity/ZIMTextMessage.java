/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: a text message. */
package im.zego.zim.entity;

public class ZIMTextMessage extends ZIMMessage {
    public String message;

    public ZIMTextMessage(String message) {
        this.message = message;
    }

    @Override
    public ZIMMessage copyForReceiver() {
        return fill(new ZIMTextMessage(message));
    }
}
