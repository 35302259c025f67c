/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: attributes changed in a room. */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomAttributesUpdateInfo {
    public HashMap<String, String> roomAttributes = new HashMap<>();
}
