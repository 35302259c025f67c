/*
 * Describes interleaved 16-bit little-endian PCM with a positive sample rate and channel count. It
 * serializes to the JSON audio_format object used when opening sessions. It also checks that a PCM
 * buffer holds only whole frames.
 */
package com.briteno.offline.sdk.atomic;

import org.json.JSONObject;

/** PCM s16le audio format with sample rate and channel count. */
public final class OTAtomicAudioFormat {
    public static final String PCM_S16LE = "pcm_s16le";
    public static final OTAtomicAudioFormat PCM16_MONO_16KHZ = new OTAtomicAudioFormat(16_000, 1);
    /**
     * Fixed for every instance; only rate and channels vary.
     */
    public final String encoding = PCM_S16LE;
    public final int sampleRate;
    public final int channels;
    public OTAtomicAudioFormat(int sampleRate, int channels) {
        if (sampleRate <= 0) throw new IllegalArgumentException("sampleRate must be positive");
        if (channels <= 0) throw new IllegalArgumentException("channels must be positive");
        this.sampleRate = sampleRate;
        this.channels = channels;
    }
    JSONObject toJson() throws Exception {
        JSONObject object = new JSONObject();
        object.put("encoding", encoding);
        object.put("sample_rate", sampleRate);
        object.put("channels", channels);
        return object;
    }
    void validatePcm16(byte[] pcm) throws OTAtomicException {
        // A null buffer counts as zero bytes and passes.
        int length = pcm == null ? 0 : pcm.length;
        // Two bytes per sample times the channel count. For example, stereo gives 4-byte frames,
        // so 10 bytes fail (10 % 4 = 2) and 12 bytes pass.
        int frameBytes = channels * 2;
        if (length % frameBytes != 0) {
            throw OTAtomicException.local(OTAtomicErrorCode.INVALID_ARGUMENT,
                    "PCM16 byte count must be aligned to " + frameBytes + "-byte frames");
        }
    }
}
