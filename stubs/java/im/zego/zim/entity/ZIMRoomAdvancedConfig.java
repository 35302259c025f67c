/* Stand-in for the ZEGO ZIM SDK (im.zego.zim), which no registry serves: the attributes a room is created with. */
package im.zego.zim.entity;

import java.util.HashMap;

public class ZIMRoomAdvancedConfig {
    public HashMap<String, String> roomAttributes = new HashMap<>();
}
