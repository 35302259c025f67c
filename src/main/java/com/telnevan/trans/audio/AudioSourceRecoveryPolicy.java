/*
 * A stateless rule that decides how to recover after a run of silent frames. If
 * VOICE_COMMUNICATION was requested, it does nothing when auto-recovery is off, restarts when that
 * same source is still current and not locked, and otherwise reports a terminal error. For any
 * other requested source, it moves to the next candidate while one exists and the source is not
 * locked, and otherwise keeps the current one.
 */
package com.telnevan.trans.audio;

import android.media.MediaRecorder;

final class AudioSourceRecoveryPolicy {

    enum Action {
        NONE,
        RESTART_SAME_SOURCE,
        SWITCH_TO_NEXT_SOURCE,
        TERMINAL_ERROR
    }

    /**
     * The action to take, the source to use and the candidate index to store for the next call.
     */
    static final class Decision {
        final Action action;
        final int source;
        final int candidateIndex;

        Decision(Action action, int source, int candidateIndex) {
            this.action = action;
            this.source = source;
            this.candidateIndex = candidateIndex;
        }
    }

    private AudioSourceRecoveryPolicy() {
    }

    static Decision onSilentFrameThreshold(int requestedSource,
                                           int currentSource,
                                           int candidateIndex,
                                           int[] candidateSources,
                                           boolean sourceLocked,
                                           boolean autoRecoverEnabled) {
        if (requestedSource == MediaRecorder.AudioSource.VOICE_COMMUNICATION) {
            if (!autoRecoverEnabled) {
                return new Decision(Action.NONE, requestedSource, candidateIndex);
            }
            if (currentSource == requestedSource && !sourceLocked) {
                return new Decision(Action.RESTART_SAME_SOURCE, requestedSource, candidateIndex);
            }
            return new Decision(Action.TERMINAL_ERROR, requestedSource, candidateIndex);
        }

        // With candidates {A, B, C} and index 0, the result is a switch to B with index 1. At
        // index 2 there is no next candidate, so the result is NONE.
        if (!sourceLocked && candidateSources != null && candidateIndex + 1 < candidateSources.length) {
            int nextIndex = candidateIndex + 1;
            return new Decision(Action.SWITCH_TO_NEXT_SOURCE, candidateSources[nextIndex], nextIndex);
        }
        return new Decision(Action.NONE, currentSource, candidateIndex);
    }
}
