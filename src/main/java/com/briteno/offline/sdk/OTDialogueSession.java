/*
 * Dialogue scenario session: passes the "create_dialogue_scenario" operation name and the config
 * to the shared scenario-session constructor.
 */
package com.briteno.offline.sdk;

public class OTDialogueSession extends OTScenarioSession {
    public OTDialogueSession(OTScenarioConfig config) throws Exception {
        super("create_dialogue_scenario", config);
    }
}
