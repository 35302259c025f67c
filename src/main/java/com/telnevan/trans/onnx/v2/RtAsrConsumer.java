/*
 * Runs on a pool thread and delivers each speech segment's audio to the app callback once its
 * language is known. The keys of conditionMap serve as the list of open segments. Each pass picks
 * the first open segment in iteration order that has an entry in langMap, drains its queue and
 * passes each chunk with the language id. A segment stays open until its completion flag is set
 * and its queue is empty, so audio that arrives later goes out on a later pass.
 */
package com.telnevan.trans.onnx.v2;

import android.os.Build;
import android.util.Log;

import com.telnevan.trans.onnx.OnnxLangUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RtAsrConsumer implements Runnable {
  private final static String TAG = "RtAsrConsumer";

  private final ConcurrentHashMap<Integer, BlockingQueue<byte[]>> queueMap;
  private final ConcurrentHashMap<Integer, String> langMap;
  private final ConcurrentHashMap<Integer, java.util.concurrent.locks.Condition> conditionMap;
  /**
   * Set to true by the process helper when speech in a segment ends.
   */
  private final ConcurrentHashMap<Integer, AtomicBoolean> completionFlags;
  private final Lock queueLock;
  private volatile boolean running = true; // 控制线程的运行状态

  private OnnxRtAsrHelper2.Callback callback;

  public RtAsrConsumer(RtAsrSharedResources sharedResources) {

    this.queueMap = sharedResources.getQueueMap();
    this.langMap = sharedResources.getLangMap();
    this.conditionMap = sharedResources.getConditionMap();
    // Private to this consumer; it orders run's passes against stop and does not guard the shared
    // maps.
    this.queueLock = new ReentrantLock();
    this.completionFlags = sharedResources.getCompletionFlags();
  }

  public void setCallback(OnnxRtAsrHelper2.Callback callback) {
    this.callback = callback;
  }

  @Override
  public void run() {
    // Polls without waiting. After stop it keeps looping while a segment with a language is left.
    while (running || !conditionMap.isEmpty()) { // 运行直到停止且队列为空
      queueLock.lock();
      try {
        if (!conditionMap.isEmpty()) {
          // 查找第一个已检测出语言的 key
          Iterator<Integer> iterator = conditionMap.keySet().iterator();
          Integer firstKey = null;
          while (iterator.hasNext()) {
            Integer key = iterator.next();
            // Segments without a language are passed over, so a later segment whose check finished
            // first can be sent before an earlier one.
            if (langMap.containsKey(key)) {
              firstKey = key;
              break;
            }
          }

          // Once stopped, segments still waiting on detection are never sent.
          if (firstKey == null && !running) {
            break;
          }
          if (firstKey != null) {
            BlockingQueue<byte[]> queue = queueMap.get(firstKey);
            if (queue != null) {
              String lang = langMap.get(firstKey);
              Log.d(TAG, "queueMap...发送数据>" + queueMap.size() + "_" + lang);

              if (callback != null && lang != null) {
                //开始处理队列中的消息
                List<byte[]> batch = new ArrayList<>();
                // drainTo takes every chunk queued at this moment; chunks put afterwards wait for
                // the next pass.
                queue.drainTo(batch);
                Log.d(TAG, "queueMap...发送数据>" + batch.size());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                  batch.forEach(data -> {
                    callback.doing(OnnxLangUtils.getLang(lang), data);
                    try {
                      // Paces delivery at one chunk per 30 ms while queueLock is held, so a batch
                      // of 100 chunks keeps stop waiting for at least 3 s.
                      Thread.sleep(30);
                    } catch (InterruptedException e) {
                      Thread.currentThread().interrupt();
                    }
                  });
                }
              }
            }
            AtomicBoolean complete = completionFlags.get(firstKey);
            // A segment is retired only when speech ended and its queue is empty; removing it lets
            // the next segment be picked. After stop it is retired once its queued audio went out.
            if (!running) {
              conditionMap.remove(firstKey);
            } else if (complete != null && complete.get()) {
              BlockingQueue<byte[]> streamStatusQueue = queueMap.get(firstKey);
              if (streamStatusQueue != null && streamStatusQueue.isEmpty()) {
                conditionMap.remove(firstKey);
                Log.d(TAG, "key=" + firstKey + " 的队列，任务完成");
              } else {
                Log.d(TAG, "key=" + firstKey + " 的队列，任务未完成");
              }

            } else {
              Log.d(TAG, "key=" + firstKey + " 的队列，任务未完成");
            }
          }
        }
      } finally {
        queueLock.unlock();
      }
    }
    Log.d(TAG, "线程解除");
  }

  /**
   * Clearing running first lets run flush and retire the segments that have a language, then exit.
   */
  public void stop() {
    running = false;
    queueLock.lock();
    try {
      // 唤醒所有等待的 condition
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        conditionMap.values().forEach(java.util.concurrent.locks.Condition::signalAll);
      }
    } finally {
      queueLock.unlock();
    }
  }
}
