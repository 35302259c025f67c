/*
 * String constants for a body's step field, one per processing stage (ASR, TT, TTS), plus an empty
 * NULL.
 */
package com.obleto.core.message.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Step {
    /**
     * step：表示大模型Agent的处理状态（ASR—语音识别、TT—文本翻译、TTS—语音合成），例如，Agent 返回的是语音识别结果，step 将设置为 "ASR"。
     */
    String NULL = "";
    String ASR = "ASR";
    String TT = "TT";
    String TTS = "TTS";
}
