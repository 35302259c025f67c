/*
 * Static entry points: decoding delegates to OTProtocolMessage.fromJson, and encoding serializes
 * an OTProviderEvent through its toJson.
 */
package com.briteno.offline.sdk.protocol;

public final class OTProtocolJsonCodec {
  private OTProtocolJsonCodec() {}

  /**
   * Propagates the exception that JSONObject raises for text that is not a JSON object.
   */
  public static OTProtocolMessage decodeMessage(String json) throws Exception {
    return OTProtocolMessage.fromJson(json);
  }

  public static String encodeProviderEvent(OTProviderEvent event) {
    return event.toJson().toString();
  }
}
