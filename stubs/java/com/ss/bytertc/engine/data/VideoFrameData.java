/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: an external video frame. */
package com.ss.bytertc.engine.data;

import java.nio.ByteBuffer;

public class VideoFrameData {
    public VideoBufferType bufferType;
    public VideoPixelFormat pixelFormat;
    public VideoContentType contentType;
    public long timestampUs;
    public int width;
    public int height;
    public VideoRotation rotation;
    public int numberOfPlanes;
    public ByteBuffer[] planeData;
    public int[] planeStride;
}
