/*
 * Owns one transcription session and wires the stages together. init builds fresh shared
 * resources, a language checker and a consumer, and starts the consumer on a two-thread pool.
 * process sends each chunk to the VAD singleton. The VAD callback that setCallback installs
 * numbers the segments, starts language timing, and copies audio into both the delivery queue and
 * the check queue of the current segment. stop tears the session down and calls the app callback's
 * end; without a prior setCallback, VAD events never reach the queues.
 */
package com.telnevan.trans.onnx.v2;

import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * onnx 离线推理进行实时转写
 */
class RtAsrProcessHelper {
  private final String TAG = "RtAsrProcessHelper";
  private volatile static RtAsrProcessHelper helper;

  private RtAsrSharedResources rtAsrResources;

  private RtAsrConsumer rtAsrConsumer;
  private RtAsrCheckLang rtAsrCheckLang;
  /**
   * Current segment number: 0 before the first start, incremented at each VAD start so segments
   * are keyed 1, 2, 3 and so on, and reset by stop.
   */
  private final AtomicInteger indexTag = new AtomicInteger(0);
  String seq;
  private OnnxRtAsrHelper2.Callback callback;
  /**
   * Threads for the consumer; stop shuts the pool down and nulls it, and init then creates a new
   * one.
   */
  private ExecutorService executor=Executors.newFixedThreadPool(2);

  RtAsrProcessHelper() {
  }

  public static RtAsrProcessHelper getInstance() {
    if (helper == null) {
      synchronized (RtAsrProcessHelper.class) {
        //检查实例是否存在，不存在创建
        if (helper == null) {
          helper = new RtAsrProcessHelper();
        }
      }
    }
    return helper;
  }

  public void init(int fromId, int toId, String tag) {
    this.seq = tag;
    OnnxVadCut2.getInstance().init();
    RtAsrSharedResources oldResources = rtAsrResources;
    // A previous session is stopped under its own lock before its resources are replaced, so its
    // consumer winds down on the old maps.
    if (oldResources != null && (rtAsrConsumer != null || rtAsrCheckLang != null)) {
      oldResources.getLock().lock();
      try {
        if (rtAsrConsumer != null) {
          rtAsrConsumer.stop();
          rtAsrConsumer = null;
        }
        if (rtAsrCheckLang != null) {
          rtAsrCheckLang.stop();
          rtAsrCheckLang = null;
        }
      } finally {
        oldResources.getLock().unlock();
      }
    }
    rtAsrResources = new RtAsrSharedResources(tag, fromId, toId);
    if (rtAsrCheckLang == null) {
      rtAsrCheckLang = new RtAsrCheckLang(rtAsrResources);
    }
    if (rtAsrConsumer == null) {
      rtAsrConsumer = new RtAsrConsumer(rtAsrResources);
      rtAsrConsumer.setCallback(callback);
    }
    if (executor == null) {
      executor=Executors.newFixedThreadPool(2);
    }

    executor.submit(rtAsrConsumer);

  }

  public void process(byte[] data) {
    // The chunk is copied so the caller can reuse its buffer.
    OnnxVadCut2.getInstance().process(Arrays.copyOf(data, data.length));
  }

  /**
   * Appends data under the relative directory sdcard, ignoring any error.
   */
  void write(byte[] data, String fileName) {
    try {
      FileIOUtils.writeFileFromBytesByStream(new File("sdcard", fileName), data, true);
    } catch (Exception e) {
    }
  }

  public void setCallback(OnnxRtAsrHelper2.Callback callback) {
    this.callback = callback;
    if (rtAsrConsumer != null) {
      rtAsrConsumer.setCallback(callback);
    }

    OnnxVadCut2.getInstance().setCallback(new OnnxVadCut2.Callback() {
      @Override
      public void start() {
        // A new segment key is taken before the condition and flag below are registered under it.
        indexTag.getAndIncrement();
        LogUtils.dTag("RtAsrProcessHelper", "=start=" + indexTag.get());
        if (rtAsrCheckLang != null) {
          rtAsrCheckLang.startTime();
        }
        if(rtAsrResources!=null){
          // Registering the condition makes the segment visible to the consumer, which walks the
          // conditionMap keys, and the false flag keeps the segment open until end.
          rtAsrResources.getConditionMap().computeIfAbsent(indexTag.get(), k -> rtAsrResources.getLock().newCondition());
          rtAsrResources.getCompletionFlags().put(indexTag.get(),new AtomicBoolean(false));
        }
      }

      @Override
      public void doing(byte[] data) {
        try {
          if(rtAsrResources!=null){
            // 使用 computeIfAbsent 确保每个序列都有一个对应的队列
            BlockingQueue<byte[]> queue = rtAsrResources.getQueueMap().computeIfAbsent(indexTag.get(), k -> new LinkedBlockingQueue<>());
            // Each chunk goes both into the queue the consumer drains and into the queue that
            // language checks read, so draining for delivery leaves the check audio intact.
            queue.put(Arrays.copyOf(data, data.length)); // 将音频数据放入队列
            rtAsrResources.getCheckMap().computeIfAbsent(indexTag.get(), k -> new LinkedBlockingQueue<>()).put(Arrays.copyOf(data, data.length)); // 放入检查队列
          }

        } catch (InterruptedException e) {
          Thread.currentThread().interrupt(); // 恢复中断状态
          Log.d("RtAsrProcessHelper","Error adding audio data to queue: " + e.getMessage());
        }

      }

      @Override
      public void emptyDoing(byte[] data) {
      }

      @Override
      public void end() {
        LogUtils.dTag("RtAsrProcessHelper", "=end=" + indexTag.get());

        if(rtAsrCheckLang!=null){
          // Asks for an immediate check, then marks the segment complete; the consumer retires it
          // only once this flag is true and its queue is empty.
          rtAsrCheckLang.doCheck(indexTag.get());
        }
        if(rtAsrResources!=null){
          rtAsrResources.getCompletionFlags().put(indexTag.get(),new AtomicBoolean(true));
        }
      }
    });
  }

  public void stop() {
    // Requires init to have run, since rtAsrResources is read here without a null check.
    rtAsrResources.getLock().lock();
    try {
      //停止消费者线程
      if (rtAsrConsumer != null) {
        rtAsrConsumer.stop();
        rtAsrConsumer=null;
      }
      //停止检测语言
      if (rtAsrCheckLang != null) {
        rtAsrCheckLang.stop();
        rtAsrCheckLang=null;
      }
      indexTag.set(0);
      //停止线程池
      executor.shutdown();
      executor=null;
      if (callback != null) {
        callback.end();
      }
    } catch (Exception e) {
      Log.e(TAG, "Error while stopping: " + e.getMessage(), e);
    } finally {
      rtAsrResources.getLock().unlock();
    }
  }

}
