/*
 * Serializable model for one message line: its text, sequence id, time, speaker and position, plus
 * display flags for translation, playback, the earphone icon and its place in the list. All fields
 * are public and are set directly.
 */
package com.obleto.speak.ui.base.simultaneous.bean;

import java.io.Serializable;

public class SimultaneousBean  implements Serializable {
    public int langId;
    //是否是父控件最后一个
    public boolean isLast;
    //当前数据是否为最后一条
    public boolean isLastPosition = true;
    public String seq;
    public String text;
    public int position;
    public long msgTime;
    //是否断层
    public boolean isDiscon=false;
    public String speakerId;//声纹id
    public boolean isTrans;//展示翻译
    public boolean playIng;//是否播放
    public boolean openEarphone;//是否展示 大耳机图标

    @Override
    public String toString() {
        return "SimultaneousBean{" +
                "langId=" + langId +
                ", isLast=" + isLast +
                ", seq='" + seq + '\'' +
                ", text='" + text + '\'' +
                ", position=" + position +
                ", msgTime=" + msgTime +
                ", isDiscon=" + isDiscon +
                ", speakerId='" + speakerId + '\'' +
                ", isTrans=" + isTrans +
                ", playIng=" + playIng +
                ", openEarphone=" + openEarphone +
                '}';
    }
}
