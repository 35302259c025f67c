/*
 * Holds synthesized mono audio as float samples plus a sample rate, and optionally a file that
 * already holds the audio. save either copies that file byte for byte or, when there is none,
 * writes the samples as a 16-bit PCM WAV through writeWav and the little-endian helpers.
 */
package com.k2fsa.sherpa.onnx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * TTS 合成结果。
 */
public class GeneratedAudio {
    private final float[] samples;
    private final int sampleRate;
    /**
     * When set, save copies this file as is and ignores samples.
     */
    private final File generatedFile;

    public GeneratedAudio(float[] samples, int sampleRate) {
        this(samples, sampleRate, null);
    }

    public GeneratedAudio(float[] samples, int sampleRate, File generatedFile) {
        // Null samples become an empty array and a non-positive rate becomes 16000, so writeWav
        // never meets null or a zero rate.
        this.samples = samples == null ? new float[0] : samples;
        this.sampleRate = sampleRate > 0 ? sampleRate : 16000;
        this.generatedFile = generatedFile;
    }

    /**
     * Returns the stored array itself, so writes to it change what a later writeWav encodes.
     */
    public float[] getSamples() {
        return samples;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public boolean save(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File dst = new File(path);
        File dir = dst.getParentFile();
        // Missing parent directories are created first; if that fails, false is returned before
        // any file is opened.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        if (generatedFile != null) {
            try (FileInputStream in = new FileInputStream(generatedFile);
                 FileOutputStream out = new FileOutputStream(dst)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return true;
            } catch (Exception ignored) {
                return false;
            }
        }
        return writeWav(dst);
    }

    private boolean writeWav(File dst) {
        try (FileOutputStream out = new FileOutputStream(dst)) {
            int dataLen = samples.length * 2;
            // The header is 44 bytes, so the RIFF size counts the 36 header bytes after it plus
            // the data: 16000 samples give dataLen 32000 and chunkSize 32036.
            int chunkSize = 36 + dataLen;
            // Mono 16-bit audio takes two bytes per sample, so 16000 Hz gives 32000 bytes per
            // second.
            int byteRate = sampleRate * 2;
            writeAscii(out, "RIFF");
            writeIntLE(out, chunkSize);
            writeAscii(out, "WAVE");
            writeAscii(out, "fmt ");
            writeIntLE(out, 16);
            writeShortLE(out, 1); // PCM
            writeShortLE(out, 1); // channels
            writeIntLE(out, sampleRate);
            writeIntLE(out, byteRate);
            writeShortLE(out, 2); // block align
            writeShortLE(out, 16);
            writeAscii(out, "data");
            writeIntLE(out, dataLen);
            for (float sample : samples) {
                float clipped = Math.max(-1.0f, Math.min(1.0f, sample));
                // Clipping to [-1, 1] keeps the product in short range; the cast truncates toward
                // zero, so 0.5 becomes 16383.
                writeShortLE(out, (short) (clipped * 32767.0f));
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    private static void writeAscii(FileOutputStream out, String value) throws Exception {
        out.write(value.getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeIntLE(FileOutputStream out, int value) throws Exception {
        // Low byte first: 32036 (0x7D24) is written as 24 7D 00 00.
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
        out.write((value >> 16) & 0xff);
        out.write((value >> 24) & 0xff);
    }

    private static void writeShortLE(FileOutputStream out, int value) throws Exception {
        out.write(value & 0xff);
        out.write((value >> 8) & 0xff);
    }
}
