/*
 * Holds one transcribed line with language ids, speaker, text, translation and a string timestamp,
 * and caches that timestamp in milliseconds on first use.
 */
package com.obleto.speak.common.bean;

import com.obleto.base.utils.YJDateUtils;

import java.io.Serializable;

public class TranscriptionItem implements Serializable {
    public int fromId;
    public int toId;
    public String content;
    public String speakerLabel;
    public String timestamp;
    public String translate;
    public String seq;
    public boolean isLast;
    // 毫秒级时间戳（内部使用，用于精确时间分组）
    private long timestampMs;

    public TranscriptionItem() {
    }
    
    public long getTimestampMs() {
        // Zero or below counts as not yet computed, so a parse result of 0 or less is parsed again
        // on every call; setTimestampMs can preset the value to skip parsing.
        if (timestampMs <= 0) {
            // 如果还没计算过，现在计算并缓存
            timestampMs = YJDateUtils.parseTimestampToMs(timestamp);
        }
        return timestampMs;
    }

    public void setTimestampMs(long timestampMs) {
        this.timestampMs = timestampMs;
    }


}
