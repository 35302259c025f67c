/*
 * Scenario session created through the native create_streaming_scenario command, inheriting all
 * behavior.
 */
package com.briteno.offline.sdk;

public class OTSimultaneousSession extends OTScenarioSession {
    public OTSimultaneousSession(OTScenarioConfig config) throws Exception {
        super("create_streaming_scenario", config);
    }
}
