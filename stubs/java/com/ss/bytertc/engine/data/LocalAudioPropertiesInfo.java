/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the loudness of the local capture. */
package com.ss.bytertc.engine.data;

public class LocalAudioPropertiesInfo {
    public AudioPropertiesInfo audioPropertiesInfo = new AudioPropertiesInfo();
}
