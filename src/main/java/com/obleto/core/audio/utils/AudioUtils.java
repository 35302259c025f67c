/*
 * Converts 16-bit PCM between little-endian byte pairs and short arrays, and estimates a level in
 * decibels from either form. The two level methods use different formulas, so their results are on
 * different scales.
 */
package com.obleto.core.audio.utils;

import com.obleto.core.utils.LogUtils;

public class AudioUtils {

    static final String TAG = "";

    /**
     * 计算分贝值
     * 所有采样归一化后平方求和，除以 size 后开根号，再取20倍log10。
     */
    public static double calcDecibelLevel(short[] selectShortBuffer, int size) {
        double volume = 0.0;
        double sum = 0.0;
        for (short i : selectShortBuffer) {
            // Dividing by 32768 maps each sample into [-1, 1), so the result is at most about 0
            // dB, and all-zero input gives log10(0), which is negative infinity.
            double curSample = i / 32768.0;
            sum += curSample * curSample;
        }
        // The mean uses size rather than the array length, so a size below the buffer length
        // raises the result.
        double pressure = Math.sqrt(sum / size);
        volume = 20.0 * Math.log10(pressure);
        LogUtils.d(TAG, "calcDecibelLevel:volume = " + volume + ", readSize = " + size);
        return volume;
    }

    public static double calcDecibelLevel(byte[] buffer, int readSize) {
        long sum = 0;
        for (int i = 0; i < buffer.length; i += 2) {
            // Little-endian read: the high byte keeps its sign through the shift and the low byte
            // is masked to 0..255, so bytes 0x00, 0x80 give -32768.
            long curData = (buffer[i + 1] << 8) | (buffer[i] & 0xff);
            sum += curData * curData;
        }
        // With one pair holding 100 and readSize 2, sum is 10000, and 10000 / 2 * 2 gives
        // 10·log10(10000) = 40.
        return 10 * Math.log10((double) sum / readSize * 2);
    }

    /**
     * byte[] to short[]
     */
    public static short[] byteToShort(byte[] buffer) {
        short[] shorts = new short[buffer.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            // Masking both bytes before the cast lets the cast restore the sign, so 0xFF, 0xFF
            // gives -1; an odd trailing byte is dropped by length / 2.
            shorts[i] = (short) (((buffer[2 * i] & 0xff) | (buffer[2 * i + 1] & 0xff) << 8));
        }
        return shorts;
    }

    /**
     * short[] to byte[]
     */
    public static byte[] shortToByte(short[] buffer) {
        byte[] b = new byte[buffer.length * 2];
        for (int i = 0; i < buffer.length; i++) {
            b[2 * i + 0] = (byte) (buffer[i] & 0xFF);
            b[2 * i + 1] = (byte) ((buffer[i] & 0xFF00) >> 8);
        }
        return b;
    }

}
