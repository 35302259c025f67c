/*
 * Serializable holder for one transcript entry: source text and translation, language names and
 * ids, and timing fields. The detail fragment parses each entry from a JSON string, then
 * overwrites startTime and startTimeMsg so each entry begins where the previous one ended. It also
 * flips active to mark the one entry that playback is currently in. toString prints every field
 * except isLast.
 */
package com.obleto.speak.ui.base.relax.bean;

import java.io.Serializable;

public class RelaxBean implements Serializable {
    public int type;
    public String seq;
    public String text;
    public String toText;
    public int langId;
    public String languageTo;
    public int languageFromId;
    public String languageFrom;
    public String asrSid;

    public String time;
    public boolean playIng;
    /**
     * Set by the detail fragment to "from⇆to" only when both languageFrom and languageTo are
     * non-empty, so it stays null otherwise.
     */
    public String showLanguage;
    /**
     * Replaced on load by the previous entry's endTime (0 for the first entry). It then serves as
     * the seek target on tap and as the lower bound when matching playback progress.
     */
    public long startTime;
    /**
     * Read once per entry as the start of the next entry; the loader leaves it unchanged.
     */
    public long endTime;

    public long recognizeEndTime;
    public long recognizeStartTime;
    public long duration;
    public long offset;
    /**
     * Text form of startTime, produced by TimeUtils.formatDuration after startTime is rewritten.
     */
    public String startTimeMsg;
    public boolean isLast;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getToText() {
        return toText;
    }
    public void setToText(String toText) {
        this.toText = toText;
    }
    public String getSeq() {
        return seq;
    }
    public void setSeq(String seq) {
        this.seq = seq;
    }
    public String getLanguageTo() {
        return languageTo;
    }
    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }
    public int getLanguageFromId() {
        return languageFromId;
    }
    public void setLanguageFromId(int languageFromId) {
        this.languageFromId = languageFromId;
    }
    public String getLanguageFrom() {
        return languageFrom;
    }
    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }

    /**
     * At most one entry has this set at a time in the detail screen: moveToItem clears the
     * previous one before setting the new one, and playback finish clears it.
     */
    public boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStartTimeMsg() {
        return startTimeMsg;
    }

    public void setStartTimeMsg(String startTimeMsg) {
        this.startTimeMsg = startTimeMsg;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "RelaxBean{" +
                "text='" + text + '\'' +
                ", toText='" + toText + '\'' +
                ", seq='" + seq + '\'' +
                ", langId=" + langId +
                ", languageTo='" + languageTo + '\'' +
                ", languageFromId=" + languageFromId +
                ", languageFrom='" + languageFrom + '\'' +
                ", asrSid='" + asrSid + '\'' +
                ", type=" + type +
                ", time=" + time +
                ", playIng=" + playIng +
                ", showLanguage='" + showLanguage + '\'' +
                ", recognizeEndTime=" + recognizeEndTime +
                ", recognizeStartTime=" + recognizeStartTime +
                ", duration=" + duration +
                ", offset=" + offset +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startTimeMsg='" + startTimeMsg + '\'' +
                ", active=" + active +
                '}';
    }
}
