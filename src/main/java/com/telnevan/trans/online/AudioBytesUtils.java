package com.telnevan.trans.online;

import java.util.Arrays;

/**
 * Process-wide singleton that cuts incoming audio into blocks of exactly BUFFER_SIZE bytes,
 * handing each full block to the callback.
 */
public class AudioBytesUtils {

    private static final AudioBytesUtils utils = new AudioBytesUtils();
    /**
     * Static, so initBufferSize changes it for every user; buffer stays null until initBufferSize
     * runs.
     */
    private static int BUFFER_SIZE = 400;
    private byte[] buffer;
    /**
     * 已存数据大小
     */
    private int bufferLength;

    Callback callback;

    public void initBufferSize(int size) {
        BUFFER_SIZE = size;
        this.buffer = new byte[BUFFER_SIZE];
        bufferLength = 0;
    }

    private AudioBytesUtils() {

    }

    public static AudioBytesUtils getUtils() {
        return utils;
    }

    public void addFrameData(byte[] data) {
        try {

            // Reaching the size exactly also emits a block. Example with 400: held 300, frame 150
            // gives one block, and 50 bytes are kept. A frame spanning several blocks emits each
            // full block in order.
            if ((bufferLength + data.length) >= BUFFER_SIZE) {
                //超出大小
                //先拿出剩下的len空间
                int len = BUFFER_SIZE - bufferLength;
                //补充已经存在的buffer；
                System.arraycopy(data, 0, buffer, bufferLength, len);
                // Copied because buffer is reused at once for the remainder.
                byte[] block = new byte[BUFFER_SIZE];
                System.arraycopy(buffer, 0, block, 0, BUFFER_SIZE);

                //将剩下的数据存回buffer
                int rest = data.length - len;
                int full = rest - rest % BUFFER_SIZE;
                System.arraycopy(data, len + full, buffer, 0, rest - full);
                bufferLength = rest - full;
                if (callback != null) {
                    callback.callback(block);
                    for (int off = len; off < len + full; off += BUFFER_SIZE) {
                        callback.callback(Arrays.copyOfRange(data, off, off + BUFFER_SIZE));
                    }
                }
            } else {
                System.arraycopy(data, 0, buffer, bufferLength, data.length);
                bufferLength += data.length;
            }
        } catch (Exception e) {
            // Any failure, such as a null buffer, resets the buffer and
            // drops the pending bytes.
            initBufferSize(BUFFER_SIZE);
        }
    }

    /**
     * Emits the partial block zero-padded to BUFFER_SIZE; does nothing when empty.
     */
    public void fillData() {
        if (this.bufferLength > 0) {
            byte[] data = new byte[BUFFER_SIZE];
            System.arraycopy(buffer, 0, data, 0, bufferLength);
            Arrays.fill(buffer, 0, bufferLength, (byte) 0);
            if (callback != null) {
                callback.callback(data);
            }
            bufferLength = 0;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback(byte[] b);
    }


}
