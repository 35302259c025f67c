/*
 * Holds a byte array, stored and returned by reference without copying, and a separate int count;
 * nothing here ties that count to the array's length.
 */
package com.obleto.core.audio.beans;

public class ByteArray {

    byte[] data;

    int bufferReadResult;

    public void setBufferReadResult(int bufferReadResult) {
        this.bufferReadResult = bufferReadResult;
    }

    public int getBufferReadResult() {
        return bufferReadResult;
    }


    public ByteArray() {
    }

    public ByteArray(byte[] bytes) {
        this.data = bytes;
    }

    public void of(byte[] bytes) {
        setData(bytes);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] toArray() {
        return data;
    }
}
