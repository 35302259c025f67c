/*
 * Converts between byte arrays and 16-bit samples in little-endian order; null or empty input
 * returns null rather than an empty array.
 */
package com.obleto.base.utils;

public class ByteUtils {
    public static short[] byteArrayToShortArray(byte[] data) {
        if (data != null && data.length > 0) {
            // An odd byte count drops the last byte: 5 bytes give 2 shorts, and bytes 0x01, 0x02
            // read as 0x0201, which is 513.
            final short[] shorts = new short[data.length / 2];
            java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    .asShortBuffer().get(shorts);
            return shorts;
        }
        return null;
    }

    public byte[] shortArrayToByteArray(short[] sData) {
        if (sData != null && sData.length > 0) {
            final byte[] data = new byte[sData.length * 2];
            java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                    .asShortBuffer().put(sData);
            return data;
        }
        return null;
    }
}
