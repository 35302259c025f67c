/*
 * Holds a transcription response: a success flag, the combined transcript and translation, and
 * segments that each carry an index, URL, their own transcript result, millisecond start, end and
 * duration, a forceCut flag and speaker labels.
 */
package com.obleto.speak.common.bean;

import java.io.Serializable;
import java.util.List;

public class TranscriptionResult implements Serializable {
    public Boolean success;
    public String combinedTranscript;
    public String combinedTranslation;
    public List<Segment> segments;

    /**
     * Every field is boxed, so any of them may be null and needs a check before unboxing.
     */
    public static class Segment implements Serializable {
        public Integer index;
        public String url;
        public Transcript transcript;
        public Long startTimeMs;
        public Long endTimeMs;
        public Long durationMs;
        public Boolean forceCut;
        public List<Speakers> speakers;
    }

    public static class Transcript implements Serializable {
        public Boolean success;
        public String text;
    }

    public static class Speakers implements Serializable {
        public String speaker;
    }
}
