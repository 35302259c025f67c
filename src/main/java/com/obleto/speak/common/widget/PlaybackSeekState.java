/*
 * Tracks a seek-bar drag and the seek after it, so that player callbacks still describing the old
 * position can be filtered. The flow is startDrag, then finishDrag with the target, which waits
 * until a progress report lands near that target; cancel returns to idle at any point.
 */
package com.obleto.speak.common.widget;

final class PlaybackSeekState {

    private static final long SEEK_MATCH_TOLERANCE_MS = 40L;

    private boolean dragging;
    private boolean resumeAfterDrag;
    private boolean awaitingSeek;
    private long seekTargetMs = -1L;

    void startDrag(boolean wasPlaying) {
        dragging = true;
        resumeAfterDrag = wasPlaying;
        awaitingSeek = false;
        seekTargetMs = -1L;
    }

    boolean isDragging() {
        return dragging;
    }

    boolean shouldResumeAfterDrag() {
        return resumeAfterDrag;
    }

    void finishDrag(long progressMs) {
        dragging = false;
        awaitingSeek = true;
        seekTargetMs = Math.max(0L, progressMs);
    }

    void clampSeekTarget(long durationMs) {
        if (awaitingSeek && durationMs > 0L) {
            seekTargetMs = Math.min(seekTargetMs, durationMs);
        }
    }

    boolean shouldApplyProgress(long progressMs) {
        if (dragging) {
            return false;
        }
        if (!awaitingSeek) {
            return true;
        }
        // E.g. target 3000: a report of 3030 passes and ends the wait, while 2950 is 50 ms off and
        // is dropped.
        if (Math.abs(progressMs - seekTargetMs) <= SEEK_MATCH_TOLERANCE_MS) {
            awaitingSeek = false;
            seekTargetMs = -1L;
            return true;
        }
        return false;
    }

    boolean shouldApplyPlaybackState(boolean playing) {
        if (dragging) {
            return false;
        }
        // While a seek is pending, only the state matching resumeAfterDrag is applied.
        return !awaitingSeek || playing == resumeAfterDrag;
    }

    boolean shouldApplyCompletion() {
        return !dragging && !awaitingSeek;
    }

    void cancel() {
        dragging = false;
        awaitingSeek = false;
        seekTargetMs = -1L;
    }
}
