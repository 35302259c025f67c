/*
 * Optional settings object nested in the request parameters. Every field is a nullable boxed
 * number or a string, so any field left unset stays null and default Gson serialization omits it.
 */
package com.telnevan.trans.online.bean;

import java.io.Serializable;

public class ExtraParams implements Serializable {
    public String scene;
    public Integer frameSize;
    public Integer channels;
    public Integer packetSize;
    public Integer frameBytes;
    public Integer segmentationSilenceTimeoutMs;
    public Integer termEnabled;
    public Integer bitrate;
    public Integer sampleRate;
    public Integer application;
    public String masterDeviceTag;
}
