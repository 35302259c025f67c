/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: how often loudness is reported, in milliseconds. */
package com.ss.bytertc.engine.data;

public class AudioPropertiesConfig {
    public int interval;

    public AudioPropertiesConfig(int interval) {
        this.interval = interval;
    }
}
