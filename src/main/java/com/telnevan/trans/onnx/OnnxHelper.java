/*
 * Sits between an audio source and a Callback, holding back 16-bit PCM frames until
 * spoken-language detection picks the language to report, then forwarding the frames in their
 * original order. add() copies each frame onto the VAD thread, where processFrame() runs the VAD
 * and buffers the frame twice: in queueVoice for forwarding and in queue for detection.
 * checkSlid() schedules check() on the check thread, which runs SLID on the newest audio and sets
 * isChecked. A forwarding task on the trans thread waits for isChecked, calls start(), drains
 * queueVoice until end() sets isEnd, then calls end(). Every task carries the sessionGeneration it
 * was made in and stops once start() bumps it.
 */
package com.telnevan.trans.onnx;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.telnevan.sherpa_onnx.slid.SlidUtils;
import com.telnevan.sherpa_onnx.vad.VadUtils;
import com.telnevan.trans.onnx.v2.OnnxVadCut2;
import com.k2fsa.sherpa.onnx.OfflineStream;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class OnnxHelper {

    /**
     * volatile is required for the double-checked locking in getInstance() to publish a fully
     * built instance.
     */
    private static volatile OnnxHelper helper;

    private final String TAG = "OnnxHelper";
    private static final int FIRST_CHECK_AUDIO_BYTES = 16000 * 2; // 16kHz * 16bit * 约1秒
    private static final int RECHECK_AUDIO_BYTES = 16000 * 3; // 16kHz * 16bit * 约1.5秒
    /**
     * Caps both frame queues; when a queue is full, the oldest frame is dropped to make room.
     */
    private static final int MAX_CHECK_QUEUE_SIZE = 550;
    private static final int MAX_SLID_ATTEMPTS = 2; // 语种检测最多执行2次，失败后按源语言兜底
    /**
     * If end() arrives within 400 ms of start(), the session is discarded rather than reported.
     */
    private static final long MIN_VALID_TIME_MS = 400;
    private static final int MAX_CHECK_WINDOW_BYTES = 16000 * 4; // 每次检测只取最近约2秒快照送入SLID
    private static final int CHECK_DELAY_MS = 650;
    private static final int END_CHECK_DELAY_MS = 10;
    /**
     * Frames kept for language detection, starting at the first frame the VAD does not report as
     * 0; cleared once the language is decided.
     */
    private final Queue<byte[]> queue = new LinkedBlockingQueue<>(MAX_CHECK_QUEUE_SIZE);
    /**
     * Frames waiting to be handed to callback.doing() by the forwarding task, in arrival order.
     */
    private final LinkedBlockingQueue<byte[]> queueVoice = new LinkedBlockingQueue<>(MAX_CHECK_QUEUE_SIZE);
    /**
     * Once true, the language is fixed for the session; trans() spins until it is set.
     */
    private volatile boolean isChecked = false;
    /**
     * The compareAndSet in addTransQueue() uses this flag to ensure at most one forwarding task
     * per session.
     */
    private final AtomicBoolean isTransing = new AtomicBoolean(false);
    private volatile boolean isEnd = false;
    private int fromId;
    private int toId;
    private String lang = null;
    private volatile Callback callback;
    private boolean isOnnxAuto;
    private final ExecutorService executorService = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "onnx-trans");
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    });
    /**
     * A single VAD thread keeps frames in order; when 32 tasks are waiting, DiscardOldestPolicy
     * drops the oldest waiting one, so under load frames from add() can be lost while the order of
     * the rest holds.
     */
    private final ExecutorService vadExecutor = new ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new ArrayBlockingQueue<>(32),
            r -> {
                Thread thread = new Thread(r, "onnx-vad");
                thread.setPriority(Thread.NORM_PRIORITY - 1);
                return thread;
            },
            new ThreadPoolExecutor.DiscardOldestPolicy()
    );
    private final ScheduledExecutorService checkExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "onnx-slid-check");
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    });
    /**
     * Lets start() ignore a repeated call for the same language pair while a session is running.
     */
    private volatile boolean sessionActive;
    private volatile boolean isOnnxInit;
    private volatile int slidAttemptCount;
    /**
     * Queue size at the last SLID attempt; getRequiredCheckAudioBytes() uses it so a retry needs
     * more audio than the attempt that failed.
     */
    private volatile int lastSlidAttemptAudioBytes;
    private volatile ScheduledFuture<?> pendingCheck;
    private volatile Future<?> transFuture;
    /**
     * Bumped by start(); every queued task captures it and returns early if it has changed, so
     * work from an earlier session cannot reach the callback or reset shared state.
     */
    private final AtomicLong sessionGeneration = new AtomicLong();

    private OnnxHelper() {
    }

    public static OnnxHelper getInstance() {
        if (helper == null) {
            synchronized (OnnxHelper.class) {
                if (helper == null) {
                    helper = new OnnxHelper();
                }
            }
        }
        return helper;
    }

    long startTime=0;

    public synchronized void start(int fromId, int toId) {
        if (sessionActive && !isEnd && this.fromId == fromId && this.toId == toId) {
            return;
        }
        sessionActive = true;
        // The generation is bumped before the old task is cancelled, so the old trans() sees the
        // mismatch on its next loop even if the interrupt is missed.
        sessionGeneration.incrementAndGet();
        Future<?> oldTransFuture = transFuture;
        if (oldTransFuture != null) {
            oldTransFuture.cancel(true);
            transFuture = null;
        }
        isTransing.set(false);
        startTime=System.currentTimeMillis();
        this.fromId=fromId;
        this.toId=toId;
        isOnnxAuto = false;
        // Users who fail this check get plain passthrough: the source language is reported at once
        // and frames are forwarded untouched.
        if (VadUtils.getInstance().isValidUser()) {
            isOnnxInit = VadUtils.getInstance().start();
            OnnxVadCut2.getInstance().init();
            // Without VAD or SLID the source language is reported at once and add() passes frames
            // straight through.
            if (!isOnnxInit || !SlidUtils.getInstance().isInitSlid()) {
                isOnnxInit = false;
                if (callback != null) {
                    callback.start(fromId);
                }
            }
            // Clearing is done after the generation bump, so tasks from the old session have
            // already stopped touching these queues.
            queueVoice.clear();
            queue.clear();
            isChecked = false;
            slidAttemptCount = 0;
            lastSlidAttemptAudioBytes = 0;
            lang = "";
            isEnd = false;
            cancelPendingCheck();
        } else {
            isOnnxInit = false;
            if (callback != null) callback.start(fromId);
        }
    }

    /**
     * Frames take one of two paths: straight to the callback when detection is off, or as a copy
     * submitted to the VAD thread; null or empty frames are dropped only on the second path.
     */
    public void add(byte[] bytes) {
        if (isOnnxAuto && callback != null) {
            callback.doing(bytes);
            return;
        }

        if (!isOnnxInit) {
            if (callback != null) callback.doing(bytes);
            return;
        }

        if (bytes == null || bytes.length == 0) {
            return;
        }

        // 复制输入，防止上游复用 buffer 造成数据被覆盖
        long generation = sessionGeneration.get();
        byte[] frame = Arrays.copyOf(bytes, bytes.length);
        vadExecutor.submit(() -> processFrame(frame, generation));
    }

    private void processFrame(byte[] bytes, long generation) {
        if (generation != sessionGeneration.get()) return;
        if (!isOnnxInit) {
            if (callback != null) callback.doing(bytes);
            return;
        }

        if (isChecked) {
            // Once detection is done, frames go straight through only if no forwarding task is
            // running and nothing is still buffered, so they never overtake queued audio.
            if (!isTransing.get() && queueVoice.isEmpty()) {
                if (generation == sessionGeneration.get() && callback != null) {
                    callback.doing(bytes);
                }
            } else {
                addTransQueue(bytes, generation);
            }
            return;
        }

        // Only the values 0, 1 and 3 change what checkSlid() does with this result.
        int vadType = OnnxVadCut2.getInstance().process(bytes);
        LogUtils.d(TAG, "vadType>" + vadType);
        // The VAD call can take time, so the session is checked again before buffering.
        if (generation != sessionGeneration.get()) return;
        addTransQueue(bytes, generation);
        checkSlid(bytes, vadType, generation);
    }

    // 标记结束
    public synchronized void end() {
        cancelPendingCheck();
        sessionActive = false;
        // 如果停止太快，丢掉了
        if(System.currentTimeMillis()-startTime<MIN_VALID_TIME_MS){
            isEnd = true;
            Future<?> oldTransFuture = transFuture;
            if (oldTransFuture != null) {
                oldTransFuture.cancel(true);
                transFuture = null;
            }
            isTransing.set(false);
            queue.clear();
            queueVoice.clear();
            callback = null;
            return;
        }

        if (isOnnxAuto && callback != null) {
            callback.end();
            return;
        }

        if (!isOnnxInit) {
            if (callback != null) callback.end();
            return;
        }

        LogUtils.d(TAG, "end");
        try {
            long generation = sessionGeneration.get();
            // Queued behind the frames already waiting on the VAD thread, so the forwarding task
            // and the final check see all of them; isEnd is set first, so the check falls back to
            // the source language rather than waiting.
            vadExecutor.execute(() -> {
                synchronized (OnnxHelper.this) {
                    if (generation == sessionGeneration.get()) {
                        isEnd = true;
                        if (TextUtils.isEmpty(lang) && !isChecked) {
                            scheduleCheck(0, generation);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 等待语种检测完成后转发音频
    private void trans(long generation) {

        while (!isChecked && generation == sessionGeneration.get()) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }

        // A restart during the wait means the new session's task owns the callback, so this one
        // leaves without reporting.
        if (generation != sessionGeneration.get()) return;

        if (callback != null) {
            LogUtils.d(TAG, "lang=" + lang);
            callback.start(OnnxLangUtils.getLang(fromId, toId, lang));
        }

        LogUtils.d(TAG, "queueVoice size=" + queueVoice.size());

        try {
            // The 20 ms poll timeout rechecks isEnd and the generation at least that often, even
            // when no audio arrives.
            while (!isEnd && generation == sessionGeneration.get()) {
                byte[] buffer = queueVoice.poll(20, TimeUnit.MILLISECONDS);
                if (buffer != null && callback != null) {
                    callback.doing(buffer);
                }
            }
            // Frames queued just before isEnd turned true are flushed here, so none are lost
            // before callback.end().
            if (generation == sessionGeneration.get()) {
                doing();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        if (generation == sessionGeneration.get() && callback != null) {
            callback.end();
        }
        // Resets are skipped for an old session, because start() has already reset them and a
        // newer task may own them.
        if (generation == sessionGeneration.get()) {
            isTransing.set(false);
            transFuture = null;
        }
    }


    /**
     * Drains without waiting and stops at the first empty poll.
     */
    private void doing() {
        byte[] next;
        while ((next = queueVoice.poll()) != null) {
            if (callback != null) {
                callback.doing(next);
            }
        }
    }

    /**
     * Queues a copy and starts a forwarding task only if none is running; when the queue is full,
     * the oldest frame is dropped to keep latency bounded.
     */
    private void addTransQueue(byte[] data, long generation) {
        if (generation != sessionGeneration.get()) return;
        if (!queueVoice.offer(Arrays.copyOf(data, data.length))) {
            queueVoice.poll(); // 丢弃最旧数据，保持实时性
            queueVoice.offer(Arrays.copyOf(data, data.length));
        }
        if (isTransing.compareAndSet(false, true)) {
            transFuture = executorService.submit(() -> trans(generation));
        }
    }

    /**
     * Decides when to run detection: at once when enough audio is buffered and attempts remain;
     * otherwise 650 ms after a VAD 1 result, or 10 ms after a VAD 3 result while undecided. Each
     * new schedule replaces the pending one, so a run of VAD 1 frames keeps pushing the check
     * back.
     */
    private void checkSlid(byte[] data, int vadType, long generation) {
        if (generation != sessionGeneration.get()) return;
        if (queue.isEmpty() && vadType == 0) {
            return;
        }
        if (!queue.offer(Arrays.copyOf(data, data.length))) {
            queue.poll(); // check 快照只保留最近一段，避免无限堆积
            queue.offer(Arrays.copyOf(data, data.length));
        }

        int queueLength = getTotalLength(queue);
        int requiredAudioBytes = getRequiredCheckAudioBytes();
        // For example, with 3200-byte frames the first attempt fires on the tenth buffered frame,
        // when the total reaches 32000 bytes.
        if (slidAttemptCount < MAX_SLID_ATTEMPTS && queueLength >= requiredAudioBytes) {
            scheduleCheck(0, generation);
        } else if (vadType == 1) {
            scheduleCheck(CHECK_DELAY_MS, generation);
        } else if (vadType == 3 && !isChecked) {
            scheduleCheck(END_CHECK_DELAY_MS, generation);
        }
    }

    private void scheduleCheck(long delayMs) {
        scheduleCheck(delayMs, sessionGeneration.get());
    }

    /**
     * Cancels first, so at most one check is pending at a time.
     */
    private void scheduleCheck(long delayMs, long generation) {
        cancelPendingCheck();
        pendingCheck = checkExecutor.schedule(() -> {
            if (generation == sessionGeneration.get()) {
                check(generation);
            }
        }, delayMs, TimeUnit.MILLISECONDS);
    }

    private void cancelPendingCheck() {
        ScheduledFuture<?> future = pendingCheck;
        if (future != null) {
            // cancel(false) leaves a check that is already running undisturbed mid-detection.
            future.cancel(false);
            pendingCheck = null;
        }
    }

    // 检测语种
    public void check() {
        check(sessionGeneration.get());
    }

    private void check(long generation) {
        if (generation != sessionGeneration.get()) return;
        if (isChecked) {
            queue.clear();
            return;
        }

        // A snapshot lets the VAD thread keep adding frames while SLID runs.
        ArrayList<byte[]> snapshot = new ArrayList<>(queue);
        int totalLength = getTotalLength(snapshot);
        if (totalLength <= 0) {
            if (isEnd) finishWithSourceLanguage(generation, "no audio");
            return;
        }
        // Before end(), these early returns wait for more audio; after end(), they settle on the
        // source language so trans() can finish.
        if (slidAttemptCount >= MAX_SLID_ATTEMPTS) {
            if (isEnd) finishWithSourceLanguage(generation, "attempts exhausted");
            return;
        }
        if (totalLength < getRequiredCheckAudioBytes()) {
            if (isEnd) finishWithSourceLanguage(generation, "not enough audio for check");
            return;
        }

        // The attempt is counted before detection, so an exception or an empty result still uses
        // up one of the two attempts.
        int attempt = slidAttemptCount + 1;
        slidAttemptCount = attempt;
        lastSlidAttemptAudioBytes = totalLength;
        // Only the newest ~64000 bytes go to SLID, however much is buffered.
        byte[] usedAudio = takeTailByBytes(snapshot, MAX_CHECK_WINDOW_BYTES);
        LogUtils.d(TAG, "slid check attempt=" + attempt + ", queueBytes=" + totalLength
                + ", windowBytes=" + usedAudio.length);

        try {
            if (generation != sessionGeneration.get() || isChecked) {
                queue.clear();
                return;
            }
            ArrayList<String> filterLanguages = buildFilterLanguages();
            long startTime = System.currentTimeMillis();
            String result = detectLanguage(usedAudio, filterLanguages);
            long costMs = System.currentTimeMillis() - startTime;
            LogUtils.d(TAG, "slid attempt=" + attempt + ", costMs=" + costMs
                    + ", result=" + result
                    + ", from=" + OnnxLangUtils.getIsoCode(fromId)
                    + ", to=" + OnnxLangUtils.getIsoCode(toId)
                    + ", candidates=" + filterLanguages);
            if (generation != sessionGeneration.get()) return;
            // On an empty result before end(), checkSlid() will schedule again once more audio
            // arrives; after end(), one retry runs if enough audio is buffered, otherwise the
            // source language is used.
            if (TextUtils.isEmpty(result)) {
                if (isEnd) {
                    int remainingLength = getTotalLength(queue);
                    if (slidAttemptCount < MAX_SLID_ATTEMPTS && remainingLength >= getRequiredCheckAudioBytes()) {
                        scheduleCheck(0, generation);
                    } else {
                        finishWithSourceLanguage(generation, "empty slid result");
                    }
                }
                return;
            }

            lang = result;
            queue.clear();
            cancelPendingCheck();
            isChecked = true;
        } catch (Exception e) {
            LogUtils.e(TAG, "slid check failed: " + e.getMessage());
            e.printStackTrace();
            // 已结束时发生错误，使用from language作为默认值
            if (generation == sessionGeneration.get() && isEnd) {
                finishWithSourceLanguage(generation, "slid exception");
            }
        }
    }

    /**
     * Settles on the source language's ISO code; trans() then maps it through
     * OnnxLangUtils.getLang() like a detected result.
     */
    private void finishWithSourceLanguage(long generation, String reason) {
        if (generation != sessionGeneration.get()) return;
        lang = OnnxLangUtils.getIsoCode(fromId);
        queue.clear();
        cancelPendingCheck();
        isChecked = true;
        LogUtils.d(TAG, "slid fallback to source, reason=" + reason + ", lang=" + lang);
    }

    /**
     * For example, if the first attempt ran on 40000 bytes and failed, the retry needs max(48000,
     * 56000) = 56000 bytes, i.e. another 0.5 s of audio.
     */
    private int getRequiredCheckAudioBytes() {
        if (slidAttemptCount == 0) return FIRST_CHECK_AUDIO_BYTES;
        return Math.max(RECHECK_AUDIO_BYTES, lastSlidAttemptAudioBytes + 16000);
    }

    /**
     * The stream is released in finally even if compute() throws; the rate 16000 matches the sizes
     * the byte constants assume.
     */
    private String detectLanguage(byte[] bytes, List<String> filterLanguages) {
        if (bytes == null || bytes.length <= 0) {
            return null;
        }

        OfflineStream offlineStream = null;
        try {
            float[] samples = byteToFloat(bytes);
            offlineStream = SlidUtils.getInstance().getSlid().createStream();
            offlineStream.acceptWaveform(samples, 16000);
            return SlidUtils.getInstance().compute(offlineStream, filterLanguages);
        } finally {
            if (offlineStream != null) {
                offlineStream.release();
            }
        }
    }

    private int getTotalLength(List<byte[]> data) {
        int totalLength = 0;
        for (byte[] d : data) {
            totalLength += d.length;
        }
        return totalLength;
    }

    private int getTotalLength(Queue<byte[]> data) {
        int totalLength = 0;
        for (byte[] d : data) {
            totalLength += d.length;
        }
        return totalLength;
    }

    /**
     * Joins frames[start, end) into one array; an empty or inverted range gives an empty array.
     */
    private byte[] concatenateFrames(List<byte[]> frames, int startInclusive, int endExclusive) {
        if (frames.isEmpty() || startInclusive >= endExclusive) {
            return new byte[0];
        }

        int totalLength = 0;
        for (int i = startInclusive; i < endExclusive; i++) {
            totalLength += frames.get(i).length;
        }

        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = startInclusive; i < endExclusive; i++) {
            byte[] frame = frames.get(i);
            System.arraycopy(frame, 0, result, offset, frame.length);
            offset += frame.length;
        }
        return result;
    }

    /**
     * Walks back from the newest frame until at least maxBytes are gathered, so the result can
     * exceed maxBytes by up to one frame. For example, 3000-byte frames with maxBytes 64000 give
     * 22 frames, 66000 bytes.
     */
    private byte[] takeTailByBytes(List<byte[]> frames, int maxBytes) {
        if (frames.isEmpty()) {
            return new byte[0];
        }

        int remainingBytes = 0;
        int startIndex = frames.size() - 1;
        while (startIndex >= 0 && remainingBytes < maxBytes) {
            remainingBytes += frames.get(startIndex).length;
            startIndex--;
        }
        return concatenateFrames(frames, Math.max(0, startIndex + 1), frames.size());
    }

    /**
     * Limits SLID to the source and target languages, skipping empty codes and the target when it
     * equals the source; the list can be empty.
     */
    private ArrayList<String> buildFilterLanguages() {
        ArrayList<String> filterLanguages = new ArrayList<>(2);
        String fromIso = OnnxLangUtils.getIsoCode(fromId);
        String toIso = OnnxLangUtils.getIsoCode(toId);

        if (!TextUtils.isEmpty(fromIso)) {
            filterLanguages.add(fromIso);
        }
        if (!TextUtils.isEmpty(toIso) && !TextUtils.equals(fromIso, toIso)) {
            filterLanguages.add(toIso);
        }
        return filterLanguages;
    }

    /**
     * Reads little-endian 16-bit samples; an odd trailing byte is ignored by the division.
     * Dividing by 32767 maps -32768 to about -1.00003.
     */
    private float[] byteToFloat(byte[] byteArray) {
        short[] shortArray = new short[byteArray.length / 2];
        ByteBuffer.wrap(byteArray)
                .order(ByteOrder.LITTLE_ENDIAN)
                .asShortBuffer()
                .get(shortArray);

        float[] floatArray = new float[shortArray.length];
        for (int i = 0; i < shortArray.length; i++) {
            floatArray[i] = shortArray[i] / 32767.0f;
        }
        return floatArray;
    }

    /**
     * callback is volatile and read on each use, so replacing it takes effect mid-session.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    // 追加模式写入文件
    void write(byte[] pcmData, String name) {
        File file = new File("sdcard", name);
        FileIOUtils.writeFileFromBytesByStream(file, pcmData,true);
    }


    /**
     * start() receives the chosen language id before any held-back audio, doing() receives PCM
     * frames in arrival order, and end() marks the close of the session.
     */
    public interface Callback {
        void start(int langId);

        void end();

        void doing(byte[] bytes);
    }

}
