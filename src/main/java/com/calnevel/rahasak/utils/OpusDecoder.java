package com.calnevel.rahasak.utils;

import io.github.jaredmdobson.concentus.OpusException;

/**
 * Decodes raw Opus packets into 16-bit little-endian PCM: the sibling of OpusEncoder, served by the
 * Concentus decoder (a pure Java Opus).
 */
public class OpusDecoder {
    private io.github.jaredmdobson.concentus.OpusDecoder decoder;
    private int channels = 1;

    public void init(int sampleRate, int channels) {
        try {
            this.decoder = new io.github.jaredmdobson.concentus.OpusDecoder(sampleRate, channels);
            this.channels = channels;
        } catch (OpusException e) {
            throw new IllegalStateException("opus decoder init failed: " + e.getMessage(), e);
        }
    }

    /**
     * Decodes one whole packet into pcm and returns the samples per channel, or a negative OpusError
     * code when the packet can't be decoded or the decoder is not initialised.
     */
    public int decode(byte[] encoded, byte[] pcm, int frameSize) {
        if (decoder == null) {
            return OpusError.OPUS_INVALID_STATE;
        }
        if (pcm == null || pcm.length < frameSize * channels * 2) {
            return OpusError.OPUS_BUFFER_TOO_SMALL;
        }
        try {
            return decoder.decode(encoded, 0, encoded == null ? 0 : encoded.length, pcm, 0, frameSize, false);
        } catch (OpusException e) {
            return OpusError.OPUS_INVALID_PACKET;
        } catch (RuntimeException e) {
            return OpusError.OPUS_INTERNAL_ERROR;
        }
    }

    public void close() {
        decoder = null;
    }
}
