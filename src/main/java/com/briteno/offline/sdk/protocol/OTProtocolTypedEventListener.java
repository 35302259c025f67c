/*
 * Receives each protocol event after OTProtocolSDK converts it with OTProtocolEvent.fromJson.
 */
package com.briteno.offline.sdk.protocol;

public interface OTProtocolTypedEventListener {
    /** 投递已解析的类型化协议事件。 */
    void onEvent(OTProtocolEvent event);
}
