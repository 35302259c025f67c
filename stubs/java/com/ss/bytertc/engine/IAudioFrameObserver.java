/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the audio frames an engine hands out: recorded, played back, per remote user and mixed. */
package com.ss.bytertc.engine;

import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.utils.IAudioFrame;

public interface IAudioFrameObserver {
    void onRecordAudioFrame(IAudioFrame frame);

    void onPlaybackAudioFrame(IAudioFrame frame);

    void onRemoteUserAudioFrame(String streamId, StreamInfo streamInfo, IAudioFrame frame);

    void onMixedAudioFrame(IAudioFrame frame);

    void onCaptureMixedAudioFrame(IAudioFrame frame);
}
