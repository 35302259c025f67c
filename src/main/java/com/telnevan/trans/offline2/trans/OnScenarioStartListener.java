/*
 * Reports whether a scenario started, giving its id, or why starting failed.
 */
package com.telnevan.trans.offline2.trans;

public interface OnScenarioStartListener {
    void onStarted(String scenarioId);

    void onStartFailed(String reason);
}
