/*
 * Encodes 50 frames of a 440 Hz sine at 16 kHz with OpusHelper and decodes each result with
 * OpusDecoderHelper, asserting that every encoded frame is exactly 40 bytes. From frame 10 on, it
 * sums the squared input and output samples and counts sign changes in the decoded signal. The
 * round trip then passes only if loudness stays within half to one and a half times the input and
 * the pitch stays near 440 Hz.
 */
package com.telnevan.trans.online.helper;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The uplink's Opus encoder and the TTS downlink's decoder carry a tone through 40-byte frames. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's own Application compiles
public class OpusRoundTripTest {

    @Test
    public void toneSurvivesEncodeThenDecode() {
        int frames = 50;
        double inEnergy = 0, outEnergy = 0;
        int crossings = 0;
        short previous = 0;
        long sample = 0;
        for (int f = 0; f < frames; f++) {
            // Each frame holds 320 samples (20 ms at 16 kHz) of 16-bit little-endian PCM, hence
            // 640 bytes; sample keeps counting across frames so the sine stays continuous from one
            // frame to the next.
            byte[] pcm = new byte[640];
            for (int i = 0; i < 320; i++, sample++) {
                short v = (short) (Math.sin(2 * Math.PI * 440 * sample / 16000.0) * 10000);
                pcm[2 * i] = (byte) v;
                pcm[2 * i + 1] = (byte) (v >> 8);
            }
            byte[] opus = OpusHelper.getInstance().encode(pcm);
            assertNotNull("the encoder is available", opus);
            // 40 bytes every 20 ms is 40 × 8 / 0.02 = 16 kbit/s.
            assertEquals(40, opus.length);
            byte[] decoded = OpusDecoderHelper.getInstance().decode(opus);
            // Early frames are still encoded and decoded, so both codecs see the whole stream, but
            // frames 0 to 9 add nothing to the energies or the crossing count.
            if (f < 10) continue; // the codec's start-up delay
            for (int i = 0; i < 320; i++) {
                // The low byte is masked with 0xff so its sign bit is not spread, while the high
                // byte keeps its sign and gives the sample's sign.
                short in = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
                short out = (short) ((decoded[2 * i] & 0xff) | (decoded[2 * i + 1] << 8));
                inEnergy += in * (double) in;
                outEnergy += out * (double) out;
                // previous is not reset between frames, so a sign change that falls on a frame
                // boundary is still counted.
                if ((previous < 0) != (out < 0)) crossings++;
                previous = out;
            }
        }
        // Ratio of RMS levels: for example, an output at half the input amplitude gives sqrt(0.25)
        // = 0.5, which fails the strict lower bound.
        double ratio = Math.sqrt(outEnergy / inEnergy);
        assertTrue("level kept, ratio " + ratio, ratio > 0.5 && ratio < 1.5);
        // 40 frames of 20 ms = 0.8 s of 440 Hz: about 704 zero crossings.
        assertTrue("pitch kept, crossings " + crossings, Math.abs(crossings - 704) < 60);
    }
}
