/*
 * Decides, for each keyed playback request, whether to ignore it, queue it, start it, or interrupt
 * the current playback and start it, according to one of three modes. In mode 1 waiting requests
 * form a first-in, first-out queue. In mode 2 nothing waits and a new request replaces whatever is
 * playing. In mode 3 only the newest request submitted during playback is kept. The caller passes
 * the current task's key and playing state, acts on the returned Decision, and calls pollNext when
 * playback ends. Every non-private method synchronizes on the instance.
 */
package com.obleto.speak.ui.theme8.offline.quick;

import java.util.ArrayDeque;
import java.util.Objects;

/**
 * 功能：theme8 离线翻译播放调度器。
 * <p>
 * 作用：集中处理不同播放模式下的提交、中断和收尾决策。
 * <p>
 * 注意事项：
 * 1. 作用域是 theme8 离线快译。
 * 2. 只依赖 Java 标准集合，不依赖 Android、DataBinding 或播放器。
 */
/* package */ final class OfflinePlaybackCoordinator<T> {

    static final int MODE_NO_INTERRUPT = 1;
    static final int MODE_INTERRUPT_NOW = 2;
    static final int MODE_INTERRUPT_AFTER_PLAY = 3;

    /**
     * Filled only in MODE_NO_INTERRUPT and holds waiting entries in arrival order.
     */
    private final ArrayDeque<Entry<T>> sequentialQueue = new ArrayDeque<>();

    /**
     * Set only in MODE_INTERRUPT_AFTER_PLAY, where a newer request overwrites it, so at most one
     * request waits.
     */
    private Entry<T> latestPending;

    private int mode = MODE_NO_INTERRUPT;

    /**
     * Any value outside 1 to 3 becomes MODE_NO_INTERRUPT, so 0 or 4 both give 1. A real change of
     * mode drops everything pending, because the queue and the single slot belong to different
     * modes.
     */
    synchronized void setMode(int nextMode) {
        int normalizedMode = normalizeMode(nextMode);
        if (mode == normalizedMode) {
            return;
        }
        mode = normalizedMode;
        clearPendingLocked();
    }

    synchronized int getMode() {
        return mode;
    }

    synchronized Decision<T> submit(String key, T request, String currentTaskKey, boolean playing) {
        if (isEmpty(key) || request == null) {
            return Decision.ignored();
        }
        // A key equal to the one playing, or to any waiting entry, is dropped, so repeated
        // submissions of one result play once.
        if (Objects.equals(key, currentTaskKey) || containsKeyLocked(key)) {
            return Decision.ignored();
        }
        Entry<T> entry = new Entry<>(key, request);

        if (mode == MODE_NO_INTERRUPT) {
            if (playing) {
                sequentialQueue.offerLast(entry);
                return Decision.queued();
            }
            // When nothing is playing but the queue is non-empty, the oldest entry starts and the
            // new one goes to the back. For example, with queue [A], submitting B while idle
            // starts A and leaves [B].
            if (!sequentialQueue.isEmpty()) {
                sequentialQueue.offerLast(entry);
                return Decision.start(sequentialQueue.pollFirst().request);
            }
            return Decision.start(request);
        }

        if (mode == MODE_INTERRUPT_NOW) {
            // Nothing is kept waiting in this mode. The caller stops the current audio only when
            // it gets INTERRUPT_AND_START.
            clearPendingLocked();
            return playing ? Decision.interruptAndStart(request) : Decision.start(request);
        }

        // In MODE_INTERRUPT_AFTER_PLAY, a request made during playback replaces any earlier
        // waiting one. When idle, the request starts now and the slot is emptied.
        if (playing) {
            latestPending = entry;
            return Decision.queued();
        }
        latestPending = null;
        return Decision.start(request);
    }

    /**
     * In either interrupt mode, starting a recording discards waiting requests, and only
     * MODE_INTERRUPT_NOW with audio playing asks for a stop. In MODE_NO_INTERRUPT both the queue
     * and the playback continue.
     */
    synchronized RecordingAction onRecordingStarted(boolean playing) {
        if (mode == MODE_NO_INTERRUPT) {
            return RecordingAction.KEEP_PLAYING;
        }
        clearPendingLocked();
        return mode == MODE_INTERRUPT_NOW && playing
                ? RecordingAction.STOP_CURRENT
                : RecordingAction.KEEP_PLAYING;
    }

    /**
     * Removes and returns the next request. It returns null in MODE_INTERRUPT_NOW or when nothing
     * waits.
     */
    synchronized T pollNext() {
        if (mode == MODE_NO_INTERRUPT) {
            Entry<T> entry = sequentialQueue.pollFirst();
            return entry == null ? null : entry.request;
        }
        if (mode == MODE_INTERRUPT_AFTER_PLAY) {
            Entry<T> entry = latestPending;
            latestPending = null;
            return entry == null ? null : entry.request;
        }
        return null;
    }

    synchronized void clearPending() {
        clearPendingLocked();
    }

    synchronized boolean hasPending() {
        return !sequentialQueue.isEmpty() || latestPending != null;
    }

    /**
     * Scans linearly and must be called with the instance lock held, as submit does.
     */
    private boolean containsKeyLocked(String key) {
        if (latestPending != null && Objects.equals(latestPending.key, key)) {
            return true;
        }
        for (Entry<T> entry : sequentialQueue) {
            if (Objects.equals(entry.key, key)) {
                return true;
            }
        }
        return false;
    }

    private void clearPendingLocked() {
        sequentialQueue.clear();
        latestPending = null;
    }

    private boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    private int normalizeMode(int value) {
        if (value < MODE_NO_INTERRUPT || value > MODE_INTERRUPT_AFTER_PLAY) {
            return MODE_NO_INTERRUPT;
        }
        return value;
    }

    enum Action {
        IGNORED,
        QUEUED,
        START,
        INTERRUPT_AND_START
    }

    enum RecordingAction {
        KEEP_PLAYING,
        STOP_CURRENT
    }

    /**
     * Pairs an Action with the request to play. The request is null for IGNORED and QUEUED.
     */
    static final class Decision<T> {

        final Action action;

        final T request;

        private Decision(Action action, T request) {
            this.action = action;
            this.request = request;
        }

        static <T> Decision<T> ignored() {
            return new Decision<>(Action.IGNORED, null);
        }

        static <T> Decision<T> queued() {
            return new Decision<>(Action.QUEUED, null);
        }

        static <T> Decision<T> start(T request) {
            return new Decision<>(Action.START, request);
        }

        static <T> Decision<T> interruptAndStart(T request) {
            return new Decision<>(Action.INTERRUPT_AND_START, request);
        }
    }

    /**
     * Couples a request with the key used for duplicate checks.
     */
    private static final class Entry<T> {

        final String key;

        final T request;

        Entry(String key, T request) {
            this.key = key;
            this.request = request;
        }
    }
}
