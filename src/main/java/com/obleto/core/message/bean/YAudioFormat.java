/*
 * Lowercase string constants for the asrFormat and ttsFormat fields: five audio encodings, a url
 * option and an empty NULL.
 */
package com.obleto.core.message.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface YAudioFormat {
    String NULL = "";
    /**
     * 音频格式。
     */
    String PCM = "pcm";
    String MP3 = "mp3";
    String OPUS = "opus";
    String OGG = "ogg";
    String WAV = "wav";
    String URL = "url";
}
