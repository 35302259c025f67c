/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: advanced engine settings. */
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
