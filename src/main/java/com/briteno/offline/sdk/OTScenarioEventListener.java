package com.briteno.offline.sdk;

/** Receives scenario translation events. */
public interface OTScenarioEventListener {
  /**
   * Gets the event's live payload and metadata objects, not copies.
   */
  void onScenarioEvent(OTScenarioEvent event);
}
