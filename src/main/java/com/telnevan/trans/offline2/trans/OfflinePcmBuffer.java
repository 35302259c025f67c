/*
 * Queues PCM chunks first in, first out. Each chunk is stored as its own copy, and poll returns
 * null when the queue is empty.
 */
package com.telnevan.trans.offline2.trans;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

final class OfflinePcmBuffer {
    private final Deque<byte[]> chunks = new ArrayDeque<>();

    /**
     * The copy is cut to size; a size beyond data.length pads with zeros.
     */
    byte[] addCopy(byte[] data, int size) {
        byte[] copy = Arrays.copyOf(data, size);
        chunks.addLast(copy);
        return copy;
    }

    byte[] poll() {
        return chunks.pollFirst();
    }

    boolean isEmpty() {
        return chunks.isEmpty();
    }

    void clear() {
        chunks.clear();
    }
}
