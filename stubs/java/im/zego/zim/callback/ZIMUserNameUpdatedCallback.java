/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to a name change. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMUserNameUpdatedCallback {
    void onUserNameUpdated(String userName, ZIMError errorInfo);
}
