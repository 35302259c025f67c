package com.telnevan.trans.online;

/**
 * Receives each chunk of compressed audio with a flag telling whether voice is present.
 */
public interface OnVolumeListener {
    /**
     * 音量变更回调
     *
     * @param isVoice 是否有声音
     * @param data    压缩数据
     */
    void callback(boolean isVoice, byte[] data);
}
