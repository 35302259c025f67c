package com.briteno.offline.sdk.jni;

import java.io.ByteArrayOutputStream;

/**
 * Part of the stand-in offline engine (see NextBridgeJni): voice activity by energy. Each window
 * of samples is speech when its RMS level passes a fixed floor; speech begins after
 * minSpeechSeconds of such windows and ends after minSilenceSeconds without them, closing a
 * segment that holds the speech audio.
 */
final class EnergyVad {
    static final float SPEECH_RMS = 0.02f;

    /** A closed segment: the sample index where it starts and its PCM16 bytes. */
    static final class Segment {
        final long start;
        final byte[] pcm16;

        Segment(long start, byte[] pcm16) {
            this.start = start;
            this.pcm16 = pcm16;
        }
    }

    private final int window;
    private final int minSpeechWindows;
    private final int minSilenceWindows;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final ByteArrayOutputStream speech = new ByteArrayOutputStream();
    private long samplePosition;
    private long speechStart;
    private int speechRun;
    private int silenceRun;
    private boolean inSpeech;

    EnergyVad(int sampleRate, int windowSize, double minSpeechSeconds, double minSilenceSeconds) {
        this.window = windowSize > 0 ? windowSize : 512;
        this.minSpeechWindows = Math.max(1, (int) Math.ceil(minSpeechSeconds * sampleRate / window));
        this.minSilenceWindows = Math.max(1, (int) Math.ceil(minSilenceSeconds * sampleRate / window));
    }

    boolean inSpeech() {
        return inSpeech;
    }

    /** Feeds PCM16 bytes and returns the segment closed by them, or null. */
    Segment feed(byte[] pcm16, int length) {
        pending.write(pcm16, 0, length);
        byte[] all = pending.toByteArray();
        int bytesPerWindow = window * 2;
        int used = 0;
        Segment closed = null;
        while (all.length - used >= bytesPerWindow) {
            Segment segment = window(all, used, bytesPerWindow);
            if (segment != null) {
                closed = segment;
            }
            used += bytesPerWindow;
        }
        pending.reset();
        pending.write(all, used, all.length - used);
        return closed;
    }

    /** Closes an open segment at the end of the input. */
    Segment flush() {
        if (!inSpeech) {
            return null;
        }
        inSpeech = false;
        Segment segment = new Segment(speechStart, speech.toByteArray());
        speech.reset();
        return segment;
    }

    void reset() {
        pending.reset();
        speech.reset();
        inSpeech = false;
        speechRun = 0;
        silenceRun = 0;
    }

    /** Whether a window of PCM16 bytes is loud enough to be speech. */
    static boolean loud(byte[] pcm, int offset, int length) {
        double sum = 0;
        for (int i = offset; i + 1 < offset + length; i += 2) {
            double s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8)) / 32768.0;
            sum += s * s;
        }
        return length >= 2 && Math.sqrt(sum / (length / 2)) >= SPEECH_RMS;
    }

    private Segment window(byte[] pcm, int offset, int length) {
        boolean loud = loud(pcm, offset, length);
        Segment closed = null;
        if (inSpeech) {
            speech.write(pcm, offset, length);
            silenceRun = loud ? 0 : silenceRun + 1;
            if (silenceRun >= minSilenceWindows) {
                closed = flush();
                speechRun = 0;
            }
        } else {
            speechRun = loud ? speechRun + 1 : 0;
            speech.write(pcm, offset, length);
            if (!loud) {
                speech.reset();
            } else if (speechRun >= minSpeechWindows) {
                inSpeech = true;
                silenceRun = 0;
                speechStart = samplePosition - (long) (speechRun - 1) * window;
            }
        }
        samplePosition += length / 2;
        return closed;
    }
}
