/*
 * Holds one conversation translation record as public fields. These cover identity and device,
 * source and target languages by numeric id and name, local XML and document paths, the XML URL
 * and size, remote file key, folder and type, integer state fields, a version and the audio file
 * path. The only method is toString for logging.
 */
package com.obleto.speak.common.db.table;

public class TalkTransTable {

    public long talkTransId;
    public String identifier;
    public String nikeName;
    public String describe;
    public String deviceId;
    public int isDelete;
    /**
     * Language ids are long here, whereas TalkOfflineTransTable carries the same languages as code
     * strings.
     */
    public long languageFromId;
    public String languageFrom;
    public long languageToId;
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
     * Lists every field in declaration order. String values are wrapped in single quotes, so a
     * null string prints as 'null' and an empty one as ''.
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
                ", languageFromId=" + languageFromId +
                ", languageFrom='" + languageFrom + '\'' +
                ", languageToId=" + languageToId +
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
