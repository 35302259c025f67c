/*
 * Stand-in (part of the local backend server, see LocalServer): the translation WebSocket at
 * /ws?token=<the SDK's encoded token>&tokenVersion=3. Text frames are JSON with an action:
 * - ASR, AT, ATS, SATS, VT: a stream. flag "start" opens it, binary frames bring its audio (PCM16,
 *   or one Opus packet a frame), flag "end" closes it. Every 5 s of audio, and at the end, the
 *   server answers: step ASR with the transcript (what can be known here: the audio's length),
 *   step TT with the translation (the text marked with its target language) for AT, ATS and SATS,
 *   step TTS with a speech URL when TTS is on (ATS, or ttsEnable 1). VT answers in its own form.
 *   ASR, AT, ATS and SATS end with code 2025. A business type the device hasn't paid for: 9001.
 * - TT (text translation), TTS and STTS/stts (speech by URL), ld (language detection by script).
 * - NOTICE: the client confirms a notice; the server sends notices (transcribe, metadata,
 *   summary) to the device's sockets and sends them again on the next connection until confirmed.
 * A bad token gets code 1000 and the socket closes. okhttp answers the client's pings.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

final class TranslationSocket {
    static final long SEGMENT_MS = 5_000;

    private final Backend backend;
    private final Map<String, Set<WebSocket>> open = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> pending = new ConcurrentHashMap<>();
    private final AtomicLong noticeSeq = new AtomicLong();

    TranslationSocket(Backend backend) {
        this.backend = backend;
    }

    MockResponse upgrade(Req req) {
        return new MockResponse().withWebSocketUpgrade(new Connection(backend.accounts.sdkTag(req.query("token"))));
    }

    /** Sends a notice to the device's sockets; it is kept, and sent again, until the client confirms it. */
    void notice(String tag, String type, Map<String, Object> data) {
        String seq = "notice" + noticeSeq.incrementAndGet();
        String text = Req.GSON.toJson(Req.map("action", "NOTICE", "version", "1", "code", 0, "seq", seq, "noticeType", type,
                "data", data));
        pending.computeIfAbsent(tag, t -> new ConcurrentHashMap<>()).put(seq, text);
        for (WebSocket socket : open.getOrDefault(tag, Set.of())) {
            socket.send(text);
        }
    }

    /** One stream of audio, from its start to its end. */
    private static final class Stream {
        final JsonObject start;
        final String action;
        final String seq;
        final boolean opus;
        final int sampleRate;
        final int channels;
        final int frameSize;
        final boolean refused;
        long bytes;
        long packets;
        long answeredMs;
        int answers;
        StringBuilder text = new StringBuilder();

        Stream(JsonObject start, boolean refused) {
            this.start = start;
            this.action = Req.str(start, "action");
            this.seq = Req.str(start, "seq");
            this.opus = "opus".equalsIgnoreCase(Req.str(start, "asrFormat"));
            JsonObject extra = Req.obj(start, "extraParams");
            this.sampleRate = Req.num(extra, "sampleRate", 16000);
            this.channels = Math.max(1, Req.num(extra, "channels", 1));
            this.frameSize = Req.num(extra, "frameSize", 320);
            this.refused = refused;
        }

        long millis() {
            return opus ? packets * frameSize * 1000 / sampleRate : bytes * 1000 / (2L * channels * sampleRate);
        }
    }

    private final class Connection extends WebSocketListener {
        private final String tag;
        private final Map<String, Stream> streams = new HashMap<>();
        private Stream current;

        Connection(String tag) {
            this.tag = tag;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (tag == null) {
                socket.send(Req.GSON.toJson(Req.map("code", 1000, "msg", "token invalid or expired")));
                socket.close(1008, "token invalid");
                return;
            }
            open.computeIfAbsent(tag, t -> ConcurrentHashMap.newKeySet()).add(socket);
            for (String notice : new ArrayList<>(pending.getOrDefault(tag, Map.of()).values())) {
                socket.send(notice);
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            closed(socket);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed(socket);
        }

        private void closed(WebSocket socket) {
            if (tag != null) {
                open.getOrDefault(tag, ConcurrentHashMap.newKeySet()).remove(socket);
            }
        }

        @Override
        public synchronized void onMessage(WebSocket socket, ByteString audio) {
            Stream s = current;
            if (s == null || s.refused) {
                return;
            }
            s.bytes += audio.size();
            s.packets++;
            while (s.millis() - s.answeredMs >= SEGMENT_MS) {
                answer(socket, s, s.answeredMs + SEGMENT_MS);
            }
        }

        @Override
        public synchronized void onMessage(WebSocket socket, String text) {
            JsonElement parsed = Req.parse(text);
            if (tag == null || !parsed.isJsonObject()) {
                return;
            }
            JsonObject m = parsed.getAsJsonObject();
            String action = Req.str(m, "action") == null ? "" : Req.str(m, "action");
            String seq = Req.str(m, "seq");
            switch (action.toUpperCase()) {
                case "ASR":
                case "AT":
                case "ATS":
                case "SATS":
                case "VT":
                    stream(socket, m);
                    break;
                case "TT":
                    if (!backend.accounts.usable(Req.str(m, "businessType"))) {
                        send(socket, Req.map("action", "TT", "seq", seq, "code", 9001, "msg", "insufficient balance"));
                    } else {
                        send(socket, Req.map("action", "TT", "seq", seq, "code", 0, "from", Req.num(m, "from", 0), "to", Req.num(m, "to", 0),
                                "text", Plain.translate(Req.str(m, "text"), Req.num(m, "to", 0))));
                    }
                    break;
                case "TTS":
                    send(socket, Req.map("action", "TTS", "seq", seq, "code", 0, "to", Req.num(m, "to", 0), "url", speech(Req.str(m, "text"))));
                    break;
                case "STTS":
                    speechStream(socket, m, action);
                    break;
                case "LD":
                    List<Integer> expected = new ArrayList<>();
                    for (String e : Req.strings(m, "expected")) {
                        expected.add((int) Double.parseDouble(e));
                    }
                    List<String> texts = Req.strings(m, "textlist");
                    int lang = Plain.detect(String.join(" ", texts), expected);
                    send(socket, Req.map("action", action, "seq", seq, "code", 0, "msg", "", "data", List.of(Req.map("langId", lang,
                            "language", Plain.languageCode(lang), "name", Plain.languageCode(lang)))));
                    break;
                case "NOTICE":
                    if (seq != null) {
                        pending.getOrDefault(tag, new HashMap<>()).remove(seq);
                    }
                    break;
                default:
                    send(socket, Req.map("action", action, "seq", seq, "code", 400, "msg", "unsupported action"));
            }
        }

        private void stream(WebSocket socket, JsonObject m) {
            String seq = Req.str(m, "seq");
            String flag = Req.str(m, "flag");
            Stream s = seq == null ? null : streams.get(seq);
            if (s == null && "end".equals(flag) && current != null && current.action.equalsIgnoreCase(Req.str(m, "action"))) {
                // the video helper may end a stream under another seq than it started it with
                s = current;
            }
            if ("start".equals(flag)) {
                s = new Stream(m, !backend.accounts.usable(Req.str(m, "businessType")));
                streams.put(seq, s);
                current = s;
                if (s.refused) {
                    send(socket, Req.map("action", s.action, "seq", seq, "code", 9001, "msg", "insufficient balance"));
                }
            } else if ("doing".equals(flag) && s != null) {
                for (String key : new String[]{"ttsEnable", "ttEnable", "auto"}) {
                    if (m.has(key)) {
                        s.start.add(key, m.get(key));
                    }
                }
            } else if ("end".equals(flag) && s != null) {
                streams.remove(s.seq);
                if (current == s) {
                    current = null;
                }
                if (s.refused) {
                    send(socket, Req.map("action", s.action, "seq", s.seq, "code", 9001, "msg", "insufficient balance"));
                    return;
                }
                if (s.millis() > s.answeredMs) {
                    answer(socket, s, s.millis());
                }
                if (!"VT".equalsIgnoreCase(s.action)) {
                    send(socket, Req.map("action", s.action, "seq", s.seq, "code", 2025, "msg", "end"));
                }
            }
        }

        /** The answers for the stream's audio up to the given time. */
        private void answer(WebSocket socket, Stream s, long untilMs) {
            int from = Req.num(s.start, "from", 0);
            int to = Req.num(s.start, "to", 0);
            String sid = s.seq + "_" + (++s.answers);
            String text = Plain.transcript(s.answers, s.answeredMs, untilMs);
            String translated = Plain.translate(text, to);
            long offset = s.answeredMs;
            s.answeredMs = untilMs;
            String action = s.action.toUpperCase();
            if (action.equals("VT")) {
                send(socket, Req.map("action", s.action, "seq", s.seq, "code", 0, "from", from, "to", to, "isLast", true, "msg", "",
                        "result", Req.map("resultId", sid, "sid", sid, "sessionId", s.seq, "offset", offset, "duration", untilMs - offset,
                                "sourceLangId", from, "translationLangId", to, "text", text, "tranlText", translated)));
                return;
            }
            Map<String, Object> base = Req.map("action", s.action, "seq", s.seq, "code", 0, "from", from, "to", to, "isLast", true,
                    "sid", sid, "asrSid", sid, "offset", offset, "duration", untilMs - offset);
            send(socket, with(base, "step", "ASR", "text", text));
            boolean translate = !action.equals("ASR") && to > 0 && Req.num(s.start, "ttEnable", 1) != 0;
            if (translate) {
                send(socket, with(base, "step", "TT", "text", translated, "toText", translated));
            }
            int tts = Req.num(s.start, "ttsEnable", action.equals("ATS") ? 1 : 0);
            if (translate && tts == 1) {
                send(socket, with(base, "step", "TTS", "text", translated, "url", speech(translated)));
            }
        }

        private void speechStream(WebSocket socket, JsonObject m, String action) {
            String seq = Req.str(m, "seq");
            String flag = Req.str(m, "flag");
            Stream s = seq == null ? null : streams.get(seq);
            if (flag == null) {
                // one message with the whole text (the "stts" form)
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "step", "START"));
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "url", speech(Req.str(m, "text"))));
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "step", "END"));
            } else if (flag.equals("start")) {
                streams.put(seq, new Stream(m, false));
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "step", "START"));
            } else if (flag.equals("doing") && s != null && Req.str(m, "text") != null) {
                s.text.append(Req.str(m, "text"));
            } else if (flag.equals("end") && s != null) {
                streams.remove(seq);
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "url", speech(s.text.toString())));
                send(socket, Req.map("action", "STTS", "seq", seq, "code", 0, "step", "END"));
            }
        }

        private String speech(String text) {
            return backend.publish("speech.wav", Plain.speech(text), "audio/wav");
        }

        private Map<String, Object> with(Map<String, Object> base, Object... pairs) {
            Map<String, Object> map = new LinkedHashMap<>(base);
            map.putAll(Req.map(pairs));
            return map;
        }

        private void send(WebSocket socket, Map<String, Object> message) {
            socket.send(Req.GSON.toJson(message));
        }
    }
}
