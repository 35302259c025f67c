/*
 * Serialises the caller-set fields into a byte array in one pass. Nothing is validated, so each
 * field must already hold its final value when getHeader runs, and the ids and numbers share the
 * little-endian helpers below.
 */
package com.obleto.speak.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The 44-byte header of a PCM WAV file. Callers fill the fields, and getHeader writes them
 * little-endian after the RIFF, WAVE, fmt and data chunk ids.
 */
public class WaveHeader {
    /**
     * In the WAV format this is the file length minus 8, the bytes taken by the RIFF id and this
     * field.
     */
    public int fileLength;
    public int FmtHdrLeth;
    public short FormatTag;
    public short Channels;
    public int SamplesPerSec;
    public int AvgBytesPerSec;
    public short BlockAlign;
    public short BitsPerSample;
    public int DataHdrLeth;

    /**
     * Four 4-byte ids, five ints and four shorts add up to 16 + 20 + 8 = 44 bytes.
     */
    public byte[] getHeader() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream(44);
        writeId(bos, "RIFF");
        writeInt(bos, fileLength);
        writeId(bos, "WAVE");
        writeId(bos, "fmt ");
        writeInt(bos, FmtHdrLeth);
        writeShort(bos, FormatTag);
        writeShort(bos, Channels);
        writeInt(bos, SamplesPerSec);
        writeInt(bos, AvgBytesPerSec);
        writeShort(bos, BlockAlign);
        writeShort(bos, BitsPerSample);
        writeId(bos, "data");
        writeInt(bos, DataHdrLeth);
        bos.flush();
        return bos.toByteArray();
    }

    private static void writeId(ByteArrayOutputStream bos, String id) {
        for (int i = 0; i < id.length(); i++) {
            bos.write(id.charAt(i));
        }
    }

    private static void writeShort(ByteArrayOutputStream bos, int s) {
        bos.write(s & 0xFF);
        bos.write((s >> 8) & 0xFF);
    }

    /**
     * Low byte first: 44100 (0x0000AC44) is written as 44 AC 00 00.
     */
    private static void writeInt(ByteArrayOutputStream bos, int n) {
        bos.write(n & 0xFF);
        bos.write((n >> 8) & 0xFF);
        bos.write((n >> 16) & 0xFF);
        bos.write((n >> 24) & 0xFF);
    }
}
