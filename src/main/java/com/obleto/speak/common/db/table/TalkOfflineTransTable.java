/*
 * Holds one offline conversation translation record as public fields. These cover identity and
 * device, source and target languages as code strings plus names, local XML and document paths,
 * the XML URL and size, remote file key, folder and type, several integer states, a version and
 * the audio file path. Apart from using language codes instead of numeric ids, its fields match
 * TalkTransTable.
 */
package com.obleto.speak.common.db.table;

/**
 * 录音存储对话离线语音
 */
public class TalkOfflineTransTable {

    public long talkTransId;
    public String identifier;
    public String nikeName;
    public String describe;
    public String deviceId;
    public int isDelete;
    public String languageFromCode;
    public String languageFrom;
    public String languageToCode;
    public String languageTo;
    public String pinyin;
    public String xmlPath;
    public String xmlUrl;
    public long xmlSize;
    public String docPath;
    public String createTime;
    public String taskId;
    public String remoteFileKey;
    public String remoteFolder;
    public String remoteFileType;

    public int recordState;
    public int state;
    public int localState;
    public int version;

    public String audioFile;

    /**
     * The output is labelled TalkTransTable, so in logs it is distinguished from the other class
     * only by the languageFromCode and languageToCode keys. Those two values are printed without
     * quotes, unlike the other strings.
     */
    @Override
    public String toString() {
        return "TalkTransTable{" +
                "talkTransId=" + talkTransId +
                ", identifier='" + identifier + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", describe='" + describe + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", isDelete=" + isDelete +
                ", languageFromCode=" + languageFromCode +
                ", languageFrom='" + languageFrom + '\'' +
                ", languageToCode=" + languageToCode +
                ", languageTo='" + languageTo + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", xmlPath='" + xmlPath + '\'' +
                ", xmlUrl='" + xmlUrl + '\'' +
                ", xmlSize=" + xmlSize +
                ", docPath='" + docPath + '\'' +
                ", createTime='" + createTime + '\'' +
                ", taskId='" + taskId + '\'' +
                ", remoteFileKey='" + remoteFileKey + '\'' +
                ", remoteFolder='" + remoteFolder + '\'' +
                ", remoteFileType='" + remoteFileType + '\'' +
                ", recordState=" + recordState +
                ", state=" + state +
                ", localState=" + localState +
                ", version=" + version +
                ", audioFile='" + audioFile + '\'' +
                '}';
    }
}
