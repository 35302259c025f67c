/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which no registry serves: the format of audio frames (16 kHz mono PCM). */
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoAudioChannel;
import im.zego.zegoexpress.constants.ZegoAudioSampleRate;

public class ZegoAudioFrameParam {
    public ZegoAudioChannel channel = ZegoAudioChannel.MONO;
    public ZegoAudioSampleRate sampleRate = ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_16K;
}
