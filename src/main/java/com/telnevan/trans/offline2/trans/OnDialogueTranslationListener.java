package com.telnevan.trans.offline2.trans;

/**
 * 双向实时对话模式回调接口
 */
public interface OnDialogueTranslationListener {

    /**
     * ASR 完成后回调，供展示原文
     *
     * @param isSimp         简繁体标记
     * @param sessionId      会话 ID
     * @param speaker        说话方
     * @param asrResult      ASR 识别原文
     * @param isEngTrans     翻译类型标记
     * @param translateText  原文文本
     * @param language       原文语言代码
     * @param targetLanguage 目标语言代码
     * @param audioUrl       音频地址
     */
    void onAsrFinal(boolean isSimp, String sessionId, String speaker,
                    String asrResult, int isEngTrans, String translateText,
                    String language, String targetLanguage, String audioUrl);

    /**
     * 翻译完成回调，供调用方展示翻译结果
     *
     * @param sessionId  会话 ID
     * @param speaker    说话方
     * @param oriText    原文文本
     * @param isEngTrans 翻译类型标记
     * @param oriLan     原文语言代码
     * @param transLan   翻译目标语言代码
     * @param text       翻译后文本
     */
    void onTranslationFinal(String sessionId, String speaker, String oriText, int isEngTrans,
                            String oriLan, String transLan, String text);

    /**
     * TTS 语音就绪
     *
     * @param sessionId  会话 ID
     * @param speaker    说话方
     * @param oriText    原文文本
     * @param isEngTrans 翻译类型标记
     * @param oriLan     原文语言代码
     * @param trLan      翻译目标语言代码
     */
    void onTtsReady(String sessionId, String speaker, String oriText, int isEngTrans,
                    String oriLan, String trLan);

    /**
     * 会话内某条消息处理完成
     *
     * @param sessionId 会话 ID
     * @param speaker   说话方
     * @param text      完成的文本
     */
    void onCompleted(String sessionId, String speaker, String text);

    /**
     * 全部处理完成
     *
     * @param oriText 原文文本
     */
    void onAllCompleted(String sessionId, String speaker, String oriText);

    /**
     * 处理过程中发生错误
     *
     * @param sessionId 会话 ID
     * @param speaker   说话方
     * @param stage     错误所处阶段
     * @param message   错误信息
     */
    void onError(String sessionId, String speaker, String stage, String message);

    /**
     * 跳过播放
     *
     * @param sessionId  会话 ID
     * @param speaker    说话方
     * @param oriText    原文文本
     * @param isEngTrans 翻译类型标记
     * @param oriLan     原文语言代码
     * @param trLan      翻译目标语言代码
     */
    default void onTtsSkipped(String sessionId, String speaker, String oriText, int isEngTrans,
                              String oriLan, String trLan) {
    }
}
