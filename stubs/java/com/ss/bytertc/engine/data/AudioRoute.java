/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: where audio plays. */
package com.ss.bytertc.engine.data;

public enum AudioRoute {
    AUDIO_ROUTE_SPEAKERPHONE, AUDIO_ROUTE_HEADSET_BLUETOOTH
}
