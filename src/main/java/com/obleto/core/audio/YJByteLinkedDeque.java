/*
 * Thread-safe FIFO of byte chunks that getTopArray drains in groups of up to four, joining them
 * into one array.
 */
package com.obleto.core.audio;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class YJByteLinkedDeque {
    private int topArrayLength = 1280;
    /**
     * Unbounded, so producers never block and chunks build up if nothing drains them.
     */
    private final BlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();

    public void setTopArrayLength(int topArrayLength) {
        this.topArrayLength = topArrayLength;
    }

    public void addByteArray(byte[] byteArray) {
        this.queue.add(byteArray);
    }

    /**
     * synchronized so two callers cannot interleave their polls and split a group.
     */
    public synchronized byte[] getTopArray() {
        byte[] bytes = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            for (int i = 0; i < 4; i++) {
                byte[] b = this.queue.poll();
                // Null or empty chunks add nothing, so the result can hold fewer than four chunks'
                // bytes.
                if (b != null && b.length > 0) {
                    byteArrayOutputStream.write(b);
                }
            }
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Only reached when writing failed. An empty queue returns a zero-length array instead.
        if (bytes == null) {
            bytes = new byte[this.topArrayLength];
        }
        return bytes;
    }


    public void clear() {
        this.queue.clear();
    }
}
