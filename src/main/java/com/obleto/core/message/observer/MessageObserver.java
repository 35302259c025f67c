/*
 * Buffers incoming text in a bounded queue and hands each message, in arrival order, to one
 * listener on a single daemon worker thread. Messages that arrive before a listener is set, or
 * after stop, are dropped because running is false then. Setting the first non-null listener
 * starts the worker; later calls only swap the listener that the worker reads. stop shuts the
 * executor down, and an ExecutorService cannot be restarted after shutdown.
 */
package com.obleto.core.message.observer;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 负责对onMessage分发、在同一线程执行注册的监听器这好处避免多线程问题。
 */
public class MessageObserver implements Observer {

    private static final int QUEUE_CAPACITY = 300;
    private static final String TAG = "MessageObserver";
    /**
     * With a capacity of 300, offer returns false instead of blocking when the queue is full, so
     * producers never wait and extra messages are lost.
     */
    private final BlockingQueue<String> messageQueue = new LinkedBlockingQueue<>(QUEUE_CAPACITY);
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * A daemon thread, so a worker blocked in take does not keep the process alive.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MessageObserver-Worker");
        thread.setDaemon(true);
        return thread;
    });
    private OnMessageResultsListener mMessageResultsListener;

    public MessageObserver() {
    }

    @Override
    public void onMessage(String text) {
        // running is false until a listener starts the worker and again after stop, so text in
        // those periods is discarded, not queued.
        if (text == null || !running.get()) {
            return;
        }
        // 队列已满时丢弃消息
        messageQueue.offer(text);
    }

    public void setMessageResultsListener(OnMessageResultsListener listener) {
        mMessageResultsListener = listener;
        // Setting null later leaves the worker running; it keeps taking messages but skips
        // delivery.
        startConsumeIfNeeded();
    }

    private void startConsumeIfNeeded() {
        if (mMessageResultsListener == null) {
            return;
        }
        // Only the first caller to flip running submits the worker, even if two threads set
        // listeners at once.
        if (!running.compareAndSet(false, true)) {
            return;
        }

        executor.execute(() -> {
            while (running.get()) {
                try {
                    // take blocks until a message arrives, and clearing running does not wake it;
                    // shutdownNow's interrupt in stop ends an idle wait.
                    String msg = messageQueue.take();
                    // Read once per message, so a listener swapped between messages takes effect
                    // on the next one.
                    OnMessageResultsListener listener = mMessageResultsListener;
                    if (listener != null) {
                        listener.onResults(msg);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag before leaving the loop.
                    Thread.currentThread().interrupt();
                    break;
                } catch (Exception e) {
                    // 监听器异常不影响后续消息分发
                }
            }
        });
    }

    @Override
    public void stop() {
        // Repeated stop calls do nothing; only the call that flips running to false shuts down.
        if (running.compareAndSet(true, false)) {
            executor.shutdown();
            // Undelivered messages are discarded; a worker blocked in take then waits for the
            // timeout and interrupt below.
            messageQueue.clear();
            try {
                // Gives a listener call in progress up to one second to finish, then interrupts
                // the worker.
                if (!executor.awaitTermination(1, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (InterruptedException e) {
                executor.shutdownNow();
                Thread.currentThread().interrupt();
            }
        }
    }

    public interface OnMessageResultsListener {
        void onResults(String text);
    }
}
