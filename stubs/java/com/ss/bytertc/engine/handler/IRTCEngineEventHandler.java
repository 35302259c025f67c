/* Stand-in for the Volcengine RTC SDK (com.ss.bytertc), which no registry serves: the engine events it raises; each does nothing until overridden. */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.StreamInfo;

public abstract class IRTCEngineEventHandler {
    public void onUserStartAudioCapture(String roomId, StreamInfo streamInfo) {}

    public void onUserStopAudioCapture(String roomId, StreamInfo streamInfo) {}

    public void onUserStartVideoCapture(String roomId, StreamInfo streamInfo) {}

    public void onUserStopVideoCapture(String roomId, StreamInfo streamInfo) {}

    public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {}

    public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] audioPropertiesInfos, int totalRemoteVolume) {}

    public void onAudioRouteChanged(AudioRoute route) {}
}
