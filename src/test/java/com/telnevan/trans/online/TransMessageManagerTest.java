/*
 * Runs TransMessageManager against a MockWebServer acting as the backend: /auth/sdk/sign returns a
 * token body, and /ws upgrades to a WebSocket whose listener answers TT and ASR actions. The test
 * connects and sends a text request, then checks the echoed seq and the "[to] text" translation.
 * Next it feeds a simulated microphone, starts ASR, and waits until enough binary audio has
 * reached the server. After ending ASR, it checks that the result carries the start's seq and
 * names opus as the format. Manager callbacks append raw JSON strings to a thread-safe list, which
 * await polls while advancing the main looper.
 */
package com.telnevan.trans.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudioSdk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * The online client's session against a loopback backend: sign, then the translation WebSocket;
 * a TT text comes back translated, and ASR audio from the microphone comes back as a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app's own Application compiles
public class TransMessageManagerTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Counts the bytes of binary frames received; each ASR start resets it to zero.
     */
    private final AtomicInteger audioBytes = new AtomicInteger();
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Set on the server's thread in onOpen and read on the test thread in tearDown, hence
     * volatile.
     */
    private volatile WebSocket serverSide;

    /** The backend: /auth/sdk/sign hands out a token, /ws answers the JSON actions. */
    private final WebSocketListener socket = new WebSocketListener() {
        // Kept from the ASR start, because the end reply reuses it. That is what makes the
        // result's seq asr-1.
        private String asrSeq;

        @Override
        public void onOpen(WebSocket ws, Response response) {
            serverSide = ws;
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JSONObject in = JSON.parseObject(text);
            String action = in.getString("action");
            JSONObject out = new JSONObject();
            // Every reply echoes seq and action with code 0. Only TT and ASR end send one; an ASR
            // start only resets the counters.
            out.put("seq", in.getString("seq"));
            out.put("action", action);
            out.put("code", 0);
            if ("TT".equals(action)) {
                out.put("step", "TT");
                out.put("text", in.getString("text"));
                // to is read as an integer, so to 2 and "good morning" give "[2] good morning".
                out.put("toText", "[" + in.getInteger("to") + "] " + in.getString("text"));
                out.put("isLast", true);
                ws.send(out.toJSONString());
            } else if ("ASR".equals(action) && "start".equals(in.getString("flag"))) {
                asrSeq = in.getString("seq");
                audioBytes.set(0);
            } else if ("ASR".equals(action) && "end".equals(in.getString("flag"))) {
                out.put("seq", asrSeq);
                out.put("step", "ASR");
                // Reports the byte count and the declared format, for example "heard 800 bytes of
                // opus". The test checks only the "bytes of opus" part.
                out.put("text", "heard " + audioBytes.get() + " bytes of " + in.getString("asrFormat"));
                out.put("isLast", true);
                ws.send(out.toJSONString());
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            audioBytes.addAndGet(bytes.size());
        }
    };

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Code 0 with a function token and its refresh token, each carrying an expiresIn.
                if (request.getPath().startsWith("/auth/sdk/sign")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"funcToken\":{\"token\":\"t1\",\"expiresIn\":7200000,"
                            + "\"refreshToken\":{\"token\":\"r1\",\"expiresIn\":86400000}}}}");
                }
                if (request.getPath().startsWith("/ws")) {
                    // Hands the upgraded connection to the socket listener above.
                    return new MockResponse().withWebSocketUpgrade(socket);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        AAudioSdk.getInstance().initAAudio(app);
    }

    @After
    public void tearDown() throws Exception {
        // The client disconnects first, then the server side closes with the normal-closure code
        // 1000. The microphone source is cleared before the server stops.
        TransMessageManager.getInstance().closeConnect();
        if (serverSide != null) serverSide.close(1000, "done");
        ShadowAudioRecord.clearSource();
        server.shutdown();
    }

    /**
     * The same polling as the offline test: 15 s at most, advancing the main looper 20 ms per
     * step.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void textIsTranslatedAndSpeechIsRecognised() throws Exception {
        TransMessageManager manager = TransMessageManager.getInstance();
        // Each callback's data is stored raw, and the assertions below parse it as JSON.
        manager.addCallback("test", new TransMessageManager.Callback() {
            @Override
            public void callback(String action, String data) {
                events.add(data);
            }
        });
        String host = server.url("/").toString().replaceAll("/$", "");
        manager.init(true, "device-1", host, host.replace("http", "ws") + "/ws?token=", "key", 10007);
        await("connected", manager::isConnect);

        manager.onTtForSeq(1, 2, "good morning", "tt-1", "TRANSLATE");
        await("translation event", () -> events.stream().anyMatch(e -> e.contains("\"toText\"")));
        // Index 0 holds the TT reply, since nothing else has been sent yet.
        JSONObject tt = JSON.parseObject(events.get(0));
        assertEquals("tt-1", tt.getString("seq"));
        assertEquals("[2] good morning", tt.getString("toText"));

        // The microphone hears a tone; 20 reads of one frame go up as Opus packets.
        AtomicInteger reads = new AtomicInteger();
        // Each of the first 20 reads fills the whole buffer with a sine taken over the byte index.
        // Later reads return 0 after 5 ms.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offset, int size, boolean blocking) {
                if (reads.getAndIncrement() >= 20) {
                    try { Thread.sleep(5); } catch (InterruptedException ignored) { }
                    return 0;
                }
                for (int i = 0; i + 1 < size; i += 2) {
                    short v = (short) (Math.sin(i / 4.0) * 8000);
                    audioData[offset + i] = (byte) v;
                    audioData[offset + i + 1] = (byte) (v >> 8);
                }
                return size;
            }
        });
        manager.onAsrStartForSeq(1, 2, "asr-1", "TRANSLATE");
        // Waits for at least 20 × 40 = 800 bytes of binary frames before ending, so the result
        // counts real audio.
        await("audio sent", () -> audioBytes.get() >= 20 * 40);
        // The end action makes the server reply with the byte count under the seq remembered from
        // the start.
        manager.onAsrEnd();
        await("recognition result", () -> events.stream().anyMatch(e -> e.contains("\"step\":\"ASR\"")));
        String asr = events.stream().filter(e -> e.contains("\"step\":\"ASR\"")).findFirst().get();
        assertEquals("asr-1", JSON.parseObject(asr).getString("seq"));
        assertTrue(asr, asr.contains("bytes of opus"));
    }
}
