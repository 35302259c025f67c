/*
 * Serializable message body that serves both directions: request fields such as action, from, to,
 * flag, seq and data sit beside the reply fields code, msg and isLast. The Action, Flag, Step and
 * YAudioFormat constant sets supply values for the matching string fields, but nothing here checks
 * them. Callers either fill fields one by one after the empty constructor or pass the request
 * fields to the full constructor.
 */
package com.obleto.core.message.bean;

import java.io.Serializable;

public class MessageBodyBean implements Serializable {

    /**
     * API动作类型，例如 "AT","ATS","TT","TTS","ASR","RASR","SATS"
     */
    public String action;

    /**
     * 源语言，将原始内容从这种语言转换。
     */
    public int from;
    /**
     * 目标语言，将原始内容转换为这种语言。
     */
    public int to;

    /**
     * 数据标识。
     */
    public String flag;



    /**
     * 序号，需要保证自增唯一，推荐使用时间戳。
     */
    public String seq;

    /**
     * 需要传送的数据，其内容示例如下：
     * 示例-文字：“今天的天气狠不错呀~”
     * 示例-PCM: 二进制流
     * 如果是流式数据一帧帧的传递方式，则data的内容为二进制流。
     * 如果不是流式，可将完整的数据转换为 base64 格式的字符串后传送。
     */
    public String data;

    /**
     * 语音识别的音频格式。
     */
    public String asrFormat;
    /**
     * 语音合成的音频格式。
     */
    public String ttsFormat;

    /**
     * step：表示大模型Agent的处理状态（ASR—语音识别、TT—文本翻译、TTS—语音合成），例如，Agent 返回的是语音识别结果，step 将设置为 "ASR"。
     */
    public String step;

    /**
     * returnDataType：定义Agent返回数据的展示形式，目前支持 "url" 或 "data"（完整的base64数据内容）。
     */
    public String returnDataType;

    /**
     * 是否使用数字人。
     * 当 action 为 
     * AT 或 ATS：dc 从 config 对象中迁移至 body 中
     * TTS或字段为空时：优先使用 request.body.dc, request.dc, 若都为空则不使用数字人播报。
     * ASR、TT：忽略该字段
     */
    public boolean dc;

    /**
     * 实时返回的消息体是否为二进制类型
     */
    public boolean binary;

    /**
     * 服务端返回的通用响应码
     */
    public int code;

    /**
     * 服务端返回的响应描述。
     */
    public String msg;

    /**
     * 该字段代表了结果是否代表最后一条
     */
    public boolean isLast;

    /**
     * Leaves every reference null, every int zero and every boolean false, for field-by-field
     * filling.
     */
    public MessageBodyBean() {
    }

    /**
     * Sets the eleven request-side fields; binary, code, msg and isLast are not parameters and
     * keep their defaults of false, 0, null and false.
     */
    public MessageBodyBean(String action,
                           int from,
                           int to,
                           String flag,
                           String seq,
                           String data,
                           String asrFormat,
                           String ttsFormat,
                           String step,
                           String returnDataType,
                           boolean dc) {
        this.action = action;
        this.from = from;
        this.to = to;
        this.flag = flag;
        this.seq = seq;
        this.data = data;

        this.asrFormat = asrFormat;
        this.ttsFormat = ttsFormat;
        this.step = step;
        this.returnDataType = returnDataType;

        this.dc = dc;
    }

    /**
     * The text is tagged SendBodyBean and lists every field except binary and code; data is
     * printed whole, so a base64 payload can make this string very long.
     */
    @Override
    public String toString() {
        return "SendBodyBean{" +
                "action='" + action + '\'' +
                ", from=" + from +
                ", to=" + to +
                ", flag='" + flag + '\'' +
                ", seq='" + seq + '\'' +
                ", data='" + data + '\'' +
                ", asrFormat='" + asrFormat + '\'' +
                ", ttsFormat='" + ttsFormat + '\'' +
                ", step='" + step + '\'' +
                ", returnDataType='" + returnDataType + '\'' +
                ", dc=" + dc +
                ", isLast=" + isLast +
                ", msg='" + msg + '\'' +
                '}';
    }
}
