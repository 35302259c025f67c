/*
 * Converts between 16-bit little-endian PCM bytes and float samples in roughly the range -1 to 1.
 */
package com.briteno.offline.sdk.compat.sherpa_onnx;

public final class SherpaOnnxUtils {

    private SherpaOnnxUtils() {
    }

    public static float[] byteToFloat(byte[] bytesData) {
        if (bytesData == null || bytesData.length == 0) {
            return new float[0];
        }
        // len rounds down, so an odd trailing byte is ignored.
        int len = bytesData.length / 2;
        float[] floats = new float[len];

        for (int i = 0; i < len; ++i) {
            int lo = bytesData[2 * i] & 255;
            int hi = bytesData[2 * i + 1];
            // The low byte is masked unsigned and the high byte keeps its sign. For example, bytes
            // 0x00, 0x80 give lo 0 and hi -128, so value is -32768 and the sample is -1.0.
            int value = hi << 8 | lo;
            floats[i] = (float) ((short) value) / 32768.0f;
        }
        return floats;
    }

    public static byte[] floatToPcm16(float[] floats) {
        // 输出  PCM16LE 格式
        if (floats == null || floats.length == 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[floats.length * 2];
        for (int i = 0; i < floats.length; i++) {
            // Values outside -1..1 are clamped, and scaling by 32767 maps 0.5 to round(16383.5) =
            // 16384, which is written low byte first as 0x00, 0x40.
            float sample = Math.max(-1f, Math.min(1f, floats[i]));
            short value = (short) Math.round(sample * Short.MAX_VALUE);
            bytes[2 * i] = (byte) (value & 0xFF);
            bytes[2 * i + 1] = (byte) ((value >> 8) & 0xFF);
        }
        return bytes;
    }
}
