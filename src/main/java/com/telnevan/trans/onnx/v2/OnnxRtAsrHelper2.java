/*
 * Singleton front end for live offline transcription: start resets the shared processing pipeline
 * with the two language ids and tag, hands it the stored callback and then calls callback.start.
 * addData pushes each audio chunk into voice detection, and end stops the pipeline; setCallback
 * reaches a session only if it is called before start.
 */
package com.telnevan.trans.onnx.v2;

/**
 * onnx 离线推理进行实时转写
 */
public final class OnnxRtAsrHelper2 {
  private final String TAG = "OnnxRtAsrHelper";
  private volatile static OnnxRtAsrHelper2 helper;
  private Callback callback;

  private OnnxRtAsrHelper2() {
  }

  public static OnnxRtAsrHelper2 getInstance() {
    if (helper == null) {
      synchronized (OnnxRtAsrHelper2.class) {
        //检查实例是否存在，不存在创建
        if (helper == null) {
          helper = new OnnxRtAsrHelper2();
        }
      }
    }
    return helper;
  }

  public void start(int fromId, int toId, String seq) {
    RtAsrProcessHelper.getInstance().init(fromId, toId, seq);
    RtAsrProcessHelper.getInstance().setCallback(callback);
    if (callback != null) {
      callback.start();
    }
  }

  public void addData(byte[] data) {
    RtAsrProcessHelper.getInstance().process(data);
  }

  public void end() {
    RtAsrProcessHelper.getInstance().stop();
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  public interface Callback {
    void start();

    /**
     * Called from the consumer thread with the int that OnnxLangUtils.getLang returns for the
     * segment's detected language, plus one raw audio chunk.
     */
    void doing(int lang, byte[] data);

    void end();
  }

}
