/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to dismissing a group. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMGroupDismissedCallback {
    void onGroupDismissed(String groupID, ZIMError errorInfo);
}
