/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the two steps of a send: attached, then sent or failed. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

public interface ZIMMessageSentCallback {
    void onMessageAttached(ZIMMessage message);

    void onMessageSent(ZIMMessage message, ZIMError errorInfo);
}
