/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to an online-count query. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMRoomOnlineMemberCountQueriedCallback {
    void onRoomOnlineMemberCountQueried(String roomID, int count, ZIMError errorInfo);
}
