/*
 * Splits a stream of audio chunks into speech segments with a four-state machine driven by
 * VadUtils, and forwards the audio to one callback as start, doing and end. Up to 12 recent chunks
 * are buffered so that a segment begins with the audio just before speech was detected. The state
 * is kept across calls, so chunks must be fed to process in order, and init resets the state for a
 * new session.
 */
package com.telnevan.trans.onnx.v2;

import com.telnevan.sherpa_onnx.vad.VadUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class OnnxVadCut2 {
  private volatile static OnnxVadCut2 onnxVadCut;
  private final AtomicInteger vadType = new AtomicInteger(0);
  private Callback callback;
  private final Queue<byte[]> audioHeadQueue = new ConcurrentLinkedQueue<>();
  /**
   * Size of the pre-roll buffer, counting the current chunk, so a segment start flushes at most 11
   * earlier chunks plus the one that triggered it.
   */
  final int headSize = 12;

  private OnnxVadCut2() {
  }

  public static OnnxVadCut2 getInstance() {
    if (onnxVadCut == null) {
      synchronized (OnnxVadCut2.class) {
        //检查实例是否存在，不存在创建
        if (onnxVadCut == null) {
          onnxVadCut = new OnnxVadCut2();
        }
      }
    }
    return onnxVadCut;
  }


  /**
   * Returns the new state: 0 silence, 1 speech just began, 2 speech going on, 3 first silent chunk
   * after speech. The chunk is queued before detection, so both onVadBegin and onVadEnd flush it
   * along with the buffered audio.
   */
  public int process(byte[] data) {
    if (audioHeadQueue.size() >= headSize) {
      audioHeadQueue.poll();
    }
    audioHeadQueue.add(data);
    boolean isSpeechDetected = VadUtils.getInstance().isSpeechDetected(data);
    updateVadStatus(isSpeechDetected);
    if (vadType.get() == 1) {
      onVadBegin();
    }
    if (vadType.get() == 2) {
      // The buffer then holds only this chunk, and clearing it before sending keeps a later flush
      // from sending it again.
      audioHeadQueue.clear();
      onVadDoing(data);
    }
    if (vadType.get() == 3) {
      onVadEnd();
    }
    return vadType.get();
  }

  void onVadBegin() {
    if (callback != null) {
      callback.start();
    }
    while (!audioHeadQueue.isEmpty()) {
      byte[] poll = audioHeadQueue.poll();
      onVadDoing(poll);
    }
  }

  void onVadDoing(byte[] data) {
    if (data == null) {
      return;
    }
    if (callback != null) {
      callback.doing(data);
    }
  }

  void onVadEnd() {
    while (!audioHeadQueue.isEmpty()) {
      byte[] poll = audioHeadQueue.poll();
      onVadDoing(poll);
    }
    if (callback != null) {
      callback.end();
    }
  }

  /**
   * Example: speech, speech, silence, silence gives 1, 2, 3, 0, while speech during state 3
   * returns to 1, so a one-chunk pause opens a new segment. Silence in state 0 or 1 and speech in
   * state 2 leave the state unchanged.
   */
  private void updateVadStatus(boolean isSpeechDetected) {
    if (isSpeechDetected) {
      if (vadType.get() == 1) {
        vadType.set(2);
      } else if (vadType.get() == 0 || vadType.get() == 3) {
        //开始
        vadType.set(1);
      }
    } else {
      if (vadType.get() == 2) {
        //开始结束判断
        vadType.set(3);
      } else if (vadType.get() == 3) {
        //结束
        vadType.set(0);
      }
    }
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public void init() {
    vadType.set(0);
  }


  public interface Callback {
    void start();

    void doing(byte[] data);

    void emptyDoing(byte[] data);

    void end();
  }
}
