/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to a login. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

public interface ZIMLoggedInCallback {
    void onLoggedIn(ZIMError errorInfo);
}
