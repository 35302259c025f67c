package com.telnevan.trans.offline2.trans;

/**
 * 多轮对话模式专用音频回调接口。
 */
public interface OnDialogueAudioListener {

    /**
     * 对话模式下，收到翻译后 TTS 语音的音频数据。
     *
     * @param pcmData 音频字节数组
     */
    void onAudioData(byte[] pcmData);
}
