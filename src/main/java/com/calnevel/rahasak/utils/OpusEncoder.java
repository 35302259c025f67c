package com.calnevel.rahasak.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each setter and encode hands the native return code to OpusError.throwIfError. Encode returns
 * that method's result as the byte count.
 */
public class OpusEncoder {
    // Native encoder handle.
    private long address;

    // app type
    public static final int OPUS_APPLICATION_VOIP = 2048;
    /**
     * These values go to the native init unchanged, so they must keep the numbers from
     * opus_defines.h.
     */
    public static final int OPUS_APPLICATION_AUDIO = 2049;
    public static final int OPUS_APPLICATION_RESTRICTED_LOWDELAY = 2051;

    /**
     * SOURCE retention leaves no trace in class files, so the annotation restricts nothing at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ApplicationType {
    }

    // Initialize the native Opus encoder.
    public void init(int sampleRate, int channels, int applicationType) {
        // int Fs => [IN] Sampling rate of input signal (Hz)
        // int channels => [IN] Number of channels in input signal
        // int application => [IN] Coding mode (OPUS_APPLICATION_VOIP/OPUS_APPLICATION_AUDIO/OPUS_APPLICATION_RESTRICTED_LOWDELAY)
        OpusError.throwIfError(nativeInitEncoder(sampleRate, channels, applicationType));
    }

    private native int nativeInitEncoder(int sampleRate, int channels, int applicationType);

    // OPUS encoder release
    public void close() {
        // The boolean from the native release is dropped, so close reports no failure.
        nativeReleaseEncoder();
    }

    private native boolean nativeReleaseEncoder();

    // Constants defined in opus_defines.h
    public static final int OPUS_AUTO = -1000; // Auto/default setting
    /**
     * Sentinels that setBitrate accepts in place of a bits-per-second value.
     */
    public static final int OPUS_BITRATE_MAX = -1;

    // Set the encoder's bitrate.
    public void setBitrate(int bitrate) {
        // bits per second or OPUS_BITRATE_MAX
        OpusError.throwIfError(nativeSetBitrate(bitrate));
    }

    private native int nativeSetBitrate(int bitrate);

    public static final int OPUS_COMPLEXITY_MAX = 10;

    // OPUS_SET_COMPLEXITY(int x)
    public void setComplexity(final int x) {
        // allowed range is 0 to OPUS_COMPLEXITY_MAX
        OpusError.throwIfError(nativeSetComplexity(x));
    }

    private native int nativeSetComplexity(int complexity);

    // OPUS_SET_VBR(int vbr) #variable bit rate setting

    // boolean 0 => hard cbr , 1 => vbr
    public void setVBR(int i) {
        OpusError.throwIfError(nativeSetVBR(i));
    }

    private native int nativeSetVBR(int i);

    // OPUS_SET_VBR_CONSTRAINT(int i) #Constrain encoding

    // boolean 0 => unconstrained , 1 => constrained
    public void setVBRConstraint(int i) {
        OpusError.throwIfError(nativeSetVBRConstraint(i));
    }

    private native int nativeSetVBRConstraint(int i);

    // audio bandwidth constants
    public static final int OPUS_BANDWIDTH_NARROWBAND = 1101;
    /**
     * Passed unchanged to the native setter, so they must keep the opus_defines.h numbers.
     */
    public static final int OPUS_BANDWIDTH_MEDIUMBAND = 1102;
    public static final int OPUS_BANDWIDTH_WIDEBAND = 1103;
    public static final int OPUS_BANDWIDTH_SUPERWIDEBAND = 1104;
    public static final int OPUS_BANDWIDTH_FULLBAND = 1105;

    @Retention(RetentionPolicy.SOURCE)
    public @interface BandwidthType {
    }

    // OPUS_SET_BANDWIDTH(int x)
    public void setOpusBandwidth(final int x) {
        OpusError.throwIfError(nativeSetBandwidth(x));
    }

    private native int nativeSetBandwidth(int bandwidth);

    // OPUS_SET_PACKET_LOSS_PERC(int x)

    // percent of packet loss
    public void setPacketLossPerc(final int x) {
        OpusError.throwIfError(nativeSetPacketLossPerc(x));
    }

    private native int nativeSetPacketLossPerc(int x);

    // OPUS_SET_DTX(int x) #discontinuous transmission
    public void setDTX(final int x) {
        OpusError.throwIfError(nativeSetDTX(x));
    }

    private native int nativeSetDTX(int x);

    // OPUS_SET_INBAND_FEC(int x) #forward error correction
    public void setInbandFEC(final int x) {
        OpusError.throwIfError(nativeSetInbandFEC(x));
    }

    private native int nativeSetInbandFEC(int x);

    // Opus encoding, encode PCM data to Opus data.
    // Note each 16-bit sample is a native-endian Java short.
    //
    // Opus encoding returns number of bytes written to out
    public int encode(final short[] in, final int encodeSizePer1Channel, final byte[] out) {
        // encodeSizePer1Channel counts samples per channel, not array length. For example, 20 ms
        // of stereo at 48 kHz is 960, with in holding 1920 shorts.
        return OpusError.throwIfError(nativeEncodeShorts(in, encodeSizePer1Channel, out));
    }

    // Opus encoding, encode PCM data to Opus data.
    //
    // Opus encoding returns number of bytes written to out
    public int encode(final byte[] in, final int encodeSizePer1Channel, final byte[] out) {
        return OpusError.throwIfError(nativeEncodeBytes(in, encodeSizePer1Channel, out));
    }

    // Opus encoding returns number of bytes written to out
    private native int nativeEncodeShorts(short[] in, int encodeSizePer1Channel, byte[] out);

    // Opus encoding returns number of bytes written to out
    private native int nativeEncodeBytes(byte[] in, int encodeSizePer1Channel, byte[] out);

    // load the C shared library on class load
    static {
        // Runs once when the class loads. If the library cannot be found, loadLibrary throws
        // UnsatisfiedLinkError and the class fails to initialize.
        System.loadLibrary("opus");
    }
}
