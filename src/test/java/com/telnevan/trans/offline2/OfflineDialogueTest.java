/*
 * Runs OfflineTransHelperV1 against models that OfflineModels.install lays out: a dialogue turn
 * from simulated microphone audio through recognition, translation and synthesis, a speech turn
 * with no listener, text translation followed by synthesis, and refusals for invalid or unready
 * language pairs. Dialogue callbacks are appended as "kind:value" strings to a thread-safe list.
 * await polls that list while advancing the main looper, and returns the value after a prefix.
 * Each synthesised WAV is checked by its size against the length of its text. Each test gets a
 * fresh instance of this class but shares the helper and model singletons, so setUp re-initialises
 * the manager and sets this instance's listener, and tearDown removes it and waits for the
 * microphone to be released.
 */
package com.telnevan.trans.offline2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.briteno.offline.sdk.OTConfig;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.offline2.trans.OfflineTransHelperV1;
import com.telnevan.trans.offline2.trans.OnAtomicTranslationListener;
import com.telnevan.trans.offline2.trans.OnAtomicTtsListener;
import com.telnevan.trans.offline2.trans.OnDialogueTranslationListener;
import com.telnevan.trans.offline2.trans.OnScenarioStartListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The offline path through OfflineTransHelperV1 on the engine stand-in: a dialogue turn from the
 * microphone to translated audio, text translation and speech, and the checks they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's own Application compiles
public class OfflineDialogueTest {

    /**
     * Static so that the model tree and SDK start are built on the first setUp only; later tests
     * reuse them.
     */
    private static OTConfig config;
    /**
     * Callbacks arrive on other threads while the test thread streams over the list, hence a
     * copy-on-write list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * A singleton shared by every test, which is why tearDown removes this instance's listener.
     */
    private final OfflineTransHelperV1 helper = OfflineTransHelperV1.getInstance();

