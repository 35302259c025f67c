/*
 * Callback that receives one event as a raw JSONObject rather than an OTProtocolEvent.
 */
package com.briteno.offline.sdk.protocol;

import org.json.JSONObject;

public interface OTProtocolEventListener {
  void onEvent(JSONObject event);
}
