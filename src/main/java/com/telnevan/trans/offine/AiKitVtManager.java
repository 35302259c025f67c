/*
 * Feeds queued audio chunks to the AIKitManager recognizer on one background thread. ersVtStart
 * clears the queue, opens a session with the saved language and, if that succeeds, starts the
 * loop. The loop polls the queue without waiting, for as long as isRunning is true, and forwards
 * chunks only while isVtStart is true. ersVtEnd pauses the session and leaves the loop running;
 * ersVtReStart ends the session and reopens it with the same language. ersVtStop clears the queue
 * and ends the loop.
 */
package com.telnevan.trans.offine;

import android.util.Log;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AiKitVtManager {

    private final String TAG = "AEELog-AIKitManager";


    /**
     * Controls the worker loop; the worker reads it while other threads write it, which is why it
     * is volatile.
     */
    private volatile boolean isRunning;
    private volatile boolean isVtStart;
    private int languageId;


    private int vtPlainNo = 0;
    private int vtPlainNoMax = 2;

    public AiKitVtManager(int maxSize) {
        this.maxSize = maxSize;
    }

    private static volatile AiKitVtManager manager;


    /**
     * The shared instance uses maxSize 0, which means its queue has no size limit.
     */
    public static AiKitVtManager getInstance() {
        if (manager == null) {
            synchronized (AIKitManager.class) {
                if (manager == null) {
                    manager = new AiKitVtManager(0);
                }
            }
        }
        return manager;
    }


    private final ExecutorService executorService = Executors.newSingleThreadExecutor();


    public void ersVtStart(int languageId) {
        clear();
        this.languageId = languageId;
        isVtStart = AIKitManager.getInstance().ersStart(languageId,true);
        if (isVtStart) {
            isRunning = true;
            // The executor has one thread, so a loop submitted while an earlier one is still
            // running waits until that earlier loop exits.
            executorService.submit(onVtRunnable);
        }
        Log.d(TAG, "开始vt识别：" + isVtStart);
    }


    public void vtPlain() {
        ersVtReStart();
    }

    public void ersVtReStart() {
        ersVtEnd();
        // isRunning is left unchanged, so if the worker loop is already running it resumes
        // forwarding once this start succeeds.
        isVtStart =  AIKitManager.getInstance().ersStart(languageId,true);

        Log.d(TAG, "重新开始vt识别：" + isVtStart);
    }


    /**
     * 只停止识别
     */
    public void ersVtEnd() {
        isVtStart = false;
        try {
            AIKitManager.getInstance().ersEnd();
            AIKitManager.getInstance().unEsrEngine();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 完全停掉 包括识别线程
     */
    public void ersVtStop() {
        clear();
        isRunning = false;
        try {
            AIKitManager.getInstance().ersEnd();
            AIKitManager.getInstance().unEsrEngine();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d(TAG, "结束vt识别：" + isRunning);

    }


    private final Runnable onVtRunnable = new Runnable() {
        @Override
        public void run() {
            while (isRunning) {
                try {
                    // While the session is ended, queued chunks are kept rather than dropped, and
                    // forwarding resumes once isVtStart is true again.
                    if (isVtStart) {
                        byte[] data = dequeue();
                        if (data != null) {
                            AIKitManager.getInstance().ersDoing(data);
                        }
                    }
                } catch (Exception e) {

                }
            }
            Log.d("onVt", "结束");
        }
    };


    private final ConcurrentLinkedQueue<byte[]> queue = new ConcurrentLinkedQueue<>();
    private final int maxSize; // 设置最大容量，防止无限增长

    public boolean enqueue(byte[] obj) {
        // Chunks are refused while the loop is stopped, so nothing queues up before ersVtStart
        // succeeds.
        if (obj == null || !isRunning) return false;
        // The limit applies only when maxSize is positive. The size check and the offer are
        // separate steps, so concurrent producers can briefly exceed the limit.
        if (maxSize > 0 && queue.size() >= maxSize) {
            return false;
        }
        return queue.offer(obj);
    }

    public byte[] dequeue() {
        return queue.poll();  // 非阻塞
    }

    public byte[] peek() {
        return queue.peek();
    }

    public int size() {
        return queue.size();
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public void clear() {
        queue.clear();
    }
}
