/*
 * Serializable holder for one outgoing utterance's fromId, userName, asrSid and fromText, which
 * starts empty.
 */
package com.obleto.volcengine.bean;

import java.io.Serializable;

public class RTSSendMsg implements Serializable {

    public int fromId;// 用于去识别翻译+字幕的语言id
    public String userName;
    public String fromText = "";
    public String asrSid;
}
