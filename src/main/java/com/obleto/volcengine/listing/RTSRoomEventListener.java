/*
 * Callback contract for room events: user info changes, joins, and removals with a code, remote
 * audio levels per uid, audio route changes and room messages.
 */
package com.obleto.volcengine.listing;

import com.ss.bytertc.engine.data.AudioRoute;
import com.obleto.volcengine.bean.RTSUserInfo;

public interface RTSRoomEventListener {
    void changeUserInfo(String json);

    void removeUserInfo(RTSUserInfo rtsUserInfo,int code);

    void addUserInfo(RTSUserInfo rtsUserInfo);

    void onRemoteAudioPropertiesReport(String uid, int audioLevel) ;

    void onAudioRouteChanged(AudioRoute routing);

    void onRoomMessageReceived(String uid, String message) ;

}
