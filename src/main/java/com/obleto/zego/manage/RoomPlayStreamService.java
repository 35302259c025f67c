/*
 * Tracks which remote main streams this client plays. startPlayingMain looks up a member's stream
 * by its derived ID and, if the stream service lists it, plays it into a TextureView and records
 * the ID in playingStreams. onLogoutRoom stops every recorded stream and onLoginRoom resets the
 * set, so these two calls bracket the playback calls. The updateVideoInfo overloads only log.
 */
package com.obleto.zego.manage;

import android.view.TextureView;

import com.obleto.zego.libimchat.log.ZegoAppLog;
import com.obleto.zego.manage.callbacks.IRoomEventListener;
import com.obleto.zego.sdk.RTCSDKManager;
import com.obleto.zego.sdk.RTCStreamService;
import com.obleto.zego.sdk.model.ZegoStream;

import java.util.HashSet;
import java.util.Set;

/**
 * Plays the other members' main streams on the views that show them. Each member publishes one
 * main stream, named after the room and the member.
 */
public class RoomPlayStreamService {
    private static final String TAG = "RoomPlayStreamService";
    private static final String MAIN_STREAM_SUFFIX = "_main";
    private final Set<String> playingStreams = new HashSet<>();
    private IRoomEventListener roomEventListener;

    /**
     * Example: room "r1" and user "u2" give "r1_u2_main". RoomPublishMainStreamService builds its
     * ID with this same method, which is how a player finds a publisher's stream.
     */
    public static String mainStreamID(String roomID, String userID) {
        return roomID + "_" + userID + MAIN_STREAM_SUFFIX;
    }

    public static boolean isMainStream(String streamID) {
        // Any ID ending in "_main" counts, whatever comes before it; null is never a main stream.
        return streamID != null && streamID.endsWith(MAIN_STREAM_SUFFIX);
    }

    public void setRoomEventListener(IRoomEventListener listener) {
        roomEventListener = listener;
    }

    public void onLoginRoom() {
        // Only empties the record; stopping playback is onLogoutRoom's job.
        playingStreams.clear();
    }

    public void onLogoutRoom() {
        // Stops each recorded stream before forgetting the set.
        for (String streamID : playingStreams) RTCSDKManager.getInstance().getStreamService().stopPlayStream(streamID);
        playingStreams.clear();
    }

    /** The member whose stream other than a main one (a shared screen) is in the room, or null. */
    public String findScreenRelativeUserID() {
        // Returns the user of the first non-main stream in list order; any later ones are not
        // looked at.
        for (ZegoStream stream : RTCSDKManager.getInstance().getStreamService().getStreamList()) {
            if (!isMainStream(stream.getStreamID())) return stream.getUserID();
        }
        return null;
    }

    public void startPlayingMain(String userID, TextureView textureView, int backgroundColor) {
        RTCStreamService streamService = RTCSDKManager.getInstance().getStreamService();
        ZegoStream stream = streamService.getStream(mainStreamID(RoomManager.getInstance().getRoomID(), userID));
        // Nothing is played or recorded while the member's main stream is not yet listed.
        if (stream == null) return;
        String streamID = stream.getStreamID();
        // Recorded before the start, so the ID is stopped on logout even if the start reports an
        // error. Since this is a set, playing the same stream twice records it once.
        playingStreams.add(streamID);
        streamService.startPlayStream(streamID, textureView, backgroundColor,
                errorCode -> ZegoAppLog.d(TAG, "startPlayingMain, stream:%s, error:%d", streamID, errorCode));
    }

    public void updateVideoInfo(String streamID, int width, int height) {
        ZegoAppLog.d(TAG, "play video size, stream:%s, %dx%d", streamID, width, height);
    }

    public void updateVideoInfo(String streamID, double videoKBS, double audioKBS, double videoFPS, double audioFPS,
                                int rtt, double packetLostRate, int reportInterval) {
        ZegoAppLog.d(TAG, "play quality, stream:%s, video:%.1fkbps %.1ffps, audio:%.1fkbps %.1ffps, rtt:%d, lost:%.2f",
                streamID, videoKBS, videoFPS, audioKBS, audioFPS, rtt, packetLostRate);
    }
}
