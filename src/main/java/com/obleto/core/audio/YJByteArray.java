package com.obleto.core.audio;

import com.obleto.core.audio.beans.ByteArray;

/**
 * A block of recorded audio that YJAudioProcessor emits.
 */
public class YJByteArray extends ByteArray {

    public YJByteArray(byte[] bytes) {
        super(bytes);
    }
}
