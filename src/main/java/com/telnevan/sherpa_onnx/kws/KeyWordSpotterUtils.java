/*
 * Runs keyword spotting over raw audio frames as a process with start, doing and end phases.
 * init() builds the engine and, the first time only, a KwsFrameDispatcher. doing() hands each
 * frame to the dispatcher's bounded queue, and the dispatcher's worker thread runs processFrame(),
 * which decodes the frame and reports keywords "1", "2" or "3" to the Callback. init() must run
 * before start(); without it start() does nothing.
 */
package com.telnevan.sherpa_onnx.kws;

import android.util.Log;

import com.telnevan.sherpa_onnx.SherpaOnnxUtils;
import com.telnevan.sherpa_onnx.process.IProcess;
import com.k2fsa.sherpa.onnx.KeywordSpotter;
import com.k2fsa.sherpa.onnx.KeywordSpotterConfig;
import com.k2fsa.sherpa.onnx.OnlineModelConfig;
import com.k2fsa.sherpa.onnx.OnlineStream;
import com.k2fsa.sherpa.onnx.OnlineTransducerModelConfig;

import java.util.concurrent.ConcurrentLinkedQueue;

public class KeyWordSpotterUtils implements IProcess {
    private static final String TAG = "KeyWordSpotter";
    /**
     * At most ten frames wait for the worker; frames offered while the queue is full are dropped
     * and counted.
     */
    private static final int FRAME_QUEUE_CAPACITY = 10;
    /**
     * A single processFrame call running this long makes the dispatcher report a stall and stop
     * taking frames.
     */
    private static final long FEED_STALL_TIMEOUT_MS = 3000L;

    private static volatile KeyWordSpotterUtils instance;

    private volatile KeywordSpotter keywordSpotter;
    private volatile OnlineStream stream;
    private volatile Callback callback;
    private volatile KwsFrameDispatcher dispatcher;
    private volatile StallCallback stallCallback;
    /**
     * Streams and engines replaced on other threads; the worker releases them before its next
     * frame, when none of them is in use.
     */
    private final ConcurrentLinkedQueue<Runnable> pendingReleases = new ConcurrentLinkedQueue<>();
    /**
     * Incremented in doing() for each frame the full queue rejects, and reset by start().
     */
    private long droppedFrames;
    /**
     * Sample rate in Hz, passed with every frame to acceptWaveform; set by init().
     */
    int sampleRate;

    private KeyWordSpotterUtils() {
    }

