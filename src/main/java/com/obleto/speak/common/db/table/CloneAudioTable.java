/*
 * Serializable record of one cloned voice, combining server fields with local UI state.
 * initCloneBeanStatus derives the UI code audioStatus from detailStatus, enabled and voiceId, so
 * it has to run after those fields are filled. Running it again after they change recomputes the
 * code, except when detailStatus is empty.
 */
package com.obleto.speak.common.db.table;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 音频表
 */

public class CloneAudioTable implements Serializable {

    public long recordId;
    public String deviceTag;
    public String voiceId;
    public String voiceName;
    public int langId;//语言的ID
    public String voiceText;//试听文本
    public String voiceUrl;//音频的URL
    public String duration;//音频时长
    public String detailStatus;//音频状态

    public String createTime; //创建时间
    public String updateTime; //更新时间

    /**
     * Boxed so it can hold null when filled from outside, which initCloneBeanStatus guards against
     * before unboxing.
     */
    public Boolean enabled = false;//是否启用
    public Boolean available = false; // 是否可用（本地逻辑）
    public boolean checked;//是否有选中，用于修改
    public int audioStatus;//自定义以下几种状态，0：没有任何状态初始化按钮，1：按钮可禁用状态，2:克隆音色；3：使用音色，4:顶部提示
    public String pcmFile;

    public String mp3File;
    public int recordType;
    public boolean isPlayIng = false;

    // 根据生成状态初始化本地自定义状态
    public void initCloneBeanStatus() {
        // A null or empty status returns early and keeps the previous audioStatus, which is 0 on a
        // fresh object. This also keeps the switch from throwing on null.
        if (TextUtils.isEmpty(detailStatus)) return;
        switch (detailStatus) {
            case "STARTED":
            case "READY":
            case "TRAINING":
            case "CLONING":
            case "STOPED":
                audioStatus = 1;
                break;
            case "CLONE_FAILED":
            case "TRAIN_FAILED":
            case "FAILED":
                audioStatus = 4;
                break;
            // SUCCESS gives 3 when enabled is true, and 2 when enabled is false or null.
            case "SUCCESS":
                if (enabled != null && enabled) {
                    audioStatus = 3;
                }else{
                    audioStatus = 2;
                }
                break;
            // NOT_START with a non-empty voiceId is shown as 4, the same code as the failure
            // states. Without a voiceId it gets the initial code 0.
            case "NOT_START":
                if (!TextUtils.isEmpty(voiceId)) {
                    audioStatus = 4;
                }else{
                    audioStatus = 0;
                }
                break;
            // Unrecognised status strings reset the code to 0 instead of keeping the old value.
            default:
                audioStatus = 0;
                break;
        }
    }

    @Override
    public String toString() {
        return "CloneAudioTable{" +
                "recordId=" + recordId +
                ", deviceTag='" + deviceTag + '\'' +
                ", voiceId='" + voiceId + '\'' +
                ", voiceName='" + voiceName + '\'' +
                ", langId=" + langId +
                ", voiceText='" + voiceText + '\'' +
                ", voiceUrl='" + voiceUrl + '\'' +
                ", duration='" + duration + '\'' +
                ", detailStatus='" + detailStatus + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", enabled=" + enabled +
                ", available=" + available +
                ", checked=" + checked +
                ", audioStatus=" + audioStatus +
                ", pcmFile='" + pcmFile + '\'' +
                ", mp3File='" + mp3File + '\'' +
                ", recordType=" + recordType +
                '}';
    }
}
