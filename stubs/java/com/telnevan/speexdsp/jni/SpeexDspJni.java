package com.telnevan.speexdsp.jni;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native library "SpeexDSPLib" (Speex noise suppression and echo cancelling
 * behind com.telnevan.speexdsp.SpeexDSPManager): stubs/native/SpeexDSPLib.c hands each native
 * method here. No Java port of the Speex preprocessor is served, so a processor passes the input
 * frame through unchanged and keeps its noise suppression level.
 */
public final class SpeexDspJni {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, int[]> LEVELS = new ConcurrentHashMap<>();

    private SpeexDspJni() {
    }

    public static long initProcessor(Object self, int frameSize, int filterLength, int sampleRate) {
        long handle = NEXT.getAndIncrement();
        LEVELS.put(handle, new int[]{-15});
        return handle;
    }

    public static void processAudio(Object self, long handle, short[] input, short[] output, short[] processed) {
        System.arraycopy(input, 0, processed, 0, Math.min(input.length, processed.length));
    }

    public static void destroyProcessor(Object self, long handle) {
        LEVELS.remove(handle);
    }

    public static void setNoiseSuppressionLevel(Object self, long handle, int level) {
        int[] slot = LEVELS.get(handle);
        if (slot != null) {
            slot[0] = level;
        }
    }

    public static int getNoiseSuppressionLevel(Object self, long handle) {
        int[] slot = LEVELS.get(handle);
        return slot == null ? 0 : slot[0];
    }
}
