/*
 * Binds the native calls in the SpeexDSPLib library, which is loaded when the class is
 * initialized. The handle returned by initProcessor is passed to every other call until
 * destroyProcessor.
 */
package com.telnevan.speexdsp;

class SpeexDSPManager {
    static {
        System.loadLibrary("SpeexDSPLib");
    }

    public  native long initProcessor(int frameSize, int filterLength, int sampleRate);

    public  native void processAudio(long processorPtr, short[] inputData, short[] outputData, short[] processedData);

    public native void destroyProcessor(long processorPtr);


    public native void setNoiseSuppressionLevel(long processorPtr, int noiseSuppressionLevel);

    public native int getNoiseSuppressionLevel(long processorPtr);
}
