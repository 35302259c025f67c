/*
 * Serializable speech-recognition recording record: audio file paths, the XML result path and
 * size, source and target languages by id and name, title, creation time and AI summary state
 * JSON. Pure data with no logic.
 */
package com.obleto.speak.common.db.table;

import java.io.Serializable;

/**
 * 录音语音识别表
 */
public class RecordTable implements Serializable {

    public long recordId;

    public int recordType;//录音类型
    public String audioFile;
    public String shareWavFile;

    public String xmlPath;
    public long xmlSize;

    public long languageToId;
    public String languageTo;

    public long languageFromId;
    public String languageFrom;

    public String recordTitle;//标题

    public String describe;

    public String nikeName;

    public String createTime;//创建时间

    public String aiSummaryStateJson;
}
