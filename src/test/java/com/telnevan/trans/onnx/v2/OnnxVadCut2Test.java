/*
 * Loads the silero VAD model from the JVM's temp folder through VadUtils, starts it, and only then
 * initialises the OnnxVadCut2 singleton and feeds it synthetic 16 kHz chunks of silence and 300 Hz
 * tone. Counters in the callback record what the cutter reports. The first test expects two tone
 * bursts to give two start and end pairs. The second test uses one burst and checks by object
 * identity that no chunk array reaches doing twice.
 */
package com.telnevan.trans.onnx.v2;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telnevan.sherpa_onnx.vad.VadUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The VAD cutter turns generated audio (silence, tone, silence, tone, silence) into two segments. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's own Application compiles
public class OnnxVadCut2Test {

    /**
     * One chunk is 1024 samples, which is 64 ms at 16 kHz, written as 2048 bytes of little-endian
     * 16-bit PCM. startSample carries the sine phase on from the previous chunk, so a tone run is
     * one continuous wave; silence is all zeros.
     */
    private static byte[] chunk(boolean tone, long startSample) {
        byte[] pcm = new byte[2048];
        for (int i = 0; i < 1024; i++) {
            short v = tone ? (short) (Math.sin(2 * Math.PI * 300 * (startSample + i) / 16000.0) * 9000) : 0;
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        return pcm;
    }

    @Test
    public void segmentsSpeechBetweenSilences() {
        VadUtils.getInstance().initVad(new File(System.getProperty("java.io.tmpdir"), "silero_vad.onnx").getPath());
        assertTrue(VadUtils.getInstance().start());
        // Holds the number of start, doing and end calls; an array is used because the anonymous
        // callback cannot assign to a local int.
        int[] counts = new int[3];
        OnnxVadCut2 cut = OnnxVadCut2.getInstance();
        cut.init();
        cut.setCallback(new OnnxVadCut2.Callback() {
            @Override public void start() { counts[0]++; }
            @Override public void doing(byte[] data) { counts[1]++; }
            @Override public void emptyDoing(byte[] data) { }
            @Override public void end() { counts[2]++; }
        });
        // Chunks of 64 ms: 0.5 s silence, 1 s tone, 1 s silence, 0.8 s tone, 1 s silence.
        int[][] plan = {{8, 0}, {16, 1}, {16, 0}, {12, 1}, {16, 0}};
        long sample = 0;
        for (int[] part : plan) {
            // sample advances by one chunk length per iteration, so the next chunk's sine starts
            // where this one ended.
            for (int i = 0; i < part[0]; i++, sample += 1024) {
                cut.process(chunk(part[1] == 1, sample));
            }
        }
        assertEquals("segments begun", 2, counts[0]);
        assertEquals("segments ended", 2, counts[2]);
        // 16 + 12 = 28 tone chunks are sent, so a lower bound of 20 leaves slack for chunks that
        // are not reported as speech.
        assertTrue("speech audio handed on", counts[1] >= 20);
    }

    @Test
    public void eachChunkIsHandedOnOnce() {
        VadUtils.getInstance().initVad(new File(System.getProperty("java.io.tmpdir"), "silero_vad.onnx").getPath());
        assertTrue(VadUtils.getInstance().start());
        // An identity-based set: two arrays with equal bytes are still separate entries, so only a
        // repeat of the very same array object counts as handed on again.
        Set<byte[]> handedOn = Collections.newSetFromMap(new IdentityHashMap<>());
        int[] counts = new int[2]; // ends, chunks handed on again
        OnnxVadCut2 cut = OnnxVadCut2.getInstance();
        cut.init();
        cut.setCallback(new OnnxVadCut2.Callback() {
            @Override public void start() { }
            @Override public void doing(byte[] data) { if (!handedOn.add(data)) counts[1]++; }
            @Override public void emptyDoing(byte[] data) { }
            @Override public void end() { counts[0]++; }
        });
        // 0.5 s silence, 1.5 s tone, 1 s silence: one segment
        int[][] plan = {{8, 0}, {24, 1}, {16, 0}};
        long sample = 0;
        for (int[] part : plan) {
            for (int i = 0; i < part[0]; i++, sample += 1024) {
                cut.process(chunk(part[1] == 1, sample));
            }
        }
        assertEquals("segments ended", 1, counts[0]);
        assertTrue("speech audio handed on", handedOn.size() >= 20);
        // add returns false only when the same array object was already in the set.
        assertEquals("chunks handed on twice", 0, counts[1]);
    }
}
