/*
 * Moves audio frames from a producer to a single daemon worker thread that calls the Processor,
 * while a second daemon thread acts as a watchdog. Frames wait in a bounded queue tagged with the
 * session generation current when they were offered, and startSession() and stopSession() bump the
 * generation so the worker skips older frames. When one process() call runs past the timeout, the
 * watchdog latches the stalled flag, stops accepting, empties the queue and calls Listener.onStall
 * once. Nothing clears that flag, so from then on the dispatcher refuses frames and sessions.
 */
package com.telnevan.sherpa_onnx.kws;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

final class KwsFrameDispatcher {
    interface Processor {
        void process(byte[] rawBuffer) throws Exception;
    }

    interface Listener {
        void onStall(long stalledMillis);

        void onProcessingError(Throwable error);
    }

    private final BlockingQueue<Frame> queue;
    private final Processor processor;
    private final Listener listener;
    private final AtomicBoolean running = new AtomicBoolean(true);
    private final AtomicBoolean accepting = new AtomicBoolean(false);
    private final AtomicBoolean stalled = new AtomicBoolean(false);
    private final AtomicLong generation = new AtomicLong();
    private final AtomicLong taskIds = new AtomicLong();
    private final long stallTimeoutNanos;
    private final long watchdogIntervalMs;
    /**
     * Start time of the running process() call, or 0 while the worker is idle; the watchdog reads
     * it together with activeTaskId.
     */
    private volatile long activeTaskStartedNanos;
    private volatile long activeTaskId;

    KwsFrameDispatcher(int queueCapacity, long stallTimeoutMillis, Processor processor, Listener listener) {
        if (queueCapacity <= 0) throw new IllegalArgumentException("queueCapacity must be greater than zero");
        if (stallTimeoutMillis <= 0L) throw new IllegalArgumentException("stallTimeoutMs must be greater than zero");
        this.queue = new ArrayBlockingQueue<>(queueCapacity);
        this.processor = processor;
        this.listener = listener;
        this.stallTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(stallTimeoutMillis);
        // The watchdog polls four times per timeout, clamped to 10 to 250 ms: 3000 ms gives 750,
        // capped to 250, and 20 ms gives 5, raised to 10.
        this.watchdogIntervalMs = Math.max(10L, Math.min(250L, stallTimeoutMillis / 4L));
        Thread worker = new Thread(this::runWorker, "hzh-kws-worker");
        worker.setDaemon(true);
        worker.start();
        Thread watchdog = new Thread(this::runWatchdog, "hzh-kws-watchdog");
        watchdog.setDaemon(true);
        watchdog.start();
    }

    void startSession() {
        if (!running.get() || stalled.get()) return;
        // A new generation invalidates frames queued by a previous session
        generation.incrementAndGet();
        queue.clear();
        // accepting turns on only after the bump and the clear, so every frame of the new session
        // carries the new generation.
        accepting.set(true);
    }

    void stopSession() {
        accepting.set(false);
        generation.incrementAndGet();
        queue.clear();
    }

    boolean isAccepting() {
        return accepting.get() && !stalled.get();
    }

    boolean isStalled() {
        return stalled.get();
    }

    boolean offer(byte[] rawBuffer) {
        if (rawBuffer == null || rawBuffer.length == 0 || !isAccepting()) return false;
        // The copy lets the caller reuse its buffer; offer() never blocks and returns false when
        // the queue is full.
        return queue.offer(new Frame(generation.get(), Arrays.copyOf(rawBuffer, rawBuffer.length)));
    }

    void shutdown() {
        accepting.set(false);
        // Both threads see this within one poll or sleep interval, but a worker inside process()
        // exits only after that call returns.
        running.set(false);
        queue.clear();
    }

    private void runWorker() {
        while (running.get()) {
            try {
                // The poll is timed so that a cleared running flag ends the loop within 250 ms.
                Frame frame = queue.poll(250L, TimeUnit.MILLISECONDS);
                if (frame == null) continue;
                if (!accepting.get() || frame.generation != generation.get()) continue;

                long taskId = taskIds.incrementAndGet();
                activeTaskId = taskId;
                activeTaskStartedNanos = System.nanoTime();
                try {
                    processor.process(frame.pcm);
                } catch (Throwable error) {
                    listener.onProcessingError(error);
                } finally {
                    if (activeTaskId == taskId) {
                        activeTaskStartedNanos = 0L;
                    }
                }
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private void runWatchdog() {
        while (running.get()) {
            try {
                Thread.sleep(watchdogIntervalMs);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                return;
            }
            long startedNanos = activeTaskStartedNanos;
            long taskId = activeTaskId;
            // An idle worker or a stopped session is never reported.
            if (startedNanos == 0L || !accepting.get()) continue;
            long elapsedNanos = System.nanoTime() - startedNanos;
            // With a 3000 ms timeout and a 250 ms interval, a stall is reported between 3000 and
            // about 3250 ms after the call began.
            if (elapsedNanos < stallTimeoutNanos) continue;
            // Make sure the same task is still running before reporting a stall
            if (startedNanos != activeTaskStartedNanos || taskId != activeTaskId) continue;
            // compareAndSet makes onStall fire at most once.
            if (stalled.compareAndSet(false, true)) {
                accepting.set(false);
                queue.clear();
                listener.onStall(TimeUnit.NANOSECONDS.toMillis(elapsedNanos));
            }
        }
    }

    private static final class Frame {
        final long generation;
        final byte[] pcm;

        Frame(long generation, byte[] pcm) {
            this.generation = generation;
            this.pcm = pcm;
        }
    }
}
