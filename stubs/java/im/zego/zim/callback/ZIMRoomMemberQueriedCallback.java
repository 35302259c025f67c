/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to a member-list query. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

public interface ZIMRoomMemberQueriedCallback {
    void onRoomMemberQueried(String roomID, ArrayList<ZIMUserInfo> memberList, ZIMError errorInfo);
}
