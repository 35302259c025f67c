/*
 * Describes one transcription file task: file name and id, source language id, status string, task
 * id, md5 value, timestamps, and file and result URLs.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;

public class TranscriptionData implements Serializable {

    public String fileName;
    public Integer fromId;
    public String status;
    public String taskId;
    public String createTime;
    public String md5;
    public String updateTime;
    public String fileId;
    public String resultUrl;
    public String fileUrl;

}
