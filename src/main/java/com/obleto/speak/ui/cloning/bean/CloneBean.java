/*
 * Serializable plain data holder with public fields for a record's ids, status, voice text and
 * name, URL, timestamps, language, local audio paths, duration and flags.
 */
package com.obleto.speak.ui.cloning.bean;

import java.io.Serializable;

public class CloneBean implements Serializable {
    public String deviceTag;
    public long recordId;
    public String voiceId;
    public String status;
    public String voiceText;
    public String voiceName;
    public String voiceUrl;
    public String createTime;
    public String updateTime;


    public int langId;
    public String pcmFile;
    public String mp3File;
    public int audioStatus;
    public String duration;
    public boolean checked;
    /**
     * Boxed, so these two can be null as well as true or false.
     */
    public Boolean enabled;
    public Boolean available;

}
