/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the answer to a conversation query: the rooms and groups the user is in. */
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

public interface ZIMConversationListQueriedCallback {
    void onConversationListQueried(ArrayList<String> conversationIDs, ZIMError errorInfo);
}
