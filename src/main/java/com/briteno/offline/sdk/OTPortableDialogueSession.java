/*
 * Creates a scenario session through the "create_realtime_scenario" command using the given
 * config.
 */
package com.briteno.offline.sdk;

public class OTPortableDialogueSession extends OTScenarioSession {
    public OTPortableDialogueSession(OTScenarioConfig portableDialogueConfig) throws Exception {
        super("create_realtime_scenario", portableDialogueConfig);
    }
}
