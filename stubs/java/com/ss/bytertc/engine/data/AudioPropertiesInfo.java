/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the loudness of a stream, 0 to 255. */
package com.ss.bytertc.engine.data;

public class AudioPropertiesInfo {
    public int linearVolume;
}
