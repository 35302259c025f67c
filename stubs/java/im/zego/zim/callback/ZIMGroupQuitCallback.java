/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to leaving a group. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupQuitCallback {
    void onGroupQuit(String groupID, ZIMError errorInfo);
}
