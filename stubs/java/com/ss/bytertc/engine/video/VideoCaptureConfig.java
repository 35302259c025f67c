/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: how the camera captures. */
package com.ss.bytertc.engine.video;

public class VideoCaptureConfig {
    public CapturePreference capturePreference;
    public int width;
    public int height;
    public int frameRate;

    public enum CapturePreference {
        MANUAL
    }
}
