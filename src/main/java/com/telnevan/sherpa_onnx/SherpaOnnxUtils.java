/*
 * Converts 16-bit little-endian PCM bytes to floats by dividing each sample by 32767; an odd
 * trailing byte is ignored.
 */
package com.telnevan.sherpa_onnx;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class SherpaOnnxUtils {

    public static float[] byteToFloat(byte[] buffer) {
        short[] shortArray = new short[buffer.length / 2];
        ByteBuffer.wrap(buffer)
                .order(ByteOrder.LITTLE_ENDIAN)
                .asShortBuffer()
                .get(shortArray);

        float[] floatArray = new float[shortArray.length];
        for (int i = 0; i < shortArray.length; i++) {
            // Example: -32768 maps to about -1.00003, slightly below -1, while 32767 maps to
            // exactly 1.
            floatArray[i] = (float) shortArray[i] / Short.MAX_VALUE;
        }
        return floatArray;
    }
}
