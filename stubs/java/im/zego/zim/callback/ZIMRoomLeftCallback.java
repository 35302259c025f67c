/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to leaving a room. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMRoomLeftCallback {
    void onRoomLeft(String roomID, ZIMError errorInfo);
}
