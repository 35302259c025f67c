package com.telnevan.trans.offine.listener;

/**
 * 语音合成监听
 */
public interface OnSAtsMp3Listener {
    /**
     * 返回mp3文件
     */
    void onMp3(String format, String outputPath);
}
