/*
 * String constants for a message body's action field; SOURCE retention drops the annotation at
 * compile time, leaving only the constant values.
 */
package com.obleto.core.message.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Action {
    String NULL = "";
    /**
     * action：翻译动作（AT—实时翻译、ATS—速记翻译、ASR—语音识别、TT—文本翻译、TTS—语音合成）
     */
    String TRANS_AT = "AT";
    String TRANS_ATS = "ATS";
    String TRANS_ASR = "ASR";
    String TRANS_TT = "TT";
    String TRANS_TTS = "TTS";
    String TRANS_RASR= "RASR";
    String TRANS_SATS= "SATS";
}
