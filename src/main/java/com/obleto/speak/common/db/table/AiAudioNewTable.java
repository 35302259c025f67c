/*
 * Holds one AI audio record as public fields: the bound task, local and remote audio file
 * locations, generated text, translations, summary and mind map, language ids and file hash. The
 * only logic is setStatus, which turns a remote task state string into the integer audioStatus,
 * and toString, which renders the fields on one line for logs.
 */
package com.obleto.speak.common.db.table;

public class AiAudioNewTable {

    /**
     * setStatus only ever assigns 1, 2 or 3, so a record set to 6 keeps that value until setStatus
     * receives one of its four known state strings.
     */
    public static final int AUDIO_STATUS_PENDING_IMPORT = 6;

    public long recordId;
    public String taskId;//绑定task_id记录录音转文件的任务id
    public int recordType;
    public String recordTitle;
    public int titleStatus;

    public String erryCode;
    public String sourceId;
    public String callDuration;
    public int audioStatus;

    public String pcmFile;
    public String mp3File;

    public String opusFile;                 // opus 格式文件本地保存地址

    public String audioFormat;              //音频文件的格式 mp3 或opus

    public String ossUrl;                   // 语音文件 oss 地址

    // 生成的全部数据
    public String text;
    public String fromTextJson;
    public String toTextJson;

    public String summary;
    public String mindMap;

    public String aiSummaryStateJson;
    public int languageFromId;
    public int languageToId;
    public String fileMd5;
    public String createTime;
    public int type;

    public String originalFile; //原始音频文件本地地址

    /**
     * WAITING and PROCESSING both become 2, COMPLETED becomes 1 and FAILED becomes 3. Any other
     * string leaves audioStatus unchanged, and because equals is called on the literal, a null
     * state is simply ignored instead of throwing.
     */
    public void setStatus(String state) {
        if ("WAITING".equals(state)) {
            audioStatus = 2;
        } else if ("PROCESSING".equals(state)) {
            audioStatus = 2;
        } else if ("COMPLETED".equals(state)) {
            audioStatus = 1;
        } else if ("FAILED".equals(state)) {
            audioStatus = 3;
        }
    }

    @Override
    public String toString() {
        return "AiAudioNewTable{" +
                "recordId=" + recordId +
                ", taskId='" + taskId + '\'' +
                ", recordType=" + recordType +
                ", recordTitle='" + recordTitle + '\'' +
                ", titleStatus=" + titleStatus +
                ", erryCode='" + erryCode + '\'' +
                ", sourceId='" + sourceId + '\'' +
                ", callDuration='" + callDuration + '\'' +
                ", audioStatus=" + audioStatus +
                ", pcmFile='" + pcmFile + '\'' +
                ", mp3File='" + mp3File + '\'' +
                ", opusFile='" + opusFile + '\'' +
                ", ossUrl='" + ossUrl + '\'' +
                ", text='" + text + '\'' +
                ", fromTextJson='" + fromTextJson + '\'' +
                ", toTextJson='" + toTextJson + '\'' +
                ", summary='" + summary + '\'' +
                ", mindMap='" + mindMap + '\'' +
                ", languageFromId=" + languageFromId +
                ", languageToId=" + languageToId +
                ", fileMd5='" + fileMd5 + '\'' +
                ", createTime='" + createTime + '\'' +
                ", type=" + type +
                ", aiSummaryStateJson='" + aiSummaryStateJson + '\'' +
                ", audioFormat='" + audioFormat + '\'' +
                '}';
    }
}