    public static KeyWordSpotterUtils getInstance() {
        if (instance == null) {
            synchronized (KeyWordSpotterUtils.class) {
                if (instance == null) {
                    instance = new KeyWordSpotterUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void init(String encoder, String decoder, String joiner, String tokens, String keywords, int sampleRate) {
        this.sampleRate = sampleRate;

        OnlineTransducerModelConfig transducerConfig = OnlineTransducerModelConfig.builder()
                .setEncoder(encoder)
                .setDecoder(decoder)
                .setJoiner(joiner)
                .build();

        OnlineModelConfig modelConfig = OnlineModelConfig.builder()
                .setTransducer(transducerConfig)
                .setTokens(tokens)
                .setNumThreads(2)
                .setModelType("zipformer2")
                .setDebug(true)
                .build();

        KeywordSpotterConfig config = KeywordSpotterConfig.builder()
                .setOnlineModelConfig(modelConfig)
                .setKeywordsFile(keywords)
                .build();

        KeywordSpotter previousSpotter = keywordSpotter;
        keywordSpotter = new KeywordSpotter(config);
        OnlineStream previousStream = stream;
        if (previousStream != null) {
            // A stream exists only during a session, and then it is replaced by one from the new
            // engine, so the active session goes on with the new model; with no stream, start()
            // creates one later.
            pendingReleases.add(previousStream::release);
            stream = keywordSpotter.createStream();
        }
        if (previousSpotter != null) {
            // Queued releases run only when the worker next processes a frame, so an old engine
            // stays alive until audio flows again.
            pendingReleases.add(previousSpotter::release);
        }
        // The dispatcher and its two threads are created once; later init calls keep it, and
        // processFrame reads the current engine on every frame.
        if (dispatcher == null) {
            dispatcher = new KwsFrameDispatcher(FRAME_QUEUE_CAPACITY, FEED_STALL_TIMEOUT_MS, this::processFrame,
                    new KwsFrameDispatcher.Listener() {
                        @Override
                        public void onStall(long stalledMillis) {
                            // Runs on the dispatcher's watchdog thread, after the dispatcher has
                            // already stopped accepting frames.
                            Log.e(TAG, "KWS native feed stalled for " + stalledMillis + " ms");
                            StallCallback callback = stallCallback;
                            if (callback != null) {
                                callback.onStall(stalledMillis);
                            }
                        }

                        @Override
                        public void onProcessingError(Throwable error) {
                            // Errors are only logged, and the worker goes on with the next frame.
                            Log.e(TAG, "KWS frame processing failed", error);
                        }
                    });
        }
    }

    public KeywordSpotter getKeywordSpotter() {
        return keywordSpotter;
    }

    @Override
    public void start() {
        IProcess.super.start();
        KeywordSpotter engine = keywordSpotter;
        KwsFrameDispatcher currentDispatcher = dispatcher;
        if (engine == null || currentDispatcher == null) return;
        OnlineStream previousStream = stream;
        // Each session gets a fresh stream, so audio from an earlier session cannot complete a
        // keyword in this one.
        stream = engine.createStream();
        if (previousStream != null) {
            pendingReleases.add(previousStream::release);
        }
        droppedFrames = 0L;
        currentDispatcher.startSession();
    }

    @Override
    public void doing(byte[] rawBuffer) {
        IProcess.super.doing(rawBuffer);
        KwsFrameDispatcher currentDispatcher = dispatcher;
        // Frames that arrive before start(), after end() or after a stall are discarded without
        // being counted.
        if (currentDispatcher == null || !currentDispatcher.isAccepting()) return;
        if (!currentDispatcher.offer(rawBuffer)) {
            droppedFrames++;
            // Log only the first drop and then every 100th to avoid flooding
            if (droppedFrames == 1L || droppedFrames % 100L == 0L) {
                Log.w(TAG, "KWS queue full, droppedFrames=" + droppedFrames);
            }
        }
    }

    private void processFrame(byte[] rawBuffer) {
        Runnable release;
        // Runs on the worker, the only thread that decodes, so releasing here cannot overlap a
        // decode.
        while ((release = pendingReleases.poll()) != null) {
            release.run();
        }
        OnlineStream currentStream = stream;
        KeywordSpotter engine = keywordSpotter;
        if (currentStream == null || engine == null) return;

        float[] audioRaw = SherpaOnnxUtils.byteToFloat(rawBuffer);
        currentStream.acceptWaveform(audioRaw, sampleRate);

        String result = "";
        // A frame gets at most one decode, and a frame that leaves the stream not ready yields an
        // empty result.
        if (engine.isReady(currentStream)) {
            engine.decode(currentStream);
            result = engine.getResult(currentStream).getKeyword();
        }
        // The session was stopped or restarted while this frame was being decoded
        if (stream != currentStream) {
            engine.reset(currentStream);
            return;
        }
        if (result == null || result.isEmpty()) return;
        engine.reset(currentStream);
        Log.i(TAG, "Detected keyword: " + result);

        Callback currentCallback = callback;
        if (currentCallback == null) return;
        // Keywords other than "1", "2" and "3" are logged but never passed to the callback.
        if ("1".equals(result)) {
            currentCallback.call(1);
        } else if ("2".equals(result)) {
            currentCallback.call(2);
        } else if ("3".equals(result)) {
            currentCallback.call(3);
        }
    }

    @Override
    public void end() {
        IProcess.super.end();
        KwsFrameDispatcher currentDispatcher = dispatcher;
        if (currentDispatcher != null) {
            // Stopping the session first makes the worker drop queued frames. Clearing the stream
            // afterwards makes an in-flight processFrame discard its result.
            currentDispatcher.stopSession();
        }
        OnlineStream previousStream = stream;
        stream = null;
        if (previousStream != null) {
            pendingReleases.add(previousStream::release);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setStallCallback(StallCallback stallCallback) {
        this.stallCallback = stallCallback;
    }

    public boolean isStalled() {
        KwsFrameDispatcher currentDispatcher = dispatcher;
        // False before init(); once true it stays true, because the dispatcher never clears its
        // stalled flag.
        return currentDispatcher != null && currentDispatcher.isStalled();
    }

    public interface Callback {
        /**
         * Receives 1, 2 or 3, called on the dispatcher's worker thread.
         */
        void call(int value);
    }

    public interface StallCallback {
        void onStall(long stalledMillis);
    }
}
