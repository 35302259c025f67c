/*
 * Pure rules for starting a scenario session: whether a running session can be reused, and whether
 * a start must wait for pending warmups and appended audio.
 */
package com.telnevan.trans.offline2.trans;

final class OfflineScenarioStartPolicy {
    private OfflineScenarioStartPolicy() {
    }

    static boolean requiresSourceLanguage(String scene) {
        return "dialogueTranslation".equals(scene);
    }

    static boolean canReuseSession(
            boolean started,
            boolean running,
            String requestedScene,
            String requestedSource,
            String requestedTarget,
            String activeScene,
            String activeSource,
            String activeTarget
    ) {
        // Reuse needs the session both started and running, the same scene, and a matching
        // language configuration. A null scene matches only a null scene.
        return started
                && running
                && equals(requestedScene, activeScene)
                && sameLanguageConfiguration(
                requestedScene,
                requestedSource,
                requestedTarget,
                activeSource,
                activeTarget
        );
    }

    static boolean sameLanguageConfiguration(
            String scene,
            String requestedSource,
            String requestedTarget,
            String activeSource,
            String activeTarget
    ) {
        // Dialogue translation is two-way, so swapped pairs also match. A request for en→zh reuses
        // an active zh→en session, but only in this scene.
        if ("dialogueTranslation".equals(scene)) {
            return (equals(requestedSource, activeSource) && equals(requestedTarget, activeTarget))
                    || (equals(requestedSource, activeTarget) && equals(requestedTarget, activeSource));
        }
        return equals(requestedSource, activeSource) && equals(requestedTarget, activeTarget);
    }

    private static boolean equals(String left, String right) {
        return left == null ? right == null : left.equals(right);
    }

    /**
     * Pending appends block the start only when they are to be flushed on start. For example, 0
     * warmups and 3 appends with the flag false counts as ready.
     */
    static boolean isStartReady(long pendingWarmups, long pendingAppends, boolean flushAppendOnStart) {
        return pendingWarmups == 0 && (pendingAppends == 0 || !flushAppendOnStart);
    }

    /**
     * Defer only while warmups are pending, a requester is connected, and appended audio must be
     * flushed. Otherwise the caller is left to decide.
     */
    static boolean shouldDeferStart(long pendingWarmups, boolean requesterConnected, boolean flushAppendOnStart) {
        return pendingWarmups != 0 && requesterConnected && flushAppendOnStart;
    }
}
