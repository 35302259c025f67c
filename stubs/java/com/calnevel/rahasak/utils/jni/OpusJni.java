package com.calnevel.rahasak.utils.jni;

import io.github.jaredmdobson.concentus.OpusApplication;
import io.github.jaredmdobson.concentus.OpusBandwidth;
import io.github.jaredmdobson.concentus.OpusEncoder;
import io.github.jaredmdobson.concentus.OpusException;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the native library "opus" (libopus behind com.calnevel.rahasak.utils.OpusEncoder):
 * stubs/native/opus.c hands each native method here, and the work is done by the Concentus Opus
 * encoder, one per OpusEncoder object. Answers are libopus return codes.
 */
public final class OpusJni {
    private static final Map<Object, OpusEncoder> ENCODERS = new WeakHashMap<>();

    private OpusJni() {
    }

    private static synchronized OpusEncoder encoder(Object self) {
        return ENCODERS.get(self);
    }

    public static synchronized int nativeInitEncoder(Object self, int sampleRate, int channels, int application) {
        try {
            // Any application code other than 2049 or 2051, including an invalid one, builds a
            // VOIP encoder here, unlike libopus, which rejects unknown application values with
            // OPUS_BAD_ARG.
            OpusApplication app = application == 2049 ? OpusApplication.OPUS_APPLICATION_AUDIO
                    : application == 2051 ? OpusApplication.OPUS_APPLICATION_RESTRICTED_LOWDELAY
                    : OpusApplication.OPUS_APPLICATION_VOIP;
            ENCODERS.put(self, new OpusEncoder(sampleRate, channels, app));
            return 0;
        } catch (OpusException | RuntimeException e) {
            return -1;
        }
    }

    public static synchronized boolean nativeReleaseEncoder(Object self) {
        return ENCODERS.remove(self) != null;
    }

    private interface Setting {
        void apply(OpusEncoder encoder);
    }

    private static int set(Object self, Setting setting) {
        OpusEncoder encoder = encoder(self);
        if (encoder == null) {
            return -6;
        }
        try {
            setting.apply(encoder);
            return 0;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static int nativeSetBitrate(Object self, int bitrate) {
        return set(self, e -> e.setBitrate(bitrate));
    }

    public static int nativeSetComplexity(Object self, int complexity) {
        return set(self, e -> e.setComplexity(complexity));
    }

    public static int nativeSetVBR(Object self, int vbr) {
        return set(self, e -> e.setUseVBR(vbr != 0));
    }

    public static int nativeSetVBRConstraint(Object self, int constrained) {
        return set(self, e -> e.setUseConstrainedVBR(constrained != 0));
    }

    public static int nativeSetBandwidth(Object self, int bandwidth) {
        OpusBandwidth value;
        switch (bandwidth) {
            case 1101: value = OpusBandwidth.OPUS_BANDWIDTH_NARROWBAND; break;
            case 1102: value = OpusBandwidth.OPUS_BANDWIDTH_MEDIUMBAND; break;
            case 1103: value = OpusBandwidth.OPUS_BANDWIDTH_WIDEBAND; break;
            case 1104: value = OpusBandwidth.OPUS_BANDWIDTH_SUPERWIDEBAND; break;
            case 1105: value = OpusBandwidth.OPUS_BANDWIDTH_FULLBAND; break;
            // Any value outside 1101 to 1105 becomes automatic bandwidth here, while libopus
            // accepts only those and OPUS_AUTO and answers OPUS_BAD_ARG otherwise.
            default: value = OpusBandwidth.OPUS_BANDWIDTH_AUTO;
        }
        return set(self, e -> e.setBandwidth(value));
    }

    public static int nativeSetPacketLossPerc(Object self, int percent) {
        return set(self, e -> e.setPacketLossPercent(percent));
    }

    public static int nativeSetDTX(Object self, int dtx) {
        return set(self, e -> e.setUseDTX(dtx != 0));
    }

    public static int nativeSetInbandFEC(Object self, int fec) {
        return set(self, e -> e.setUseInbandFEC(fec != 0));
    }

    public static int nativeEncodeShorts(Object self, short[] in, int frameSize, byte[] out) {
        OpusEncoder encoder = encoder(self);
        if (encoder == null) {
            return -6;
        }
        try {
            return encoder.encode(in, 0, frameSize, out, 0, out.length);
        } catch (OpusException | RuntimeException e) {
            // Each encode error gives -3 here, while libopus reports distinct codes such as
            // OPUS_BAD_ARG or OPUS_BUFFER_TOO_SMALL.
            return -3;
        }
    }

    public static int nativeEncodeBytes(Object self, byte[] in, int frameSize, byte[] out) {
        OpusEncoder encoder = encoder(self);
        if (encoder == null) {
            return -6;
        }
        try {
            return encoder.encode(in, 0, frameSize, out, 0, out.length);
        } catch (OpusException | RuntimeException e) {
            return -3;
        }
    }
}
