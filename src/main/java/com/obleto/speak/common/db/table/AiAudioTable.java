/*
 * Holds an AI audio record as public fields, with setStatus mapping a remote task state string
 * onto audioStatus.
 */
package com.obleto.speak.common.db.table;

public class AiAudioTable {

    public long recordId;
    public String taskId;//绑定task_id记录录音转文件的任务id
    public int recordType;
    public String recordTitle;
    public String callDuration;
    public int audioStatus;

    public String pcmFile;
    public String mp3File;
    public String opusFile;

    public String ossUrl;

    public String resultUrl;

    // AiAudio生成的全部数据
    public String text;
    public String toText;

    public String summary;
    public String mindMap;

    public long languageFromId;
    public long languageToId;

    public String createTime;

    /**
     * WAITING and PROCESSING map to 3, COMPLETED to 1 and FAILED to -1, while unknown strings
     * leave audioStatus as it was. Switching on a null String throws NullPointerException, so
     * callers must pass a non-null state.
     */
    public void setStatus(String state) {
        switch (state) {
            case "WAITING":
                audioStatus = 3;
                break;
            case "PROCESSING":
                audioStatus = 3;
                break;
            case "COMPLETED":
                audioStatus = 1;
                break;
            case "FAILED":
                audioStatus = -1;
                break;
        }
    }
}
