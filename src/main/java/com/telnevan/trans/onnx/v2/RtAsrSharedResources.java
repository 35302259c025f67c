/*
 * Holds the state that one session's VAD callbacks, language checker and consumer share, with
 * every map keyed by segment number. queueMap holds audio waiting for delivery and checkMap the
 * same audio for language detection. langMap receives the detected code, conditionMap marks the
 * open segments with a condition on the shared lock, and completionFlags records that speech in a
 * segment ended. Each init makes a new instance, so nothing carries over between sessions.
 */
package com.telnevan.trans.onnx.v2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RtAsrSharedResources {
  /**
   * Guards language results, timer arming and session teardown; each segment's condition is
   * created from it.
   */
  private final ReentrantLock lock;
  private final ConcurrentHashMap<Integer, BlockingQueue<byte[]>> queueMap;
  private final ConcurrentHashMap<Integer, BlockingQueue<byte[]>> checkMap;
  private final ConcurrentHashMap<Integer, String> langMap;
  private final ConcurrentHashMap<Integer, Condition> conditionMap;
  private final ConcurrentHashMap<Integer, AtomicBoolean> completionFlags;
  private final String seq;
  private final int fromId;
  private final int toId;

  public RtAsrSharedResources(String tag, int fromId, int toId) {
    this.lock = new ReentrantLock();
    this.queueMap = new ConcurrentHashMap<>();
    this.checkMap = new ConcurrentHashMap<>();
    this.langMap = new ConcurrentHashMap<>();
    this.conditionMap = new ConcurrentHashMap<>();
    this.completionFlags = new ConcurrentHashMap<>();
    this.seq = tag;
    this.fromId = fromId;
    this.toId = toId;
  }

  public ReentrantLock getLock() {
    return lock;
  }

  public ConcurrentHashMap<Integer, BlockingQueue<byte[]>> getQueueMap() {
    return queueMap;
  }

  public ConcurrentHashMap<Integer, String> getLangMap() {
    return langMap;
  }

  public ConcurrentHashMap<Integer, Condition> getConditionMap() {
    return conditionMap;
  }


  public ConcurrentHashMap<Integer, BlockingQueue<byte[]>> getCheckMap() {
    return checkMap;
  }

  public ConcurrentHashMap<Integer, AtomicBoolean> getCompletionFlags() {
    return completionFlags;
  }

  public int getFromId() {
    return fromId;
  }

  public int getToId() {
    return toId;
  }

  public String getSeq() {
    return seq;
  }
}
