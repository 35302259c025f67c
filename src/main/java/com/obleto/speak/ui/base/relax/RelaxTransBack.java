/*
 * Callback interface through which translation logic reports to the UI: entries added to the
 * source or target lists or removed by id, status flags, raw volume bytes and text for playback.
 */
package com.obleto.speak.ui.base.relax;

import com.obleto.speak.ui.base.relax.bean.RelaxBean;

public interface RelaxTransBack {

    //渲染数据与UI
    void addFromData(RelaxBean bean);

    void addToData(RelaxBean bean);

    void removeData(String id);

    void showTips(boolean show);

    void running(boolean running);

    void isPause(boolean show);

    void asrTimeOut();

    void byteVolume(byte[] data);

    void showCWave(boolean show);

    void playRelaxBean(String txt, boolean isFinish);

    void playRelaxStopBean(String txt);

    void playRelaxStopBean();
}
