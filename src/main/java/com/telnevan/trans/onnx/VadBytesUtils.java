/*
 * Collects PCM bytes into a buffer of one fixed size and hands each filled buffer to a Callback as
 * a new array. fillData flushes the remainder, zero-padded to the same size. initBufferSize must
 * be called before addFrameData, because the buffer is only allocated there.
 */
package com.telnevan.trans.onnx;

import com.telnevan.trans.online.TransConfig;

import java.util.Arrays;

public class VadBytesUtils {
    /**
     * Static, so calling initBufferSize on any instance changes the size for every instance.
     */
    private static int BUFFER_SIZE = TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 4;
    private byte[] buffer;
    private int bufferLength;
    Callback callback;

    public void initBufferSize(int size) {
        BUFFER_SIZE = size;
        buffer = new byte[size];
        bufferLength = 0;
    }


    /**
     * Emits at most one chunk per call, so the leftover must fit in the buffer; input longer than
     * BUFFER_SIZE plus the free space makes arraycopy throw. Example: with size 100 holding 70,
     * adding 50 copies 30, emits 100 bytes and carries 20.
     */
    public void addFrameData(byte[] pcmData) {
        if (bufferLength + pcmData.length >= BUFFER_SIZE) {
            int remainingSpace = BUFFER_SIZE - bufferLength;
            System.arraycopy(pcmData, 0, buffer, bufferLength, remainingSpace);

            byte[] callbackData = new byte[BUFFER_SIZE];
            System.arraycopy(buffer, 0, callbackData, 0, BUFFER_SIZE);
            int leftover = pcmData.length - remainingSpace;
            System.arraycopy(pcmData, remainingSpace, buffer, 0, leftover);
            bufferLength = leftover;
            if (callback != null) callback.callback(callbackData);
        } else {
            System.arraycopy(pcmData, 0, buffer, bufferLength, pcmData.length);
            bufferLength += pcmData.length;
        }
    }

    /**
     * The flushed chunk is BUFFER_SIZE long, and every byte after the buffered ones is zero.
     */
    public void fillData() {
        if (bufferLength > 0) {
            byte[] callbackData = new byte[BUFFER_SIZE];
            System.arraycopy(buffer, 0, callbackData, 0, bufferLength);
            Arrays.fill(buffer, 0, bufferLength, (byte) 0);
            if (callback != null) callback.callback(callbackData);
            bufferLength = 0;
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void callback(byte[] data);
    }

}
