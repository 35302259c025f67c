/*
 * Transcription job request naming the audio file by id, URL, md5 and name, with wav as the
 * default format and speaker recognition off.
 */
package com.obleto.speak.common.api.request;

import com.telnevan.trans.online.bean.ExtraParams;

import java.io.Serializable;

public class TranscriptionRequest implements Serializable {
    public String fileId;
    public Integer fromId;
    public Integer toId;
    public String fileUrl;
    public String md5;
    public String fileName;
    public String audioFormat = "wav";
    public Boolean speakerRecognition = false;
    /**
     * Extra options go in ext and audioParams; both start null.
     */
    public TranscriptionExtBeam ext;
    public ExtraParams audioParams;
}
