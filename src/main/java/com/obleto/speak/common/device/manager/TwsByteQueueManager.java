/*
 * Buffers incoming audio byte arrays and hands them, one at a time and in arrival order, to
 * TwsDataProcessor on a single background thread. Two exact three-byte control frames drive a
 * session. AB0166 clears the queue, submits a fresh consumer and starts the processor. AB0066
 * stops the loop, cancels the consumer, clears the queue and ends the processor. Every other
 * non-null array is queued and only consumed while a consumer is running.
 */
package com.obleto.speak.common.device.manager;

import cn.wandersnail.ble.Device;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 音频数据 队列 调度器
 */
public class TwsByteQueueManager {

    private static volatile TwsByteQueueManager manager;
    private volatile boolean isRunning = true; // 运行标志
    /**
     * Unbounded, so offer never rejects; frames queued before a start frame are discarded when
     * that frame clears the queue.
     */
    private LinkedBlockingQueue<byte[]> byteQueue = new LinkedBlockingQueue<>();
    private ExecutorService executorService;
    private volatile Future<?> consumer;

    private TwsByteQueueManager() {
        // One worker thread keeps frames processed strictly in queue order, and every start frame
        // submits its consumer to it.
        executorService = Executors.newSingleThreadExecutor();
    }

    public static TwsByteQueueManager getInstance() {

        if (manager == null) {
            synchronized (TwsDataProcessor.class) {
                if (manager == null) {
                    manager = new TwsByteQueueManager();
                }
            }
        }
        return manager;
    }

    // 创建一个线程来处理队列中的字节数组
    private void startProcessingThread() {
        consumer = executorService.submit(this::processQueue);
    }

    private void processQueue() {
        // isRunning is checked only between items. A loop blocked in take() after a stop frame
        // returns when the stop frame cancels it.
        while (isRunning) {
            try {
                byte[] data = byteQueue.take(); // 阻塞获取队列中的数据
                processData(data); // 处理数据
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // 处理中断异常
                break;
            }
        }
    }

    // 处理数据的方法，用户可以在这里添加自己的逻辑
    protected void processData(byte[] data) {

        TwsDataProcessor.getInstance().processing(data);

    }

    // 添加数据到队列
    public void addToQueue(Device device, byte[] data) {

        if (data == null) {
            return;
        }

        // Control frames are matched on the whole array's hex, so they must be exactly these three
        // bytes; a longer array beginning with AB0166 is queued as audio.
        String hexString = ConvertUtils.bytes2HexString(data);

        // 开始拾音控制帧
        if (hexString.equals("AB0166")) {
            isRunning = true;
            byteQueue.clear();

            startProcessingThread(); // 启动处理线程

            TwsDataProcessor.getInstance().start(device);


            return;
        }


        // 停止拾音控制帧
        if (hexString.equals("AB0066")) {

            isRunning = false;
            if (consumer != null) {
                consumer.cancel(true);
            }
            byteQueue.clear();

            TwsDataProcessor.getInstance().end(device);

            return;
        }


        //其他数据放入队列
        byteQueue.offer(data);

    }

    // 获取当前队列大小
    public int getQueueSize() {
        return byteQueue.size();
    }

    // 检查队列是否为空
    public boolean isQueueEmpty() {
        return byteQueue.isEmpty();
    }

    // 清空队列
    public void clearQueue() {
        byteQueue.clear();
    }

    // 停止线程
    public void shutdown() {
        isRunning = false; // 停止处理线程
        // After shutdown the executor rejects new tasks, so a later start frame's submit throws
        // RejectedExecutionException.
        executorService.shutdown(); // 关闭线程池
    }
}
