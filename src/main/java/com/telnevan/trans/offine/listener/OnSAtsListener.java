/*
 * Callback contract for simultaneous interpretation: recognized source text, translated text and
 * MP3 results arrive as SAtsBean.Result, and only onMp3 returns a boolean to its caller.
 */
package com.telnevan.trans.offine.listener;

import com.telnevan.trans.online.SAtsBean;

/**
 * 同声传译回调
 */
public interface OnSAtsListener {
    /**
     * 识别出原始文本
     */
    void onText(SAtsBean.Result result);

    /**
     * 返回mp3文件
     * @param result
     */
    boolean onMp3(SAtsBean.Result result);

    /**
     * 识别出翻译文本
     */
    void onTrans(SAtsBean.Result result);

    //===============================通用===================================

    default void onText() {
    }

    /**
     * Errors carry a numeric code and a trace id along with the message.
     */
    void onError(int code, String traceId, String message);
    void onComplete(String file);
}
