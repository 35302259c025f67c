/*
 * Keeps one shared manager that creates the ByteRTC engine and room, joins with a token from the
 * supplied room info, and tracks who is in the room and what each member publishes. joinRoom must
 * run first: it builds both event handlers, creates the engine and room, seeds the member list,
 * and opens VroomActivity when the join call returns zero. Engine and room callbacks then update
 * the shared RTSUserInfo records in userListMap and forward changes to the registered
 * RTSRoomEventListener. Chat messages live in chatMessageList, with outgoing ones indexed by
 * asrSid so sendRoomTextMessage can turn an id into a JSON room message, and onDestroy stops
 * capture, leaves the room and destroys the engine.
 */
package com.obleto.volcengine.message;

import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.hjq.toast.Toaster;
import com.ss.bytertc.engine.RTCEngine;
import com.ss.bytertc.engine.RTCRoom;
import com.ss.bytertc.engine.RTCRoomConfig;
import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.VideoEncoderConfig;
import com.ss.bytertc.engine.data.AVSyncState;
import com.ss.bytertc.engine.data.AudioChannel;
import com.ss.bytertc.engine.data.AudioFormat;
import com.ss.bytertc.engine.data.AudioFrameCallbackMethod;
import com.ss.bytertc.engine.data.AudioRoute;
import com.ss.bytertc.engine.data.AudioSampleRate;
import com.ss.bytertc.engine.data.CameraId;
import com.ss.bytertc.engine.data.EngineConfig;
import com.ss.bytertc.engine.data.LocalAudioPropertiesInfo;
import com.ss.bytertc.engine.data.MuteState;
import com.ss.bytertc.engine.data.RemoteAudioPropertiesInfo;
import com.ss.bytertc.engine.data.RemoteAudioState;
import com.ss.bytertc.engine.data.RemoteAudioStateChangeReason;
import com.ss.bytertc.engine.data.StreamInfo;
import com.ss.bytertc.engine.data.VideoBufferType;
import com.ss.bytertc.engine.data.VideoContentType;
import com.ss.bytertc.engine.data.VideoFrameData;
import com.ss.bytertc.engine.data.VideoPixelFormat;
import com.ss.bytertc.engine.data.VideoRotation;
import com.ss.bytertc.engine.handler.IRTCEngineEventHandler;
import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.AudioScenarioType;
import com.ss.bytertc.engine.type.ChannelProfile;
import com.ss.bytertc.engine.type.RTCRoomStats;
import com.ss.bytertc.engine.video.VideoCaptureConfig;
import com.obleto.base.store.AppStore;
import com.obleto.base.utils.StringUtils;
import com.obleto.speak.common.BaseSpeakFragment;
import com.obleto.speak.common.bean.RtcRoomInfo;
import com.obleto.speak.common.bean.RtcTokenInfo;
import com.obleto.speak.common.bean.VisibleUserBean;
import com.obleto.speak.common.utils.A2dpDeviceUtils;
import com.obleto.volcengine.R;
import com.obleto.volcengine.YjZeGoConfig;
import com.obleto.volcengine.bean.RTSChatMessage;
import com.obleto.volcengine.bean.RTSChatMessageType;
import com.obleto.volcengine.bean.RTSUserInfo;
import com.obleto.volcengine.listing.RTSRoomEventListener;
import com.obleto.volcengine.ui.VroomActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RTSRoomMg {

    /**
     * Null until joinRoom creates it and again after onDestroy; the toggle methods skip their
     * engine call while it is null.
     */
    private RTCEngine rtcVideo;
    /**
     * Created from rtcVideo with the upper-cased room id; leaveRoom leaves it, destroys it and
     * sets it back to null.
     */
    private RTCRoom rtcRoom;

    /**
     * Received messages and sent CHAT messages in the order they were added; emptied by clear,
     * which runs on each joinRoom and onDestroy.
     */
    public List<RTSChatMessage> chatMessageList = new ArrayList<>();
    /**
     * Members in insertion order; each RTSUserInfo.position is the list size at the moment it was
     * added, and userListMap holds the same objects keyed by user id.
     */
    public List<RTSUserInfo> mUserList;

    private static final String TAG = "com.obleto.volcengine.message.RTSRoomMg";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile RTSRoomMg singleton = null;

    private IRTCEngineEventHandler videoEventHandler;// RTC事件回调
    private IRTCRoomEventHandler rtcRoomEventHandler;// RTC房间相关的回调
    /**
     * Index from asrSid to an outgoing chat message; only CHAT messages with a non-empty asrSid
     * are entered, and sendRoomTextMessage reads from it.
     */
    private HashMap<String, RTSChatMessage> sendingZIMMessageMap = new HashMap<>();
    /**
     * Every callback finds members here by user id, so a user missing from this map is ignored by
     * stream, capture and leave updates.
     */
    private volatile HashMap<String, RTSUserInfo> userListMap = new HashMap<>();

    private RTSRoomEventListener mRTSRoomEventListener;

    //param
    public String roomId;
    /**
     * The local user's id from the token; used to skip self in onUserJoined and to label local
     * volume reports and local capture changes.
     */
    public String userId;

    public RTSRoomMg() {
    }

    /**
     * The unlocked check avoids taking the lock once the instance exists; the locked check stops
     * two threads from each creating one.
     */
    public static RTSRoomMg getInstance() {
        if (singleton == null) {
            synchronized (RTSRoomMg.class) {
                if (singleton == null) {
                    singleton = new RTSRoomMg();
                }
            }
        }
        return singleton;
    }

    public RTCRoom getRTCRoom() {
        return rtcRoom;
    }

    public RTCEngine getRTCVideo() {
        return rtcVideo;
    }

    public void setRTSRoomEventListener(RTSRoomEventListener listener) {
        mRTSRoomEventListener = listener;
    }

    /**
     * Fragment from the last joinRoom; toVolcengine uses its context to start the room screen.
     */
    private BaseSpeakFragment mFrament;


    /**
     * Requires rtcRoomInfo.current with a tokenInfo; without it the loading indicator is
     * dismissed, an error toast is shown and no engine or room is created. Handlers are built
     * before the engine and room that take them, and the local and online members are in the maps
     * before the join call.
     */
    public void joinRoom(BaseSpeakFragment frament, RtcRoomInfo rtcRoomInfo, String orderNo) {
        mFrament = frament;
        VisibleUserBean user = rtcRoomInfo.current;
        RtcTokenInfo rtcTokenInfo = user != null?user.tokenInfo:null;
        if (null == rtcTokenInfo) {
            mFrament.onDismissLoading();
            Toaster.showShort(frament.getString(R.string.base_net_error3));
            return;
        }
        userId = rtcTokenInfo.userId;
        // Upper-cased with the default locale, so ids differing only in case give the same RTC
        // room and the same video decision below.
        roomId = rtcTokenInfo.roomId.toUpperCase(Locale.getDefault());

        // Sets a static flag for the whole session from the room id: video unless
        // StringUtils.isLastDigitOdd reports true; it also gates the video config below and the
        // remote volume reports.
        YjZeGoConfig.isVideo = !StringUtils.isLastDigitOdd(roomId);

        // Must come before createRTCEngine and setRTCRoomEventHandler, which read the handler
        // fields it fills; otherwise they would receive null or the previous session's handlers.
        initEvent();
        final EngineConfig engineConfig = new EngineConfig();
        engineConfig.context = frament.getContext();
        engineConfig.appID = YjZeGoConfig.rtcAppId;

        rtcVideo = RTCEngine.createRTCEngine(engineConfig, videoEventHandler);
        rtcVideo.setAudioScenario(AudioScenarioType.DEFAULT);
        rtcVideo.setBusinessId(orderNo);

        rtcRoom = rtcVideo.createRTCRoom(roomId);

        rtcRoom.setRTCRoomEventHandler(rtcRoomEventHandler);

        // Stored pickup preference; when it is set, the speaker route is forced right after the
        // engine exists, and when it is not, no route is forced here.
        boolean open = AppStore.getInstance().getSelectDevicePickupVideoCall();
        if(open){
            setSpeakerOn(true);
        }

        // user.mame is the second UserInfo argument, which addUserInfo reads back as extraInfo for
        // the nickname.
        UserInfo userInfo = new UserInfo(userId, user.mame);

        // Members, chat messages and all four toggle flags are reset so the singleton carries
        // nothing over from an earlier session.
        if (null != mUserList) {
            mUserList.clear();
        }
        userListMap.clear();

        clear();
        isOpenVolume = true;
        isAudioCapture = true;
        isVideoCapture = true;
        isfront = true;
        // Local copy of the static flag, passed as the last RTCRoomConfig argument.
        boolean isVideo = YjZeGoConfig.isVideo;
        // Only video rooms get a manual 360x360 capture at 20 fps and a matching encoder limited
        // between 300 and 1500 bitrate; audio-only rooms keep the engine's defaults.
        if(YjZeGoConfig.isVideo){
            VideoCaptureConfig captureConfig = new VideoCaptureConfig();
            captureConfig.capturePreference = VideoCaptureConfig.CapturePreference.MANUAL;
            captureConfig.width = 360;
            captureConfig.height = 360;
            captureConfig.frameRate = 20;
            rtcVideo.setVideoCaptureConfig(captureConfig);

            VideoEncoderConfig config = new VideoEncoderConfig();
            config.  width = 360;
            config.height =  360;
            config.frameRate = 20;
            config.maxBitrate = 1500;
            config.minBitrate = 300;
            rtcVideo.setVideoEncoderConfig(config);
        }

        // The record, mixed and playback frame callbacks all share one 16 kHz mono format.
        AudioFormat audioFormat = new AudioFormat(AudioSampleRate.AUDIO_SAMPLE_RATE_16000, AudioChannel.AUDIO_CHANNEL_MONO);
        rtcVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_RECORD, audioFormat);
        rtcVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_MIXED, audioFormat);
        rtcVideo.enableAudioFrameCallback(AudioFrameCallbackMethod.AUDIO_FRAME_CALLBACK_PLAYBACK, audioFormat);

        // Arguments two and four are fixed true while three and five follow the video flag, so an
        // audio-only room passes false for both.
        RTCRoomConfig roomConfig = new RTCRoomConfig(ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM,
                true, YjZeGoConfig.isVideo, true, isVideo);

        roomConfig.profile = ChannelProfile.CHANNEL_PROFILE_CHAT_ROOM;
        // Added first into an empty list, so the local user gets position 0 and is reported to the
        // listener before the online users are added.
        addUserInfo(userInfo);
        // Seeds users already online: empty ids are skipped and an empty name falls back to the
        // part of the id after an underscore. This loop does not consult userListMap or notify the
        // listener, so a repeated id adds a second list entry while the map keeps the later
        // record.
        if(null!= rtcRoomInfo.onlineUserList&&rtcRoomInfo.onlineUserList.size()>0){
            if(null == mUserList){
                mUserList = new ArrayList<>();
            }
            for (VisibleUserBean visibleUserBean:rtcRoomInfo.onlineUserList){
                if(!TextUtils.isEmpty(visibleUserBean.userId)){
                    RTSUserInfo info = new RTSUserInfo(visibleUserBean.userId);
                    if(TextUtils.isEmpty(visibleUserBean.mame)){
                        info.nickName = StringUtils.getSubstringAfterUnderscore(visibleUserBean.userId);
                    }else {
                        info.nickName = visibleUserBean.mame;
                    }

                    info.userID = visibleUserBean.userId;
                    info.position = mUserList.size();
                    userListMap.put(info.userID, info);
                    mUserList.add(info);
                }
            }
        }

        // A zero result opens the room screen; any other value only shows the error toast and
        // leaves the engine and room as created.
        int result = rtcRoom.joinRoom(rtcTokenInfo.token, userInfo
                , true,  roomConfig);

        frament.onDismissLoading();
        if(result == 0){
            toVolcengine();
        }else {
            Toaster.showShort(frament.getString(R.string.base_net_error3));
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity; any exception,
     * including a null context from a detached fragment, is printed and ignored.
     */
    private void toVolcengine(){
        try {
            Intent intent = new Intent(mFrament.getContext(), VroomActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mFrament.getContext().startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A uid already in userListMap is ignored, so repeated join callbacks add no duplicate; a new
     * member gets the next position, goes into both collections and is reported to the listener.
     */
    private void addUserInfo(UserInfo userInfo){
        if(null == mUserList){
            mUserList = new ArrayList<>();
        }

        RTSUserInfo rtsUserInfo = userListMap.get(userInfo.uid);
        if(null != rtsUserInfo){
            return;
        }
        rtsUserInfo = new RTSUserInfo(userInfo.uid);
        if(TextUtils.isEmpty(userInfo.extraInfo)){
            rtsUserInfo.nickName = StringUtils.getSubstringAfterUnderscore(userInfo.uid);
        }else {
            rtsUserInfo.nickName = userInfo.extraInfo;
        }
        rtsUserInfo.userID = userInfo.uid;
        rtsUserInfo.position = mUserList.size();
        mUserList.add(rtsUserInfo);
        userListMap.put(rtsUserInfo.userID, rtsUserInfo);
        if(mRTSRoomEventListener!=null){
            mRTSRoomEventListener.addUserInfo(rtsUserInfo);
        }
    }

    /**
     * Returns an empty string, never null, for an unknown id.
     */
    public String getUserName(String uid){
        RTSUserInfo rtsUserInfo = userListMap.get(uid);
        if(null != rtsUserInfo){
            return rtsUserInfo.nickName;
        }
        return "";
    }

    /**
     * Removes from both collections without notifying the listener; later members keep their
     * stored position values.
     */
    public void removeUser(RTSUserInfo item){
        mUserList.remove(item);
        userListMap.remove(item.userID);
    }

    /**
     * The listener is called before the map entry is dropped, so it can still read the record;
     * mUserList itself is not changed here.
     */
    private void removeUserInfo(String uid, int reason) {
        if(null == mUserList){
            return;
        }
        RTSUserInfo info = userListMap.get(uid);
        if(mRTSRoomEventListener!=null&&info!=null){
            mRTSRoomEventListener.removeUserInfo(info, reason);
        }
        userListMap.remove(uid);
    }


    /**
     * Stores the stream id on publish or capture start and sets it to null on unpublish or capture
     * stop; a null stream info, an empty user id or an unknown user changes nothing.
     */
    private void updateUserStreamInfo(StreamInfo streamInfo, boolean isVideo, boolean isPublish) {
        if (streamInfo == null || TextUtils.isEmpty(streamInfo.userId)) {
            return;
        }

        RTSUserInfo rtsUserInfo = userListMap.get(streamInfo.userId);
        if(null == rtsUserInfo){
            return;
        }

        if (isVideo) {
            rtsUserInfo.videoStreamId = isPublish ? streamInfo.streamId : null;
        } else {
            rtsUserInfo.audioStreamId = isPublish ? streamInfo.streamId : null;
        }
    }

    /**
     * Does nothing before any member list exists; an unknown or null uid finds no record, so no
     * flag changes and the listener is not called.
     */
    private void changeUserAudio(String uid, boolean isAudioCapture) {
        if(null == mUserList){
            return;
        }
        RTSUserInfo info = userListMap.get(uid);
        if(null != info){
            info.micOpen = isAudioCapture;
        }
        if(mRTSRoomEventListener!=null && info!=null){
            mRTSRoomEventListener.changeUserInfo(uid);
        }

    }

    private void changeUserVideo(String uid, boolean isVideoCapture) {
        if(null == mUserList){
            return;
        }
        RTSUserInfo info = userListMap.get(uid);
        if(null != info){
            info.cameraOpen = isVideoCapture;
        }
        if(mRTSRoomEventListener!=null&& info!=null){
            mRTSRoomEventListener.changeUserInfo(uid);
        }

    }

    /**
     * Speaker mode pairs the DEFAULT scenario with the speakerphone route, the other mode pairs
     * CHATROOM with the Bluetooth headset route; rtcVideo must already exist, as it does when
     * joinRoom calls this.
     */
    public void setSpeakerOn(boolean speakerOn){
        AudioScenarioType scenarioType = speakerOn
                ? AudioScenarioType.DEFAULT
                : AudioScenarioType.CHATROOM;
        rtcVideo.setAudioScenario(scenarioType);

        if (speakerOn) {
            A2dpDeviceUtils.getInstance().forceSpeakerOutputOpen();
            rtcVideo.setAudioRoute(AudioRoute.AUDIO_ROUTE_SPEAKERPHONE);
            LogUtils.e(TAG, "切换 → 扬声器（外放）");
        } else {
            A2dpDeviceUtils.getInstance().forceBluetoothOutputOpen();
            rtcVideo.setAudioRoute(AudioRoute.AUDIO_ROUTE_HEADSET_BLUETOOTH);
            LogUtils.e(TAG, "切换 → 系统默认（蓝牙优先）");
        }
    }

    private void initEvent() {
        // Capture start and stop update stream ids and the mic or camera flags, volume reports go
        // to the listener, and route changes are forwarded only while the pickup preference is
        // set.
        videoEventHandler = new IRTCEngineEventHandler() {
            public void onRemoteAudioStateChanged(String uid, StreamInfo stream, RemoteAudioState state, RemoteAudioStateChangeReason reason) {
                String streamUserId = (stream != null) ? stream.userId : null;
                LogUtils.e(TAG, "--------onRemoteAudioStateChanged uid:" + streamUserId + " state:" + state.value() + " reason:" + reason.value());
            }

            @Deprecated
            public void onUserMuteAudio(String roomId, String uid, MuteState state) {
                LogUtils.e(TAG, "--------onUserMuteAudio uid:" + uid);
            }

            @Deprecated
            public void onUserMuteVideo(String roomId, String uid, MuteState state) {
                LogUtils.e(TAG, "--------onUserMuteVideo uid:" + uid);
            }

            // Each entry is reported under the local userId with its linear volume, so an array of
            // two entries gives two reports for the same user.
            @Override
            public void onLocalAudioPropertiesReport(LocalAudioPropertiesInfo[] audioPropertiesInfos) {
                if(audioPropertiesInfos != null && audioPropertiesInfos.length > 0) {

                    for(int i = 0; i < audioPropertiesInfos.length; ++i) {
                        if(mRTSRoomEventListener!=null){
                            mRTSRoomEventListener.onRemoteAudioPropertiesReport(userId,audioPropertiesInfos[i].audioPropertiesInfo.linearVolume);
                        }
                    }
                }
            }

            // Skipped entirely in audio-only rooms; otherwise each entry is reported under its
            // stream's user id, or under null when the entry has no stream info.
            @Override
            public void onRemoteAudioPropertiesReport(RemoteAudioPropertiesInfo[] remoteAudioPropertiesInfo, int totalRemoteVolume) {
                if(!YjZeGoConfig.isVideo){
                    return;
                }
                if(remoteAudioPropertiesInfo != null && remoteAudioPropertiesInfo.length > 0) {

                    for(int i = 0; i < remoteAudioPropertiesInfo.length; ++i) {
                        if(mRTSRoomEventListener!=null){
                            String uid = remoteAudioPropertiesInfo[i].streamInfo != null ? remoteAudioPropertiesInfo[i].streamInfo.userId : null;
                            mRTSRoomEventListener.onRemoteAudioPropertiesReport(uid,remoteAudioPropertiesInfo[i].audioPropertiesInfo.linearVolume);
                        }
                    }
                }
            }
            public void onActiveSpeaker(String RoomId, String uid){
            }

            // The uid parameter is unused; the member is found through streamInfo.userId, so a
            // null stream info leads to no change.
            public void onUserStartAudioCapture(String uid, StreamInfo streamInfo) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserStartAudioCapture uid:" + streamUserId);
                updateUserStreamInfo(streamInfo, false, true);
                changeUserAudio(streamUserId, true);
            }

            public void onUserStopAudioCapture(String uid, StreamInfo streamInfo) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserStopAudioCapture uid:" + streamUserId);
                updateUserStreamInfo(streamInfo, false, false);
                changeUserAudio(streamUserId, false);
            }

            public void onUserStartVideoCapture(String uid, StreamInfo streamInfo) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserStartVideoCapture uid:" + streamUserId);
                updateUserStreamInfo(streamInfo, true, true);
                changeUserVideo(streamUserId, true);
            }

            public void onUserStopVideoCapture(String uid,StreamInfo streamInfo) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserStopVideoCapture uid:" + streamUserId);
                updateUserStreamInfo(streamInfo, true, false);
                changeUserVideo(streamUserId, false);
            }

            // The preference is read on every route change, so toggling it takes effect without
            // rejoining.
            @Override
            public void onAudioRouteChanged(AudioRoute audioRoute) {
                LogUtils.e(TAG,"音频路由变化 → " + audioRoute);
                boolean open = AppStore.getInstance().getSelectDevicePickupVideoCall();

                if(open&&mRTSRoomEventListener!=null){
                    mRTSRoomEventListener.onAudioRouteChanged(audioRoute);
                }
            }
        };
        // Room callbacks handle membership, publish state and incoming room messages; the
        // remaining ones are empty or only log.
        rtcRoomEventHandler = new IRTCRoomEventHandler() {
            public void onUserJoined(UserInfo userInfo) {
                // Skips the local user, whom joinRoom already added; userId is assigned before the
                // room is joined, so it is not null here.
                if(userId.equals(userInfo.uid)){
                    return;
                }
                addUserInfo(userInfo);
                LogUtils.e(TAG, "--------onUserJoined uid:" + userInfo.uid);
            }

            public void onUserLeave(String uid, int reason) {
                LogUtils.e(TAG, "--------onUserLeave uid:" + uid + " reason:" + reason);
                removeUserInfo(uid, reason);
            }

            // The log labels the uid parameter as streamId; publishing and unpublishing drive the
            // same stream id and camera flag updates as capture start and stop.
            public void onUserPublishStreamVideo(String uid, StreamInfo streamInfo, boolean isPublish) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserPublishStreamVideo uid:" + streamUserId + " streamId:" + uid + " isPublish:" + isPublish);
                updateUserStreamInfo(streamInfo, true, isPublish);
                changeUserVideo(streamUserId, isPublish);
            }

            public void onUserPublishStreamAudio(String uid, StreamInfo streamInfo, boolean isPublish) {
                String streamUserId = (streamInfo != null) ? streamInfo.userId : null;
                LogUtils.e(TAG, "--------onUserPublishStreamAudio uid:" + streamUserId + " streamId:" + uid + " isPublish:" + isPublish);
                updateUserStreamInfo(streamInfo, false, isPublish);
                changeUserAudio(streamUserId, isPublish);
            }

            public void onStreamStateChanged(String roomId, String uid, int state, String extra) {
                LogUtils.e(TAG, "--------onStreamStateChanged uid:" + uid + " state:" + state);
            }

            public void onRoomStats(RTCRoomStats stats) {

            }

            // The raw message text is passed to the listener without parsing.
            public void onRoomMessageReceived(String uid, String message) {
                LogUtils.e(TAG, "--------onRoomMessageReceived uid:" + uid + " message:" + message);
                if(mRTSRoomEventListener!=null){
                    mRTSRoomEventListener.onRoomMessageReceived(uid,message);
                }
            }

            public void onAVSyncStateChange(AVSyncState state) {

            }

            @Deprecated
            public void onRoomError(int errorCode) {

            }

            @Deprecated
            public void onRoomWarning(int warningCode) {

            }
        };
    }

    /**
     * Leave, destroy, then null, so a second call does nothing.
     */
    private void leaveRoom() {
        if (rtcRoom != null) {
            rtcRoom.leaveRoom();
            rtcRoom.destroy();
            rtcRoom = null;
        }
    }

    /**
     * Capture stops before the room is left and the engine destroyed; chat is cleared here, but
     * the member list and map are only reset by the next joinRoom.
     */
    public void onDestroy() {
        clear();
        //关闭视频
        if(rtcVideo != null) {
            rtcVideo.stopVideoCapture();
            rtcVideo.stopAudioCapture();
        }
        leaveRoom();
        RTCEngine.destroyRTCEngine();
        rtcVideo = null;
    }

    /**
     * A string containing YjZeGoConfig.SENDMSGFROML is sent as is; any other string is treated as
     * an asrSid and an unknown id sends nothing. For a found message, fromText, fromId, userName
     * and userID are always sent, and toText and toId are added only when toText is non-empty and
     * isRtcMeTrans is false, giving four or six JSON keys.
     */
    public void sendRoomTextMessage(String messageStr){
        if(messageStr.contains(YjZeGoConfig.SENDMSGFROML)){
            rtcRoom.sendRoomMessage(messageStr);
            LogUtils.d(TAG, "send msg:" + messageStr);
            return;
        }
        RTSChatMessage rtsChatMessage = findRelativeChatMessage(messageStr);
        if(null != rtsChatMessage && null != rtcRoom){
            Map<String, Object> newMap = new HashMap<>();
            newMap.put("fromText", rtsChatMessage.fromText);
            newMap.put("fromId", rtsChatMessage.fromId);
            newMap.put("userName", rtsChatMessage.userName);
            newMap.put("userID", rtsChatMessage.userID);
            if(!TextUtils.isEmpty(rtsChatMessage.toText)&&!rtsChatMessage.isRtcMeTrans){
                newMap.put("toText", rtsChatMessage.toText);
                newMap.put("toId", rtsChatMessage.toId);
            }
            Gson gsonSend = new Gson();
            String chatInfo = gsonSend.toJson(newMap).toString();
            rtcRoom.sendRoomMessage(chatInfo);
            LogUtils.d(TAG, "send msg:" + chatInfo);
        }
    }

    /**
     * Copies the bytes from position to limit and advances position to limit; with position 2 and
     * limit 10 the result holds 8 bytes.
     */
    public byte[] byteBufferToByteArray(ByteBuffer buffer) {
        byte[] array = null;
        array = new byte[buffer.limit() - buffer.position()];
        buffer.get(array);
        return array;
    }

    /**
     * Empties the chat list and the asrSid index together, so no lookup returns a message from a
     * cleared session.
     */
    public void clear(){
        chatMessageList.clear();
        sendingZIMMessageMap.clear();
    }

    /**
     * Appended with no type check and without entering the asrSid index.
     */
    public void addReceiveMessage(RTSChatMessage message){
        chatMessageList.add(message);
    }

    /**
     * Non-CHAT messages are dropped; a CHAT message whose asrSid repeats is appended again and
     * replaces the earlier index entry.
     */
    public void addSendingMessage(RTSChatMessage message){
        if(message.getType() == RTSChatMessageType.CHAT){
            chatMessageList.add(message);
            if (!TextUtils.isEmpty(message.asrSid)) {
                sendingZIMMessageMap.put(message.asrSid, message);
            }
        }
    }

    /**
     * Returns null for an empty id or one never added by addSendingMessage.
     */
    public RTSChatMessage findRelativeChatMessage(String asrSid) {
        if(!TextUtils.isEmpty(asrSid)&&null != sendingZIMMessageMap){
            return sendingZIMMessageMap.get(asrSid);
        }
        return null;
    }

    public int count(){
        return chatMessageList.size();
    }

    private boolean isOpenVolume = true;
    /**
     * Toggles between volume 100 and 0; without an engine the flag stays as it was and is returned
     * unchanged.
     */
    public boolean clickPlaybackVolume(){
        if (rtcVideo != null) {
            isOpenVolume = !isOpenVolume;
            rtcVideo.setPlaybackVolume(isOpenVolume? 100:0);
        }
        return isOpenVolume;
    }

    public boolean isPlaybackVolume(){
        return isOpenVolume;
    }

    private boolean isAudioCapture = true;
    /**
     * Flips the flag and applies it; the returned value is the new capture state.
     */
    public boolean clickMuteAudioCapture(){
        if(rtcVideo != null) {
            isAudioCapture = !isAudioCapture;
            stopMuteAudioCapture(isAudioCapture);
        }
        return isAudioCapture;
    }

    /**
     * stopOrStartMuteAudio stores the new value in this.isAudioCapture before changeUserAudio
     * reads it, so the local member record matches the argument.
     */
    public void stopMuteAudioCapture(boolean isAudioCapture){
        if(rtcVideo != null) {
            stopOrStartMuteAudio(isAudioCapture);
            changeUserAudio(userId, this.isAudioCapture);
        }
    }

    public void stopOrStartMuteAudio(boolean isAudioCapture){
        if(rtcVideo != null) {
            if(isAudioCapture){
                rtcVideo.startAudioCapture();
            }else {
                rtcVideo.stopAudioCapture();
            }
            this.isAudioCapture = isAudioCapture;
        }
    }

    public boolean isMuteAudioCapture(){
        return isAudioCapture;
    }

    public void stopVideoCapture(){
        if(rtcVideo != null) {
            rtcVideo.stopVideoCapture();
        }
    }
    /**
     * Restarts the camera only when the flag is on, so resuming does not turn on a camera the user
     * switched off.
     */
    public void startVideoCapture(){
        if(rtcVideo != null) {
            if(isVideoCapture){
                rtcVideo.startVideoCapture();
            }
        }
    }

    private boolean isVideoCapture = true;
    /**
     * Flips the flag, starts or stops the camera to match, and updates the local member record so
     * the listener sees the change.
     */
    public boolean clickVideoCapture(){
        if(rtcVideo != null) {
            isVideoCapture = !isVideoCapture;
            if(isVideoCapture){
                rtcVideo.startVideoCapture();
            }else {
                rtcVideo.stopVideoCapture();
            }
            changeUserVideo(userId, this.isVideoCapture);
        }
        return isVideoCapture;
    }

    public boolean isVideoCapture(){
        return isVideoCapture;
    }

    private boolean isfront = true;
    /**
     * The flag starts as front after each joinRoom and flips only when an engine exists; the
     * returned value says whether the front camera is now selected.
     */
    public boolean switchCamera(){
        if(rtcVideo != null){
            isfront = !isfront;
            if(isfront){
                rtcVideo.switchCamera(CameraId.CAMERA_ID_FRONT);
            }else{
                rtcVideo.switchCamera(CameraId.CAMERA_ID_BACK);
            }
        }
        return isfront;
    }

    /**
     * Builds one 360x640 I420 frame: a 230400-byte Y plane of 0x00 and U and V planes of 57600
     * bytes of 0x80 each, which is black in YUV; the chroma stride of 180 is half the luma stride
     * of 360.
     */
    private void pushBlackFrame(){
        ByteBuffer buffer1Y = ByteBuffer.allocateDirect(360*640);
        ByteBuffer buffer1U = ByteBuffer.allocateDirect(360*640/4);
        ByteBuffer buffer1V = ByteBuffer.allocateDirect(360*640/4);

        for(int i=0 ; i < 360*640; i++){
            buffer1Y.put((byte) 0x00);
        }

        for(int i=0 ; i < 360*640/4; i++){
            buffer1U.put((byte) 0x80);
            buffer1V.put((byte)0x80);
        }

        // 重置指针
        buffer1Y.rewind();
        buffer1U.rewind();
        buffer1V.rewind();

        VideoFrameData videoFrameData = new VideoFrameData();
        videoFrameData.bufferType = VideoBufferType.RAW_MEMORY;
        videoFrameData.pixelFormat = VideoPixelFormat.I420;
        videoFrameData.contentType = VideoContentType.BLACK_FRAME;
        // Microseconds taken from the monotonic nanosecond clock.
        videoFrameData.timestampUs = System.nanoTime() / 1000;
        videoFrameData.width = 360;
        videoFrameData.height = 640;
        videoFrameData.rotation = VideoRotation.VIDEO_ROTATION_0;
        videoFrameData.numberOfPlanes = 3;
        videoFrameData.planeData = new ByteBuffer[]{buffer1Y, buffer1U, buffer1V};
        videoFrameData.planeStride = new int[]{360, 360 / 2, 360 / 2};
        rtcVideo.pushExternalVideoFrame(videoFrameData);
    }

    public boolean isCameraFront(){
        return isfront;
    }
}
