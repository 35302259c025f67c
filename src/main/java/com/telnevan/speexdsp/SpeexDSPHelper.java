/*
 * Buffers incoming 16-bit little-endian PCM bytes until one frame is available, then converts that
 * frame to samples, runs it through a native processor and returns the processed frame as bytes.
 * The Builder collects the settings. The constructor creates the native processor and sets its
 * noise suppression level, so the helper is usable right away. release() destroys the native
 * processor and clears the buffer.
 */
package com.telnevan.speexdsp;

import java.util.Arrays;

public class SpeexDSPHelper {

    /**
     * Holds the native handle created in the constructor. It is set to 0 by release() so that a
     * second release does not destroy the processor twice.
     */
    private final SpeexDSPManager dspManager = new SpeexDSPManager();
    private long processorPtr;
    private int frameSize;
    private final int filterLength;
    private final int sampleRate;
    private final int noiseSuppressionLevel;
    private final byte[] buffer;
    private int bufferSize = 0;




    private SpeexDSPHelper(Builder builder) {
        this.frameSize = builder.frameSize;
        this.filterLength = builder.filterLength;
        this.sampleRate = builder.sampleRate;
        this.noiseSuppressionLevel = builder.noiseSuppressionLevel;
        processorPtr = dspManager.initProcessor(frameSize, filterLength, sampleRate);
        dspManager.setNoiseSuppressionLevel(processorPtr, noiseSuppressionLevel);
        // Room for two frames of 16-bit samples; for example, frameSize 160 gives 640 bytes, while
        // one frame consumes 320.
        buffer = new byte[frameSize * 4];
    }


    public byte[] processAudioData(byte[] inputData) throws IndexOutOfBoundsException {
        // Copies only what fits in the free space; any surplus input is appended later, after a
        // frame has been removed.
        int copiedLen = Math.min(buffer.length - bufferSize, inputData.length);
        System.arraycopy(inputData, 0, buffer, bufferSize, copiedLen);
        bufferSize += copiedLen;
        // One frame needs frameSize * 2 bytes. Until then the bytes stay buffered and null is
        // returned.
        if (bufferSize >= frameSize * 2) {
            short[] audioData = new short[frameSize];
            for (int i = 0; i < frameSize; i++) {
                int low = buffer[i * 2] & 0xFF;
                // The signed byte sign-extends when shifted, which gives the sample its sign. The
                // low byte is masked so that its own sign bits do not overwrite the high byte.
                int high = buffer[i * 2 + 1] << 8;
                audioData[i] = (short) (high | low);
            }
            short[] outputData = new short[frameSize];
            short[] processedData = new short[frameSize];
            // Only processedData is converted back to bytes; outputData is not read after this
            // call.
            dspManager.processAudio(processorPtr, audioData, outputData, processedData);
            byte[] outputBytes = new byte[frameSize * 2];
            for (int i = 0; i < frameSize; i++) {
                outputBytes[i * 2] = (byte) (processedData[i] & 0xFF);
                outputBytes[i * 2 + 1] = (byte) ((processedData[i] >> 8) & 0xFF);
            }
            // Any bytes past the consumed frame are shifted to the front, so the buffer always
            // starts at the next unprocessed sample.
            int remaining = bufferSize - frameSize * 2;
            if (remaining > 0) {
                System.arraycopy(buffer, frameSize * 2, buffer, 0, remaining);
            }
            bufferSize = remaining;
            // Trace with frameSize 160, a 640-byte buffer, bufferSize 600 and 320 input bytes: 40
            // bytes are copied, 320 are consumed, 320 remain and the other 280 input bytes are
            // appended, giving 600. A leftover larger than the free space makes arraycopy throw
            // the declared IndexOutOfBoundsException. At most one frame is returned per call.
            if (copiedLen < inputData.length) {
                System.arraycopy(inputData, copiedLen, buffer, remaining, inputData.length - copiedLen);
                bufferSize += (inputData.length - copiedLen);
            }
            return outputBytes;
        } else {
            return null;
        }
    }


    public boolean hasBufferedData() {
        return bufferSize > 0;
    }

    public int getBufferedDataSize() {
        return bufferSize;
    }

    /**
     * Returns a copy of the bytes not yet consumed, which is empty after release().
     */
    public byte[] getBufferedData() {
        byte[] data = new byte[bufferSize];
        System.arraycopy(buffer, 0, data, 0, bufferSize);
        return data;
    }


    public void release () {
        if (processorPtr != 0) {
            dspManager.destroyProcessor(processorPtr);
            processorPtr = 0;
        }
        bufferSize = 0;
        Arrays.fill(buffer, (byte) 0);
    }



    /**
     * The defaults are 160 samples at 16000 Hz, which is 10 ms per frame, with a filter length of
     * 1280 and a noise suppression level of -15.
     */
    public static class Builder {
        private int frameSize = 160;
        private int filterLength = 1280;
        private int sampleRate = 16000;
        private int noiseSuppressionLevel = -15;

        public Builder frameSize(int frameSize) {
            this.frameSize = frameSize;
            return this;
        }

        public Builder filterLength(int filterLength) {
            this.filterLength = filterLength;
            return this;
        }

        public Builder sampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder noiseSuppressionLevel(int noiseSuppressionLevel) {
            this.noiseSuppressionLevel = noiseSuppressionLevel;
            return this;
        }

        public SpeexDSPHelper build() {
            return new SpeexDSPHelper(this);
        }
    }
}
