/*
 * Finds the spoken language of each speech segment with sherpa-onnx language identification,
 * limited to the two session languages. startTime schedules a check three seconds after a segment
 * starts, and doCheck asks for one at once when speech ends; both run on one scheduler thread.
 * check stores the result in the shared langMap under the segment key and signals that key's
 * condition under the shared lock, and the stored language is what lets the consumer start sending
 * that segment. processingMap keeps a key from being checked twice while a check is pending.
 */
package com.telnevan.trans.onnx.v2;

import android.os.Build;
import android.util.Log;

import com.blankj.utilcode.util.FileIOUtils;
import com.telnevan.sherpa_onnx.slid.SlidUtils;
import com.telnevan.trans.onnx.OnnxLangUtils;
import com.k2fsa.sherpa.onnx.OfflineStream;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class RtAsrCheckLang {
  private static final String TAG = "RtAsrCheckLang";

  private final ScheduledExecutorService scheduler;
  /**
   * Key for the next timed check; it starts at 1, the number the process helper gives the first
   * segment.
   */
  private final AtomicInteger langIndex = new AtomicInteger(1);
  /**
   * Set while a timed check is armed; doCheck clears it so that the next segment start can arm
   * another.
   */
  private volatile boolean isTimeRunning = false;
  private final Lock lock;

  private final ConcurrentHashMap<Integer, BlockingQueue<byte[]>> checkMap;
  private final ConcurrentHashMap<Integer, String> langMap;
  private final ConcurrentHashMap<Integer, java.util.concurrent.locks.Condition> conditionMap;

  final String seq;
  ArrayList<String> filterLanguages = new ArrayList<>();

  private final ConcurrentHashMap<Integer, Boolean> processingMap = new ConcurrentHashMap<>();

  public RtAsrCheckLang(RtAsrSharedResources sharedResources) {
    this.checkMap = sharedResources.getCheckMap();
    this.langMap = sharedResources.getLangMap();
    this.lock = sharedResources.getLock();
    this.conditionMap = sharedResources.getConditionMap();
    this.seq = sharedResources.getSeq();
    int fromId = sharedResources.getFromId();
    int toId = sharedResources.getToId();
    scheduler = Executors.newSingleThreadScheduledExecutor();
    filterLanguages.add(OnnxLangUtils.getIsoCode(fromId));
    filterLanguages.add(OnnxLangUtils.getIsoCode(toId));
  }


  /**
   * Works on a snapshot of the audio queued so far for key i, so a timed check of a long segment
   * sees only about its first three seconds. Example: for a one-second segment, the doCheck at its
   * end is skipped because processingMap already holds the key, and the timer's check then runs on
   * the whole segment.
   */
  private void check(int i) {
    Log.d(TAG, "执行检测 key=" + i);
    Queue<byte[]> bytes = checkMap.get(i);
    if (bytes != null&& !bytes.isEmpty()) {
      byte[] bytesSum = concatenateByteArrays(bytes);
      float[] floats = byteToFloat(bytesSum);
      SpokenLanguageIdentification slid = SlidUtils.getInstance().getSlid();
      OfflineStream offlineStream = null;
      try {
        offlineStream = slid.createStream();
        // The samples are handed over as 16 kHz audio.
        offlineStream.acceptWaveform(floats, 16000);
        String lang = SlidUtils.getInstance().compute(offlineStream, filterLanguages);
        lock.lock();
        try {
          langMap.put(i, lang);
          Condition condition = conditionMap.get(i);
          if (condition != null) {
            Log.d(TAG, "检测结果 lang=" + lang + ",序号=" + i + ",执行唤醒");
            condition.signal(); // 唤醒等待的消费者线程
          }
        } finally {
          lock.unlock();
          // Once the result is stored, langMap alone keeps later checks of this key from running.
          processingMap.remove(i);
        }

      } catch (Exception e) {
        processingMap.remove(i);
        //ignore
        return;
      } finally {
        if (offlineStream != null) {
          offlineStream.release();
        }

      }


    } else {
      Log.d(TAG, "执行异常");
    }
  }

  /**
   * Copies the queue into a list first, so chunks that the audio thread adds meanwhile cannot make
   * the length sum and the copy disagree.
   */
  private byte[] concatenateByteArrays(Queue<byte[]> arrays) {
    int totalLength = 0;
    ArrayList<byte[]> snapshot = new ArrayList<>(arrays);

    for (byte[] array : snapshot) {
      totalLength += array.length;
    }
    byte[] result = new byte[totalLength];
    int currentIndex = 0;
    for (byte[] array : snapshot) {
      System.arraycopy(array, 0, result, currentIndex, array.length);
      currentIndex += array.length;
    }
    return result;
  }


  /**
   * Reads the bytes as little-endian 16-bit samples and divides by 32767. Example: bytes 0x00 0x40
   * give 16384 and about 0.5, while -32768 gives just below -1; an odd trailing byte is dropped.
   */
  public float[] byteToFloat(byte[] audioBuffer) {
    short[] shortBuffer = new short[audioBuffer.length / 2];
    ByteBuffer.wrap(audioBuffer).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shortBuffer);
    float[] floatBuffer = new float[shortBuffer.length];
    for (int i = 0; i < shortBuffer.length; i++) {
      floatBuffer[i] = shortBuffer[i] / 32767.0f;
    }
    return floatBuffer;
  }

  //开始定时
  public void startTime() {
    // Arms a timer only if none is pending, so repeated starts before a doCheck create a single
    // check.
    lock.lock();
    try {
      if (!isTimeRunning) {
        isTimeRunning = true;
        int i = langIndex.getAndIncrement();
        processingMap.put(i, true);
        Log.d(TAG, "计时器创建");
        scheduler.schedule(() -> {
          check(i); // 调用 check 方法
        }, 3, TimeUnit.SECONDS);
      }
    } finally {
      lock.unlock();
    }
  }

  //立即执行检测
  public void doCheck(int index) {
    lock.lock();
    try {
      // Skips keys that already have a language or a queued check.
      if (!langMap.containsKey(index) && !processingMap.containsKey(index)) {
        Log.d(TAG, "立即执行检测 key=" + index);
        processingMap.put(index, true);
        scheduler.submit(() -> {
          check(index); // 调用 check 方法
        });
      }
      //检测结束
      isTimeRunning = false;
    } finally {
      lock.unlock();
    }
  }

  /**
   * Appends data to a file under the relative directory sdcard; errors are only logged.
   */
  void write(byte[] data, String fileName) {
    try {
      FileIOUtils.writeFileFromBytesByStream(new File("sdcard", fileName), data, true);
    } catch (Exception e) {
      Log.d(TAG, "Error writing file: " + e.getMessage());
    }
  }

  /**
   * shutdownNow drops a pending timed check and interrupts a running one, and the scheduler cannot
   * be reused, so a new session needs a new instance.
   */
  public void stop() {
    scheduler.shutdownNow();
    langIndex.set(0);
    processingMap.clear();
  }
}