    /** Records each callback as "kind:value". */
    private final OnDialogueTranslationListener dialogue = new OnDialogueTranslationListener() {
        @Override
        public void onAsrFinal(boolean isFinal, String seq, String segmentId, String bubbleId, int index,
                               String text, String detected, String from, String to) {
            events.add("asr:" + text);
        }

        @Override
        public void onTranslationFinal(String seq, String segmentId, String bubbleId, int index,
                                       String translation, String from, String to) {
            events.add("mt:" + translation);
        }

        @Override
        public void onTtsReady(String seq, String segmentId, String bubbleId, int index, String path, String to) {
            events.add("tts:" + path);
        }

        // Per-bubble completion is not recorded; the dialogue test waits for onAllCompleted
        // instead.
        @Override
        public void onCompleted(String seq, String segmentId, String bubbleId) {
        }

        // Recorded with an empty value, so await("all:") returns "".
        @Override
        public void onAllCompleted(String seq, String segmentId, String bubbleId) {
            events.add("all:");
        }

        @Override
        public void onError(String seq, String fallbackSeq, String segmentId, String message) {
            // Recorded errors show up in await's failure message, which prints the whole list.
            events.add("error:" + message);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Utilities and the audio SDK are set up on the Robolectric application before any helper
        // call records.
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AAudioSdk.getInstance().initAAudio(app);
        if (config == null) {
            // English, Chinese and Japanese speech models and the English-Chinese MT model are
            // installed; the English-Japanese MT model is catalogued but not downloaded.
            config = OfflineModels.install(app, "speech-en", "speech-zh", "speech-ja", "mt-en-zh");
        }
        // install initialises the manager only when the config is first built, so every later test
        // re-initialises it here on the same config, with an empty base URL and no extra headers.
        OfflineModelManagerV1.getInstance().initialize(config, "", new HashMap<>());
        helper.setOnDialogueTranslationListener(dialogue);
    }

    @After
    public void tearDown() throws InterruptedException {
        helper.removeOnDialogueTranslationListener(dialogue);
        // Waits up to 15 s for recording to stop before the audio source is cleared, so the next
        // test's source is not read by a recorder that is still running.
        await("microphone released", () -> !AAudioSdk.getInstance().isRecording());
        ShadowAudioRecord.clearSource();
    }

    /** The microphone hears toneMs of a tone, then 600 ms of silence, then nothing more. */
    private static void microphone(int toneMs) {
        // Byte position shared across reads, so the stream continues where the last read stopped.
        AtomicInteger bytes = new AtomicInteger();
        // 16,000 samples a second at 2 bytes each is 32 bytes a millisecond. toneMs 1000 gives
        // 32,000 tone bytes and 51,200 bytes in all.
        int toneBytes = toneMs * 32;
        int allBytes = toneBytes + 600 * 32;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                int start = bytes.get();
                // Once the stream is used up, each read returns 0 after 5 ms, which keeps the
                // reading thread from spinning.
                if (start >= allBytes) {
                    try { Thread.sleep(5); } catch (InterruptedException ignored) { }
                    return 0;
                }
                // Capped by what is left; the loop then stops one short of n, so an odd last byte
                // is left unwritten.
                int n = Math.min(size, allBytes - start);
                for (int i = 0; i + 1 < n; i += 2) {
                    // The sample index comes from the absolute byte position, so the sine carries
                    // on without a jump across read boundaries.
                    int sample = (start + i) / 2;
                    // A 440 Hz sine at amplitude 8000 is played before toneBytes, and silence
                    // after.
                    short v = start + i < toneBytes ? (short) (Math.sin(2 * Math.PI * 440 * sample / 16000) * 8000) : 0;
                    // PCM16 is little-endian: the low byte comes first, then the high byte.
                    audioData[offset + i] = (byte) v;
                    audioData[offset + i + 1] = (byte) (v >> 8);
                }
                bytes.addAndGet(n);
                return n;
            }
        });
    }

    /**
     * Returns the text after the prefix of the first matching event, for example "asr:speech of
     * 1000 ms" gives "speech of 1000 ms". get() cannot fail here because await has already
     * asserted a match.
     */
    private String await(String prefix) throws InterruptedException {
        await(prefix, () -> events.stream().anyMatch(e -> e.startsWith(prefix)));
        return events.stream().filter(e -> e.startsWith(prefix)).findFirst().get().substring(prefix.length());
    }

    /**
     * Each step advances the main looper 20 ms and sleeps 20 ms of real time, so main-thread posts
     * and worker threads both progress. The final check repeats the condition and lists the events
     * on failure.
     */
    private void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what + " in " + events, done.getAsBoolean());
    }

    /** 44 bytes of header and 60 ms of 16 kHz PCM16 per character. */
    private static void assertSpeech(String text, String wavPath) {
        File wav = new File(wavPath);
        assertTrue(wavPath, wav.isFile());
        // 60 ms at 16 kHz is 960 samples, or 1,920 bytes, per character. "[zh] good morning" has
        // 17 characters, so 44 + 17 × 1920 = 32,684 bytes.
        assertEquals(44 + text.length() * 960 * 2, wav.length());
    }

    @Test
    public void dialogueTurnTurnsSpeechIntoTranslatedAudio() throws Exception {
        microphone(1000);
        helper.startDialogueTranslation("en", "zh", false);

        // Recognition, translation and synthesis are each read from their first event, in that
        // order.
        assertEquals("speech of 1000 ms", await("asr:"));
        assertEquals("[zh] speech of 1000 ms", await("mt:"));
        assertSpeech("[zh] speech of 1000 ms", await("tts:"));

        // Stopping leads to onAllCompleted. isScenarioStartReady must then turn true again before
        // another dialogue may start.
        helper.stopDialogueTranslation();
        await("all:");
        await("ready for the next turn", helper::isScenarioStartReady);
    }

    @Test
    public void speechTranslationWithoutListenerEndsAndFreesTheHelper() throws Exception {
        // A null listener is allowed; the turn still runs to its end and leaves the helper free.
        microphone(1000);
        // Started with a null listener and stopped straight away. The only check is that the busy
        // flag clears.
        helper.startAtomicSpeechTranslation("en", "zh", null);
        helper.stopAtomicSpeechTranslation();
        await("the turn ended", () -> !helper.isAtomicSpeechTranslationBusy());
    }

    @Test
    public void textIsTranslatedAndSpoken() throws Exception {
        // The listener records the source and target too, so the assertion also checks the
        // language pair.
        helper.translateAtomic("good morning", "en", "zh", new OnAtomicTranslationListener() {
            @Override
            public void onSuccess(String translated, String source, String target) {
                events.add("mt:" + translated + "|" + source + "->" + target);
            }

            @Override
            public void onError(String code, boolean retryable, String message) {
                events.add("error:" + code + " " + message);
            }
        });
        assertEquals("[zh] good morning|en->zh", await("mt:"));

        // Synthesises the translation just returned and checks the WAV length against it.
        helper.synthesizeAtomic("[zh] good morning", "zh", new OnAtomicTtsListener() {
            @Override
            public void onSuccess(String path) {
                events.add("tts:" + path);
            }

            @Override
            public void onError(String code, boolean retryable, String message) {
                events.add("error:" + code + " " + message);
            }
        });
        assertSpeech("[zh] good morning", await("tts:"));
    }

    @Test
    public void pairsThatCannotRunAreRefused() throws Exception {
        OnAtomicTranslationListener translation = new OnAtomicTranslationListener() {
            @Override
            public void onSuccess(String translated, String source, String target) {
                events.add("mt:" + translated);
            }

            @Override
            public void onError(String code, boolean retryable, String message) {
                events.add("error:" + code);
            }
        };
        // One language on both sides is refused before the engine is asked.
        helper.translateAtomic("hello", "en", "EN", translation);
        // "en" and "EN" are refused as one language, with the code invalid_argument.
        assertEquals("invalid_argument", await("error:"));

        // English-Japanese lacks its MT model: the pair is not ready, atomic translation fails its
        // warmup, and a dialogue does not start and leaves the microphone free.
        assertTrue(OfflineSdkManager2.getInstance().isLanguagePairModelDownloadedBlocking("en", "zh"));
        assertFalse(OfflineSdkManager2.getInstance().isLanguagePairModelDownloadedBlocking("en", "ja"));
        // Cleared so that await("error:") finds this failure and not the invalid_argument one
        // before it.
        events.clear();
        helper.translateAtomic("hello", "en", "ja", translation);
        assertEquals("1008", await("error:"));

        // Silence only, so a recorder that did start would hear no speech.
        microphone(0);
        helper.setOnScenarioStartListener(new OnScenarioStartListener() {
            @Override
            public void onStarted(String scenarioId) {
                events.add("started:" + scenarioId);
            }

            @Override
            public void onStartFailed(String reason) {
                events.add("failed:" + reason);
            }
        });
        // The start should fail through onStartFailed. Afterwards the helper is ready again and no
        // started event was recorded.
        helper.startDialogueTranslation("en", "ja", false);
        await("failed:");
        assertTrue(helper.isScenarioStartReady());
        assertFalse(String.valueOf(events), events.stream().anyMatch(e -> e.startsWith("started:")));
    }
}
