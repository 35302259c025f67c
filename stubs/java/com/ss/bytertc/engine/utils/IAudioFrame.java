/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: a frame of PCM audio. */
package com.ss.bytertc.engine.utils;

import java.nio.ByteBuffer;

public interface IAudioFrame {
    ByteBuffer getDataBuffer();
}
