package com.briteno.offline.sdk.jni;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in offline engine (see NextBridgeJni): the dialogue, portable and simultaneous
 * scenarios and the atomic.v1 ASR, MT and TTS. A scenario splits the audio it is fed into speech
 * segments by energy; each segment goes through ASR, MT and TTS (a WAV file) and the results go
 * out as the engine's events (AsrResult, TranslationResult, TtsResult, ...) under the scenario's
 * handle. Atomic models are ready when installed models cover them (OfflineEngineModels); TTS tasks
 * run in a queue and end with a terminal event.
 */
final class OfflineEngineScenarios {
    private static final AtomicLong EVENT_IDS = new AtomicLong(1);
    private static final ExecutorService TTS_QUEUE = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "offline-engine-tts");
        thread.setDaemon(true);
        return thread;
    });

    private OfflineEngineScenarios() {
    }

    /** A scenario session: its languages, the current input (bubble) and its speech detector. */
    private static final class Scenario {
        final String scene;
        final File ttsDir;
        final EnergyVad vad = new EnergyVad(NextBridgeJni.SAMPLE_RATE, 320, 0.1, 0.3);
        String handle = "";
        String source;
        String target;
        String bubble = "";
        int inputs;
        int segments;

        Scenario(JSONObject config) {
            scene = config.optString("scene", "dialogueTranslation");
            source = config.optString("source_language", "");
            target = config.optString("target_language", "");
            String history = config.optString("history_storage_path", "");
            // Without a history folder the audio goes beside the models folder.
            ttsDir = history.isEmpty() ? new File(new File(OfflineEngineModels.modelsRoot()).getAbsoluteFile().getParentFile(), "offline_tts")
                    : new File(history);
        }
    }

    /** A prepared atomic model (asr, translation or tts) and the client that owns it. */
    private static final class AtomicModel {
        final String capability;
        final String clientId;
        final JSONObject params;

        AtomicModel(String capability, JSONObject params) {
            this.capability = capability;
            this.clientId = params.optString("client_id", "");
            this.params = params;
        }
    }

    /** An open atomic ASR session: the audio fed so far. */
    private static final class AsrStream {
        final AtomicModel model;
        final ByteArrayOutputStream audio = new ByteArrayOutputStream();
        String partial = "";

        AsrStream(AtomicModel model) {
            this.model = model;
        }
    }

    static String execute(String command, JSONObject request) throws Exception {
        switch (command) {
            case "warmup_for_scene": {
                JSONObject state = OfflineEngineModels.pairState(request, request.optString("scene", ""),
                        request.optString("source_language", ""), request.optString("target_language", ""));
                return state.getBoolean("ready") ? NextBridgeJni.ok(state)
                        : NextBridgeJni.fail("model_not_ready", state.getString("reason"));
            }
            case "create_dialogue_scenario":
            case "create_realtime_scenario":
            case "create_streaming_scenario": {
                Scenario scenario = new Scenario(request.optJSONObject("config") == null ? new JSONObject() : request.getJSONObject("config"));
                scenario.handle = NextBridgeJni.newHandle("scenario", scenario);
                return NextBridgeJni.ok(NextBridgeJni.obj("handle", scenario.handle, "scene", scenario.scene));
            }
            case "execute_on_scenario":
                return onScenario(request);
            case "remove_scenario":
                NextBridgeJni.sessions().remove(request.optString("handle", ""));
                return NextBridgeJni.ok(null);
            case "atomic_v1":
                return atomic(request.optString("operation", ""),
                        request.optJSONObject("params") == null ? new JSONObject() : request.getJSONObject("params"));
            default:
                return null;
        }
    }

    // Scenarios.

    private static String onScenario(JSONObject request) throws Exception {
        Scenario scenario = NextBridgeJni.session(request.optString("handle", ""), Scenario.class);
        if (scenario == null) return NextBridgeJni.fail("invalid_handle", "no scenario " + request.optString("handle"));
        JSONObject args = request.optJSONObject("args") == null ? new JSONObject() : request.getJSONObject("args");
        synchronized (scenario) {
            switch (request.optString("op", "")) {
                case "initialize": {
                    JSONObject state = OfflineEngineModels.pairState(new JSONObject(), scenario.scene, scenario.source, scenario.target);
                    if (!state.getBoolean("ready")) return NextBridgeJni.fail("model_not_ready", state.getString("reason"));
                    emit(scenario, "ModelsReady", new JSONObject());
                    return NextBridgeJni.ok(NextBridgeJni.obj("ready", true));
                }
                case "switch_languages":
                case "begin_input":
                    scenario.source = args.optString("source_language", scenario.source);
                    scenario.target = args.optString("target_language", scenario.target);
                    if ("switch_languages".equals(request.optString("op"))) {
                        return NextBridgeJni.ok(NextBridgeJni.obj("source_language", scenario.source, "target_language", scenario.target));
                    }
                    scenario.vad.reset();
                    scenario.segments = 0;
                    scenario.bubble = scenario.handle + "_bubble_" + ++scenario.inputs;
                    return NextBridgeJni.ok(NextBridgeJni.obj("bubble_id", scenario.bubble));
                case "end_input": {
                    EnergyVad.Segment last = scenario.vad.flush();
                    if (last != null) segment(scenario, last);
                    emit(scenario, "BubbleCompleted", NextBridgeJni.obj("bubble_id", scenario.bubble, "segment_count", scenario.segments));
                    String bubble = scenario.bubble;
                    scenario.bubble = "";
                    return NextBridgeJni.ok(NextBridgeJni.obj("bubble_id", bubble, "segment_count", scenario.segments));
                }
                case "reset":
                    scenario.vad.reset();
                    return NextBridgeJni.ok(null);
                case "pause":
                case "resume":
                    return NextBridgeJni.ok(null);
                default:
                    return NextBridgeJni.fail("unsupported_operation", "unsupported scenario op: " + request.optString("op"));
            }
        }
    }

    /** Scenario audio: closes speech segments and runs each through ASR, MT and TTS. */
    static int feedScenario(String handle, byte[] pcm) {
        Scenario scenario = NextBridgeJni.session(handle, Scenario.class);
        if (scenario == null) return -2;
        synchronized (scenario) {
            if (scenario.bubble.isEmpty()) return -3;
            EnergyVad.Segment closed = scenario.vad.feed(pcm, pcm.length);
            try {
                if (closed != null) segment(scenario, closed);
            } catch (Exception e) {
                emit(scenario, "DialogueError", NextBridgeJni.obj("bubble_id", scenario.bubble, "message", e.getMessage()));
            }
            return 0;
        }
    }

    private static void segment(Scenario scenario, EnergyVad.Segment segment) throws Exception {
        int index = scenario.segments++;
        long startMs = segment.start * 1000 / NextBridgeJni.SAMPLE_RATE;
        String segmentId = scenario.bubble + "_" + index;
        String text = NextBridgeJni.transcript(segment.pcm16, segment.pcm16.length);
        String translated = NextBridgeJni.translate(text, scenario.target);
        File wav = new File(scenario.ttsDir, segmentId + ".wav");
        NextBridgeJni.writeWav(wav, NextBridgeJni.speak(translated));
        emit(scenario, "LanguageDetected", ids(scenario, segmentId, index, startMs, segment).put("detected_language", scenario.source));
        emit(scenario, "AsrResult", ids(scenario, segmentId, index, startMs, segment).put("text", text));
        emit(scenario, "TranslationResult", ids(scenario, segmentId, index, startMs, segment)
                .put("source_text", text).put("translated_text", translated));
        emit(scenario, "TtsResult", ids(scenario, segmentId, index, startMs, segment).put("output_path", wav.getAbsolutePath()));
        emit(scenario, "ProcessingCompleted", ids(scenario, segmentId, index, startMs, segment));
    }

    private static JSONObject ids(Scenario scenario, String segmentId, int index, long startMs, EnergyVad.Segment segment) {
        return NextBridgeJni.obj("bubble_id", scenario.bubble, "segment_id", segmentId, "segment_index", index,
                "source_language", scenario.source, "target_language", scenario.target, "segment_start_ms", startMs,
                "segment_end_ms", startMs + segment.pcm16.length / 2 * 1000L / NextBridgeJni.SAMPLE_RATE);
    }

    private static void emit(Scenario scenario, String type, JSONObject data) {
        NextBridgeJni.emit(NextBridgeJni.obj("source", "rust", "type", type, "session_id", scenario.handle,
                "event_id", scenario.handle + "-" + EVENT_IDS.getAndIncrement(), "data", data));
    }

    // atomic.v1.

    private static String atomic(String operation, JSONObject params) throws Exception {
        switch (operation) {
            case "prepare_asr":
                return prepare("asr", params, new String[]{"asr", params.optString("language", "")});
            case "prepare_translation":
                return prepare("translation", params, new String[]{"text_translation",
                        params.optString("source_language", ""), params.optString("target_language", "")});
            case "prepare_tts":
                return prepare("tts", params, new String[]{"tts", params.optString("language", "")});
            case "open_asr_session": {
                AtomicModel model = model(params, "asr");
                if (model == null) return NextBridgeJni.fail("invalid_handle", "no ASR model " + params.optString("model_handle"));
                return NextBridgeJni.ok(NextBridgeJni.obj("session_handle", NextBridgeJni.newHandle("asr-session", new AsrStream(model))));
            }
            case "asr_finalize": {
                AsrStream stream = NextBridgeJni.session(params.optString("session_handle", ""), AsrStream.class);
                if (stream == null) return NextBridgeJni.fail("invalid_handle", "no ASR session " + params.optString("session_handle"));
                synchronized (stream) {
                    return NextBridgeJni.ok(NextBridgeJni.obj("text", NextBridgeJni.transcript(stream.audio.toByteArray(), stream.audio.size()),
                            "language", stream.model.params.optString("language", "")));
                }
            }
            case "close_asr_session":
            case "release_model": {
                String handle = params.optString("handle", "");
                boolean found = NextBridgeJni.sessions().remove(handle) != null;
                return NextBridgeJni.ok(NextBridgeJni.obj(found ? "released" : "not_found", new JSONArray().put(handle), "model_released", found));
            }
            case "translate": {
                AtomicModel model = model(params, "translation");
                if (model == null) return NextBridgeJni.fail("invalid_handle", "no translation model " + params.optString("model_handle"));
                String target = model.params.optString("target_language", "");
                return NextBridgeJni.ok(NextBridgeJni.obj("text", NextBridgeJni.translate(params.optString("text", ""), target),
                        "source_language", model.params.optString("source_language", ""), "target_language", target));
            }
            case "submit_tts":
                return submitTts(params);
            case "cancel_tts": {
                // A queued task ends as cancelled; a finished one is left as it ended.
                String task = params.optString("task_id", "");
                JSONObject queuedTask = NextBridgeJni.session(task, JSONObject.class);
                boolean queued = queuedTask != null && NextBridgeJni.sessions().replace(task, queuedTask, Boolean.TRUE);
                return NextBridgeJni.ok(NextBridgeJni.obj("task_id", task, "cancelled", queued));
            }
            case "query_state":
                return NextBridgeJni.ok(NextBridgeJni.obj("engine_initialized", true, "active_handles", NextBridgeJni.sessions().size()));
            case "release_all": {
                JSONArray released = new JSONArray();
                for (Iterator<Map.Entry<String, Object>> it = NextBridgeJni.sessions().entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, Object> entry = it.next();
                    if (entry.getValue() instanceof AtomicModel || entry.getValue() instanceof AsrStream) {
                        released.put(entry.getKey());
                        it.remove();
                    }
                }
                return NextBridgeJni.ok(NextBridgeJni.obj("released", released));
            }
            default:
                return NextBridgeJni.fail("unsupported_operation", "unsupported atomic.v1 operation: " + operation);
        }
    }

    private static String prepare(String capability, JSONObject params, String[] need) throws Exception {
        JSONObject readiness = OfflineEngineModels.need(new JSONObject(), need);
        String handle = NextBridgeJni.newHandle(capability + "-model", new AtomicModel(capability, params));
        return NextBridgeJni.ok(NextBridgeJni.obj("handle", handle, "capability", capability, "readiness", readiness));
    }

    private static AtomicModel model(JSONObject params, String capability) {
        AtomicModel model = NextBridgeJni.session(params.optString("model_handle", ""), AtomicModel.class);
        return model != null && model.capability.equals(capability) ? model : null;
    }

    /** Queues the synthesis; its end (completed, cancelled or failed) comes as a terminal event. */
    private static String submitTts(JSONObject params) {
        AtomicModel model = model(params, "tts");
        if (model == null) return NextBridgeJni.fail("invalid_handle", "no TTS model " + params.optString("model_handle"));
        String text = params.optString("text", "");
        File output = new File(params.optString("output_path", ""));
        JSONObject task = NextBridgeJni.obj("text", text);
        String taskId = NextBridgeJni.newHandle("tts-task", task);
        TTS_QUEUE.execute(() -> {
            JSONObject event = NextBridgeJni.obj("source", "atomic", "api_version", "atomic.v1", "capability", "tts",
                    "client_id", model.clientId, "task_id", taskId, "model_handle", params.optString("model_handle"), "terminal", true);
            try {
                if (NextBridgeJni.sessions().remove(taskId) != task) {
                    event.put("type", "cancelled");
                } else {
                    byte[] pcm = NextBridgeJni.speak(text);
                    NextBridgeJni.writeWav(output, pcm);
                    event.put("type", "completed").put("payload", NextBridgeJni.obj("output_path", output.getAbsolutePath(),
                            "duration_ms", pcm.length / 2 * 1000L / NextBridgeJni.SAMPLE_RATE));
                }
            } catch (Exception e) {
                try {
                    event.put("type", "failed").put("error", NextBridgeJni.obj("code", "write_failed", "message", String.valueOf(e.getMessage())));
                } catch (Exception ignored) {
                }
            }
            NextBridgeJni.emit(event);
        });
        return NextBridgeJni.ok(NextBridgeJni.obj("task_id", taskId, "status", "queued"));
    }

    /** Audio into an open atomic ASR session; each new partial transcript goes out as an event. */
    static int feedAtomic(String handle, byte[] pcm, int length) {
        AsrStream stream = NextBridgeJni.session(handle, AsrStream.class);
        if (stream == null) return -2;
        String text;
        synchronized (stream) {
            stream.audio.write(pcm, 0, length);
            text = NextBridgeJni.transcript(stream.audio.toByteArray(), stream.audio.size());
            if (text.equals(stream.partial)) return 0;
            stream.partial = text;
        }
        NextBridgeJni.emit(NextBridgeJni.obj("source", "atomic", "api_version", "atomic.v1", "capability", "asr",
                "client_id", stream.model.clientId, "session_handle", handle, "type", "partial_result",
                "payload", NextBridgeJni.obj("text", text)));
        return 0;
    }
}
