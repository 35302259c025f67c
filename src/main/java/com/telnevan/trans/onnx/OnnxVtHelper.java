/*
 * Splits 16-bit PCM speech into numbered segments, tags each segment with a spoken language, and
 * replays the segments to a Callback grouped by language. start() bumps a generation counter and
 * resets all state. add() then sends each chunk through OnnxVadCut2 and passes it to two
 * consumers: the language check (checkSlid, then check on checkExecutor) and the chunker
 * (divertToSegment into VadBytesUtils). add() also launches the trans worker on executorService.
 * The worker holds each segment until langMap has its language, then wraps runs of same-language
 * audio in start/doing/end calls. Every task captures sessionGeneration and gives up once start()
 * moves it on.
 */
package com.telnevan.trans.onnx;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.telnevan.sherpa_onnx.slid.SlidUtils;
import com.telnevan.sherpa_onnx.vad.VadUtils;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.onnx.v2.OnnxVadCut2;
import com.telnevan.trans.utils.HandlerTransUtils;
import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class OnnxVtHelper {

    private static volatile OnnxVtHelper helper;
    private final String TAG = "OnnxVtHelper";

    /**
     * Delay for a check scheduled during speech; scheduleCheck cancels the earlier one, so every
     * new chunk pushes it back.
     */
    private static final int CHECK_DELAY_MS = 650;
    private static final int END_CHECK_DELAY_MS = 10;
    /**
     * Thresholds are in bytes of 16 kHz 16-bit mono audio, where 32000 bytes is one second: the
     * first check needs 1 s, rechecks need at least 1.5 s, and SLID sees at most about the last 2
     * s.
     */
    private static final int FIRST_CHECK_AUDIO_BYTES = 16000 * 2;
    private static final int RECHECK_AUDIO_BYTES = 16000 * 3;
    private static final int MAX_CHECK_WINDOW_BYTES = 16000 * 4;
    /**
     * Caps threshold-driven attempts per segment; a final check with markChecked still runs after
     * both are used.
     */
    private static final int MAX_SLID_ATTEMPTS = 2;
    /**
     * When the queue holds 550 chunks, checkSlid drops the oldest chunk so the newest audio is
     * kept.
     */
    private static final int MAX_CHECK_QUEUE_SIZE = 550;

    /**
     * Holds the current segment's speech for language identification; chunks with vadType 3 are
     * never added, and it is cleared when a segment starts or gets its language.
     */
    private final Queue<byte[]> queue = new LinkedBlockingQueue<>(MAX_CHECK_QUEUE_SIZE);
    /**
     * A single thread, so queued checks and end()'s delayed flag clear run one after another,
     * never at once.
     */
    private final ScheduledExecutorService checkExecutor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "onnx-vt-slid-check");
        thread.setPriority(Thread.NORM_PRIORITY - 1);
        return thread;
    });
    private volatile ScheduledFuture<?> pendingCheck;
    private volatile int slidAttemptCount;
    private volatile int lastSlidAttemptAudioBytes;
    /**
     * Set once the current segment has a language in langMap; it blocks further checks and lets
     * trans play segments that lack a langMap entry.
     */
    private volatile boolean segmentChecked;
    private volatile boolean speechSegmentActive;
    private volatile int lastVadType;
    private volatile boolean isTransRunning = false;
    private volatile Future<?> transFuture;
    private volatile boolean isOnnxInit;
    /**
     * Created lazily by divertToSegment and kept across sessions; start() only resets its buffer.
     */
    VadBytesUtils mVadBytesUtils;
    /**
     * Output queue of the segment being chunked; it is null until that segment's first full chunk
     * arrives.
     */
    Queue<byte[]> queueTrans;
    /**
     * Current segment number, used as the key in both vadMap and langMap so audio and language
     * line up.
     */
    private int index = 0;
    int fromId;
    int toId;
    private Callback callback;
    ExecutorService executorService = Executors.newSingleThreadExecutor();
    final Map<Integer, Queue<byte[]>> vadMap = new ConcurrentHashMap<>();
    final Map<Integer, String> langMap = new ConcurrentHashMap<>();
    public String currentLang = "";
    public String langTemp;
    public Integer keyTemp = null;
    public int keyIndex;
    public int currentIndex = 0;
    /**
     * Incremented by start(); workers, checks and delayed tasks compare it with the value they
     * captured and stop on a mismatch.
     */
    private final AtomicLong sessionGeneration = new AtomicLong();

    private OnnxVtHelper() {
    }

    public static OnnxVtHelper getInstance() {
        if (null == helper) {
            synchronized (OnnxVtHelper.class) {
                if (null == helper) {
                    helper = new OnnxVtHelper();
                }
            }
        }
        return helper;
    }

    /**
     * The generation is bumped first so the old worker loop, pending checks and delayed flag
     * clears all see themselves as stale. If VAD or SLID is not ready, isOnnxInit stays false so
     * add() ignores audio, and the callback is still started in the source language.
     */
    public synchronized void start(int from, int to) {
        try {
            fromId = from;
            toId = to;
            sessionGeneration.incrementAndGet();
            cancelPendingCheck();
            Future<?> oldTransFuture = transFuture;
            if (oldTransFuture != null) {
                oldTransFuture.cancel(true);
                transFuture = null;
            }

            boolean onnxVadInit = VadUtils.getInstance().start();
            if (!onnxVadInit) {
                isOnnxInit = false;
                if (null != callback) {
                    callback.start(from);
                }
                return;
            } else {
                OnnxVadCut2.getInstance().init();
            }

            boolean onnxSlidInit = SlidUtils.getInstance().isInitSlid();
            if (!onnxSlidInit) {
                isOnnxInit = false;
                if (null != callback) {
                    callback.start(from);
                }
                return;
            }

            // currentLang starts as the source language, so a first segment detected in that
            // language opens its stream without a language switch.
            index = 0;
            currentIndex = 0;
            langTemp = "";
            currentLang = OnnxLangUtils.getIsoCode(from);
            isTransRunning = false;
            isFirst = true;
            keyTemp = null;
            keyIndex = 0;
            vadMap.clear();
            langMap.clear();
            queue.clear();
            slidAttemptCount = 0;
            lastSlidAttemptAudioBytes = 0;
            segmentChecked = false;
            speechSegmentActive = false;
            lastVadType = 0;
            queueTrans = null;
            // Drops bytes left in the chunk buffer from the previous session.
            if (mVadBytesUtils != null) {
                mVadBytesUtils.initBufferSize(TransConfig.OFFLINE_SIZE * 2);
            }
            isOnnxInit = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while no output stream is open: it becomes false after callback.start and true again
     * after every end.
     */
    volatile boolean isFirst = true;

    private void trans() {
        trans(sessionGeneration.get());
    }

    /**
     * Polls every 20 ms. running is read before the queues are drained, so after end() clears the
     * flag the worker still makes one full pass over every segment before it closes the stream and
     * exits.
     */
    private void trans(long generation) {
        isFirst = true;
        while (generation == sessionGeneration.get()) {
            boolean running = isTransRunning;
            for (Map.Entry<Integer, Queue<byte[]>> entry : vadMap.entrySet()) {
                Integer key = entry.getKey();
                String lang = langMap.get(key);
                if (keyTemp == null) {
                    keyTemp = key;
                }
                // A segment with no language waits until a check stores one. Once segmentChecked
                // is set, a segment without an entry reuses the previous segment's language, or
                // the source language if there was none.
                if (TextUtils.isEmpty(lang) && !segmentChecked) {
                    continue;
                }
                if (!TextUtils.isEmpty(lang)) {
                    langTemp = lang;
                } else {
                    if (TextUtils.isEmpty(langTemp)) {
                        langTemp = OnnxLangUtils.getIsoCode(fromId);
                    }
                    lang = langTemp;
                }

                if (!currentLang.equals(lang)) {
                    keyTemp = key;
                }
                boolean isNeedEnd = false;
                Queue<byte[]> value = entry.getValue();
                if (!value.isEmpty()) {
                    // A language change while a stream is open ends that stream and starts a new
                    // one before this segment's audio is sent. For example, with currentLang A, an
                    // open stream and a segment tagged B, the order is end, then start(B), then
                    // doing for each chunk.
                    isNeedEnd = !currentLang.equals(lang);
                    Log.d(TAG, "OfflineStream currentLang:" + currentLang + " lang:" + lang + " currentIndex:" + currentIndex + " index:" + index + " isNeedEnd:" + isNeedEnd + " isFirst:" + isFirst);
                    currentIndex = index;
                    if (!isFirst && isNeedEnd) {
                        vadMap.remove(key);
                        isFirst = true;
                        endTrans();
                        isNeedEnd = false;
                    }
                    if (isFirst) {
                        currentLang = lang;
                        isFirst = false;
                        if (null != callback) {
                            Log.d(TAG, "----onErsStart>1>>" + lang);
                            callback.start(OnnxLangUtils.getLang(fromId, toId, lang));
                        }
                    }
                }
                // Drains only what is queued now; chunks added later are sent on a following pass.
                while (!value.isEmpty()) {
                    byte[] remove = value.poll();
                    if (remove == null) {
                        continue;
                    }
                    if (keyIndex != keyTemp) {
                        keyIndex = keyTemp;
                    }
                    if (null != callback) {
                        callback.doing(remove);
                    }
                }
                // Reached only when no stream was open and the language differed from currentLang.
                // The segment is sent, then the stream is ended and the segment's key removed, so
                // the next segment opens a fresh stream.
                if (isNeedEnd) {
                    isFirst = true;
                    vadMap.remove(key);
                    endTrans();
                }
            }
            // Final pass after end(): any open stream is closed and the worker exits. A later
            // add() starts a new worker.
            if (!running) {
                if (!isFirst) {
                    isFirst = true;
                    endTrans();
                }
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
                break;
            }
        }
    }

    /**
     * Leaves at least 20 ms between end and any following start; an interrupt here is swallowed,
     * so the caller's loop carries on.
     */
    private void endTrans() {
        if (null != callback) {
            callback.end();
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException ignored) {
        }
    }

    /**
     * Copies the caller's array because chunks stay in queues after the call returns. Leading
     * silence, meaning vadType 0 before any segment exists while no stream is open, is dropped.
     */
    public void add(byte[] bytes) {
        if (!isOnnxInit) {
            return;
        }
        if (bytes == null || bytes.length == 0) {
            return;
        }
        byte[] bytesCopy = new byte[bytes.length];
        System.arraycopy(bytes, 0, bytesCopy, 0, bytes.length);
        int vadType = OnnxVadCut2.getInstance().process(bytesCopy);
        Log.d(TAG, "vadType>" + vadType);
        if (vadMap.size() == 0 && isFirst && vadType == 0) {
            return;
        }

        checkSlid(bytesCopy, vadType);
        divertToSegment(bytesCopy, vadType);
        // The flag is set before submitting so later chunks do not start a second worker.
        if (!isTransRunning) {
            isTransRunning = true;
            long generation = sessionGeneration.get();
            transFuture = executorService.submit(() -> trans(generation));
        }
    }

    /**
     * Cuts audio into fixed OFFLINE_SIZE*2-byte chunks and files each one under the current index.
     * On vadType 3 the index advance is delayed 25 ms, so chunks emitted in that window still join
     * the ending segment. queueTrans is reset only if it is still the queue seen at the end.
     */
    private void divertToSegment(byte[] bytes, int vadType) {
        try {
            if (mVadBytesUtils == null) {
                mVadBytesUtils = new VadBytesUtils();
                mVadBytesUtils.initBufferSize(TransConfig.OFFLINE_SIZE * 2);
                mVadBytesUtils.setCallback(new VadBytesUtils.Callback() {
                    @Override
                    public void callback(byte[] bytes) {
                        try {
                            if (queueTrans == null) {
                                queueTrans = new LinkedBlockingQueue<>();
                            }
                            Log.d(TAG, "index=" + index);
                            try {
                                // Putting the same queue again for each chunk is harmless; the
                                // first put is what makes the segment visible to trans.
                                vadMap.put(index, queueTrans);
                                vadMap.get(index).add(Arrays.copyOf(bytes, bytes.length));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            mVadBytesUtils.addFrameData(bytes);
            if (vadType == 3) {
                Queue<byte[]> queueTransTemp = queueTrans;
                HandlerTransUtils.getInstance().postDelayed(() -> {
                    index++;
                    if (queueTrans == queueTransTemp) {
                        queueTrans = null;
                    }
                }, 25L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * vadType 1 starts a segment and resets all check state, and 3 ends it. A check runs at once
     * when enough audio is queued (at most twice), is debounced 650 ms during speech otherwise,
     * and at segment end a 10 ms final check forces a language.
     */
    private void checkSlid(byte[] bytes, int vadType) {
        if (vadType == 0) {
            lastVadType = vadType;
            return;
        }

        if (vadType == 1) {
            queue.clear();
            slidAttemptCount = 0;
            lastSlidAttemptAudioBytes = 0;
            segmentChecked = false;
            speechSegmentActive = true;
        }
        if (vadType == 3) {
            speechSegmentActive = true;
        }
        if (!speechSegmentActive || segmentChecked) {
            lastVadType = vadType;
            return;
        }

        // When the bounded queue is full, offer fails, so the oldest chunk is dropped and the new
        // one is offered again.
        if (vadType != 3 && !queue.offer(Arrays.copyOf(bytes, bytes.length))) {
            queue.poll();
            queue.offer(Arrays.copyOf(bytes, bytes.length));
        }
        int totalLength = getTotalLength(queue);
        int requiredBytes = getRequiredCheckAudioBytes();
        // Example: the first check runs at 32000 bytes. If it finds no language, the second needs
        // max(48000, 32000+16000) = 48000 bytes. If the first had run at 40000 bytes, the second
        // would need 56000.
        if (slidAttemptCount < MAX_SLID_ATTEMPTS && totalLength >= requiredBytes) {
            scheduleCheck(0, index, false);
        } else if (vadType == 1 || vadType == 2) {
            scheduleCheck(CHECK_DELAY_MS, index, false);
        } else if (vadType == 3) {
            //结束
            scheduleCheck(END_CHECK_DELAY_MS, index, true);
        }
        lastVadType = vadType;
    }

    /**
     * Decodes little-endian 16-bit samples into floats scaled by 32767, so 32767 maps to 1.0 and
     * -32768 to about -1.00003; an odd trailing byte is ignored.
     */
    public float[] byteToFloat(byte[] pcmBytes) {
        short[] shortBuffer = new short[pcmBytes.length / 2];
        ByteBuffer
                .wrap(pcmBytes)
                .order(ByteOrder.LITTLE_ENDIAN) // 关键：PCM 是 little endian
                .asShortBuffer()
                .get(shortBuffer);
        float[] samples = new float[shortBuffer.length];
        for (int i = 0; i < shortBuffer.length; i++) {
            samples[i] = shortBuffer[i] / 32767.0f;
        }
        return samples;
    }

    /**
     * Flushes the partial chunk, zero-padded, into the current segment. If that segment's language
     * is still unknown and audio is queued, it forces a final check.
     */
    public synchronized void end() {
        if (!isOnnxInit) {
            isTransRunning = false;
            cancelPendingCheck();
            return;
        }
        if (mVadBytesUtils != null) {
            mVadBytesUtils.fillData();
        }
        if (speechSegmentActive && !segmentChecked && !queue.isEmpty()) {
            scheduleCheck(END_CHECK_DELAY_MS, index, true);
        }
        // Runs after the final check on the same thread; the worker then makes one last pass.
        long generation = sessionGeneration.get();
        checkExecutor.schedule(() -> {
            if (generation == sessionGeneration.get()) {
                isTransRunning = false;
            }
        }, END_CHECK_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs a final check of the current segment at once, on the caller's thread.
     */
    public void check() {
        check(index, true, sessionGeneration.get());
    }

    /**
     * Keeps at most one check pending: the previous one is cancelled without interrupting a run
     * already in progress. The segment index and generation are captured now, so the result lands
     * under the segment whose audio was queued.
     */
    private void scheduleCheck(long delayMs, int segmentIndex, boolean markChecked) {
        long generation = sessionGeneration.get();
        cancelPendingCheck();
        pendingCheck = checkExecutor.schedule(
                () -> check(segmentIndex, markChecked, generation),
                delayMs,
                TimeUnit.MILLISECONDS
        );
    }

    private void cancelPendingCheck() {
        ScheduledFuture<?> future = pendingCheck;
        if (future != null) {
            future.cancel(false);
            pendingCheck = null;
        }
    }

    /**
     * A non-final check needs the byte threshold and a spare attempt. A final check runs
     * regardless, and if SLID returns nothing or throws it stores the source language so trans can
     * play the segment. Candidates are the source and target languages, with no duplicate.
     */
    private void check(int segmentIndex, boolean markChecked, long generation) {
        if (generation != sessionGeneration.get()) {
            return;
        }
        if (!speechSegmentActive || segmentChecked) {
            return;
        }

        int currentBytes = getTotalLength(queue);
        if (currentBytes <= 0) {
            return;
        }
        if (slidAttemptCount >= MAX_SLID_ATTEMPTS && !markChecked) {
            return;
        }
        if (!markChecked && currentBytes < getRequiredCheckAudioBytes()) {
            return;
        }

        int attempt = ++slidAttemptCount;
        lastSlidAttemptAudioBytes = currentBytes;
        // Cuts the window from a copy of the queue, taken at this moment.
        byte[] bytes = takeTailByBytes(new LinkedBlockingQueue<>(queue), MAX_CHECK_WINDOW_BYTES);
        long start = System.currentTimeMillis();
        String lang = null;
        try {
            float[] datas = byteToFloat(bytes);
            SpokenLanguageIdentification slid = SlidUtils.getInstance().getSlid();
            if (slid == null) {
                return;
            }
            OfflineStream createStream = slid.createStream();
            try {
                createStream.acceptWaveform(datas, 16000);
                ArrayList<String> candidateLangs = new ArrayList<>();
                String fromLang = OnnxLangUtils.getIsoCode(fromId);
                String toLang = OnnxLangUtils.getIsoCode(toId);
                if (!TextUtils.isEmpty(fromLang)) {
                    candidateLangs.add(fromLang);
                }
                if (!TextUtils.isEmpty(toLang) && !TextUtils.equals(fromLang, toLang)) {
                    candidateLangs.add(toLang);
                }
                lang = SlidUtils.getInstance().compute(createStream, candidateLangs);
            } finally {
                createStream.release();
            }
            Log.d(TAG, "slid segment=" + segmentIndex
                    + ", attempt=" + attempt
                    + ", bytes=" + currentBytes
                    + ", window=" + bytes.length
                    + ", costMs=" + (System.currentTimeMillis() - start)
                    + ", lang=" + lang);

            // The result is discarded if start() ran while SLID was computing.
            if (generation != sessionGeneration.get()) {
                return;
            }
            // Clearing the queue and the pending check ends all checking for this segment until
            // the next vadType 1.
            if (!TextUtils.isEmpty(lang)) {
                langMap.put(segmentIndex, lang);
                segmentChecked = true;
                queue.clear();
                cancelPendingCheck();
            } else if (markChecked) {
                langMap.put(segmentIndex, OnnxLangUtils.getIsoCode(fromId));
                segmentChecked = true;
                queue.clear();
                cancelPendingCheck();
            }
        } catch (Exception e) {
            Log.e(TAG, "slid check failed", e);
            if (markChecked && generation == sessionGeneration.get()) {
                langMap.put(segmentIndex, OnnxLangUtils.getIsoCode(fromId));
                segmentChecked = true;
                queue.clear();
                cancelPendingCheck();
            }
        }
    }

    private int getRequiredCheckAudioBytes() {
        if (slidAttemptCount == 0) {
            return FIRST_CHECK_AUDIO_BYTES;
        }
        return Math.max(RECHECK_AUDIO_BYTES, lastSlidAttemptAudioBytes + 16000);
    }

    private int getTotalLength(Queue<byte[]> queue) {
        int length = 0;
        for (byte[] bytes : queue) {
            length += bytes.length;
        }
        return length;
    }

    /**
     * Takes whole chunks from the end until at least maxBytes are gathered, so the result can
     * exceed maxBytes by up to one chunk. With four 30000-byte chunks and maxBytes 64000, the loop
     * adds three (90000), leaves start at 0, and copies chunks 1 to 3. An empty queue yields an
     * empty array.
     */
    private byte[] takeTailByBytes(Queue<byte[]> queue, int maxBytes) {
        List<byte[]> list = new ArrayList<>(queue);
        int total = 0;
        int start = list.size() - 1;

        // 从后往前累加，直到达到 maxBytes
        for (; start >= 0 && total < maxBytes; start--) {
            total += list.get(start).length;
        }

        byte[] result = new byte[total];
        int pos = 0;

        for (int i = Math.max(0, start + 1); i < list.size(); i++) {
            byte[] arr = list.get(i);
            System.arraycopy(arr, 0, result, pos, arr.length);
            pos += arr.length;
        }
        return result;
    }

    /**
     * Appends data to the named file under the relative path sdcard.
     */
    void write(byte[] data, String name) {
        FileIOUtils.writeFileFromBytesByStream(new File("sdcard", name), data, true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * start receives the value from OnnxLangUtils.getLang, doing receives output chunks in queue
     * order, and end closes the stream. The worker thread makes all three calls, except the
     * fallback start made in start().
     */
    public interface Callback {
        void start(int language);

        void doing(byte[] bs);

        void end();
    }

}
