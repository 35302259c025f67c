/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the loudness of a remote stream. */
package com.ss.bytertc.engine.data;

public class RemoteAudioPropertiesInfo {
    public StreamInfo streamInfo;
    public AudioPropertiesInfo audioPropertiesInfo = new AudioPropertiesInfo();
}
