package com.briteno.offline.sdk.internal.provider.iflytek;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One-shot: after the first signal or cancel, every wait returns at once.
 */
final class OTIflytekAsrFinalGate {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile boolean terminalEventReceived;

    void signalTerminalEvent() {
        // Set before countDown so a released waiter reads true.
        terminalEventReceived = true;
        latch.countDown();
    }

    // Releases waiters without marking a terminal event as received.
    void cancel() {
        latch.countDown();
    }

    // Returns true only if a terminal event arrived, not on timeout or cancel.
    boolean awaitTerminalEvent(long timeoutMillis) throws InterruptedException {
        latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
        return terminalEventReceived;
    }
}
