/*
 * Splits each byte array given to the shared instance into chunks of at most size bytes (40 unless
 * changed) and passes them in order to the callback. All of this runs synchronously on the
 * caller's thread while holding the instance lock. For example, 100 bytes with size 40 give chunks
 * of 40, 40 and 20.
 */
package com.obleto.speak.common.device.manager;

import java.util.ArrayDeque;
import java.util.Queue;

public class ByteProcessor {
    private static final ByteProcessor byteProcessor = new ByteProcessor();
    private final Queue<byte[]> byteQueue = new ArrayDeque<>();
    int size = 40;
    private byte[] data;
    private int currentIndex = 0;
    Callback callback;

    private ByteProcessor() {
    }

    public static ByteProcessor getUtils() {
        return byteProcessor;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void addData(byte[] data) {
        synchronized (this) {//每次都获取最新数据
            // The input is copied, so later changes to the caller's array do not affect the
            // chunks; the queue is cleared before splitting, so each call delivers only its own
            // data.
            this.data = data.clone();
            splitIntoChunks();
            run();
        }
    }

    private synchronized void splitIntoChunks() {
        byteQueue.clear();
        if (data == null || data.length == 0) {
            return;
        }

        int size = this.size;
        int start = 0;
        int length = data.length;
        // 按size拆分成多个子数组
        for (int i = start; i < length; i += size) {
            int chunkLength = Math.min(size, length - i);
            byte[] chunk = new byte[chunkLength];
            System.arraycopy(data, i, chunk, 0, chunkLength);
            byteQueue.offer(chunk);
        }
    }

    public synchronized byte[] getNextBytes() {
        return byteQueue.poll();
    }

    /**
     * Polls until the queue is empty; with no callback set, the chunks are simply discarded.
     */
    public synchronized void run() {
        while (true) {
            byte[] nextBytes = getNextBytes();
            if (nextBytes == null) {
                break;
            }
            if (callback != null) {
                callback.callback(nextBytes);
            }
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback(byte[] bytes);
    }
}
