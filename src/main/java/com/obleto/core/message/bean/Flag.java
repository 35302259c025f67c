/*
 * Frame markers for streamed data, namely start, doing and end, plus an empty NULL; kept only in
 * source.
 */
package com.obleto.core.message.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Flag {
    /**
     * flag：数据标识：start—开始（数据的第一帧）、doing—进行中（数据的中间帧）、end—结束（数据的最后一帧）
     */
    String NULL = "";
    String START = "start";
    String DOING = "doing";
    String END = "end";
}
