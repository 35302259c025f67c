/*
 * Splits each byte array given to the shared instance into chunks of at most size bytes, queues
 * them, then drains the queue at once, passing each chunk in order to the callback on the calling
 * thread. addData, splitIntoChunks and run all hold the instance lock, so a second caller waits
 * until the previous array is fully delivered.
 */
package com.telnevan.trans.utils;

import java.util.ArrayDeque;
import java.util.Queue;

public class ByteProcessorUtils {
    private static final ByteProcessorUtils byteProcessor = new ByteProcessorUtils();
    private final Queue<byte[]> byteQueue = new ArrayDeque<>();
    Callback callback;
    private byte[] data;
    int size = 40;

    private ByteProcessorUtils() {
    }

    public static ByteProcessorUtils getUtils() {
        return byteProcessor;
    }

    public void setSize(int value) {
        size = value;
    }

    public void addData(byte[] bytes) {
        synchronized (this) {
            // Cloning keeps later changes to the caller's array out of the chunks.
            data = bytes.clone();
            splitIntoChunks();
            run();
        }
    }

    private synchronized void splitIntoChunks() {
        byteQueue.clear();
        if (data == null || data.length == 0) {

            return;
        }
        int length = data.length;
        int currentIndex = 0;
        while (currentIndex < length) {
            // The last chunk takes whatever remains: 100 bytes with size 40 give chunks of 40, 40
            // and 20.
            int chunkSize = Math.min(size, length - currentIndex);
            byte[] chunk = new byte[chunkSize];
            System.arraycopy(data, currentIndex, chunk, 0, chunkSize);

            byteQueue.offer(chunk);

            currentIndex += chunkSize;
        }
    }

    public synchronized byte[] getNextBytes() {
        return byteQueue.poll();
    }

    public synchronized void run() {
        while (true) {
            byte[] nextBytes = getNextBytes();

            if (nextBytes == null) {
                break;
            }
            // Read once into a local so the check and the call see the same value; with no
            // callback each chunk is still polled and dropped.
            Callback current = callback;
            if (current != null) {
                current.callback(nextBytes);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback(byte[] data);
    }
}
