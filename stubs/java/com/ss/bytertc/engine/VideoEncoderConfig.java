/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: how video is encoded. */
package com.ss.bytertc.engine;

public class VideoEncoderConfig {
    public int width;
    public int height;
    public int frameRate;
    public int maxBitrate;
    public int minBitrate;
}
