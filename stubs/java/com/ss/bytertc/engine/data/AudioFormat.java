/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the format of audio frames handed to an observer. */
package com.ss.bytertc.engine.data;

public class AudioFormat {
    public AudioSampleRate sampleRate;
    public AudioChannel channel;

    public AudioFormat(AudioSampleRate sampleRate, AudioChannel channel) {
        this.sampleRate = sampleRate;
        this.channel = channel;
    }
}
