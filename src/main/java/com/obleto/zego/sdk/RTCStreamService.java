/*
 * Publishes one local stream, plays remote streams and keeps a list of the remote streams, all
 * through a ZegoExpressWrapper. registerCallback installs adapters on the wrapper that forward
 * quality, sound-level and stream add/remove events to the listeners stored by the setters. Those
 * listener fields are read when each event arrives, so the setters can be called before or after
 * registerCallback. Stream add and remove events update mStreamList before the stream-count
 * listener is told. clearAll stops publishing, empties the list and detaches the adapters from the
 * wrapper.
 */
package com.obleto.zego.sdk;

import android.view.TextureView;

import com.obleto.speak.common.log.LogHelper;
import com.obleto.zego.sdk.callbacks.ICapturedSoundLevelUpdateListener;
import com.obleto.zego.sdk.callbacks.IRTCCommonCallback;
import com.obleto.zego.sdk.callbacks.IRTCStreamExtraInfoUpdateCallback;
import com.obleto.zego.sdk.callbacks.IRemoteSoundLevelUpdateListener;
import com.obleto.zego.sdk.callbacks.ISoundLevelUpdateListener;
import com.obleto.zego.sdk.callbacks.IStreamCountListener;
import com.obleto.zego.sdk.callbacks.IStreamQualityUpdateCallback;
import com.obleto.zego.sdk.model.ZegoStream;

import im.zego.zegoexpress.callback.IZegoPublisherSetStreamExtraInfoCallback;

import java.util.ArrayList;
import java.util.List;

public class RTCStreamService {
    private static final String TAG = "ZegoStreamService";
    private ZegoExpressWrapper                  rtcWrapper               = null;
    /**
     * Listener fields that the adapters forward to; while a field is null, its events are dropped,
     * not queued.
     */
    private IStreamQualityUpdateCallback        mStreamQualityUpdateCallback = null;
    /**
     * Remote streams collected from add events and addStream, emptied by clearRoomData;
     * getStreamList hands out this same list object.
     */
    private List<ZegoStream> mStreamList  = new ArrayList<>();
    /**
     * Stream ID from the last startPublishStream, used to tag local captured sound levels; it is
     * null before any publish and after clearRoomData, so the listener then receives a null ID.
     */
    private String                              mStreamID=null;
    private IStreamCountListener                mStreamCountListener = null;
    private ISoundLevelUpdateListener           mSoundLevelUpdateListener = null;

    public RTCStreamService(ZegoExpressWrapper wrapper) {
        this.rtcWrapper = wrapper;
    }

    /**
     * Must be called for list tracking and event forwarding to work; each call installs fresh
     * adapters through the wrapper's setters.
     */
    void registerCallback() {
        rtcWrapper.setStreamQualityUpdateCallback(new IStreamQualityUpdateCallback() {
            @Override
            public void onPublisherQualityUpdate(String streamID, double videoFramerate, double videoBitrate, double audioFramerate,
                                                 double audioBitrate, int videoTotalDelay, double videoPacketLostRate, int mWeakType) {
                // Each forward checks the listener first, so an event that arrives while no
                // listener is set is simply lost.
                if (mStreamQualityUpdateCallback != null) {
                    mStreamQualityUpdateCallback.onPublisherQualityUpdate(streamID, videoFramerate, videoBitrate,
                            audioFramerate, audioBitrate, videoTotalDelay, videoPacketLostRate, mWeakType);
                }
            }
            @Override
            public void onPlayerQualityUpdate(String streamID, double videoFramerate, double videoBitrate, double audioFramerate,
                                                 double audioBitrate, int videoTotalDelay, double videoPacketLostRate, int mWeakType) {
                if (mStreamQualityUpdateCallback != null) {
                    mStreamQualityUpdateCallback.onPlayerQualityUpdate(streamID, videoFramerate, videoBitrate,
                            audioFramerate, audioBitrate, videoTotalDelay, videoPacketLostRate, mWeakType);
                }
            }

            @Override
            public void onPlayerVideoSizeChanged(String streamID, int width, int height) {
                if (mStreamQualityUpdateCallback != null) {
                    mStreamQualityUpdateCallback.onPlayerVideoSizeChanged(streamID,width,height);
                }
            }
            @Override
            public void onPublisherVideoSizeChanged(int width, int height) {
                if (mStreamQualityUpdateCallback != null) {
                    mStreamQualityUpdateCallback.onPublisherVideoSizeChanged(width,height);
                }
            }
        });
        // The captured-level event carries no stream ID, so mStreamID is supplied; local and
        // remote levels then reach the same listener, told apart only by stream ID.
        rtcWrapper.setCapturedSoundLevelUpdateListener(new ICapturedSoundLevelUpdateListener() {
            @Override
            public void onCapturedSoundLevelUpdateListener(float soundLevel) {
                if (mSoundLevelUpdateListener != null) {
                    mSoundLevelUpdateListener.onSoundLevelUpdateListener(mStreamID,soundLevel);
                }
            }
        });
        rtcWrapper.setRemoteSoundLevelUpdate(new IRemoteSoundLevelUpdateListener() {
            @Override
            public void onRemoteSoundLevelUpdateListener(String streamID, float soundLevel) {
                if (mSoundLevelUpdateListener != null) {
                    mSoundLevelUpdateListener.onSoundLevelUpdateListener(streamID,soundLevel);
                }
            }
        });
        rtcWrapper.setStreamCountListener(new IStreamCountListener() {
            @Override
            public void onStreamAdd(ZegoStream stream) {
                // The stream is stored before the listener runs, so the listener can already find
                // it through getStream; if an equal stream is already stored, that entry stays and
                // only the incoming object gets the camera and mic flags.
                addStream(stream);
                stream.setCameraStatus(true);
                stream.setMicPhoneStatus(true);
                if (mStreamCountListener != null) {
                    mStreamCountListener.onStreamAdd(stream);
                }
            }

            @Override
            public void onStreamRemove(ZegoStream stream) {
                // The removed object may not be the stored instance, so the stored one is found by
                // stream ID; removeStream then removes it by equals, and the listener gets the
                // stored object with its flags. An unknown stream ID causes no removal and no
                // callback.
                ZegoStream lastStream = null;
                for (ZegoStream stream1 : mStreamList) {
                    // Every stored stream needs a non-null stream ID, or this comparison throws.
                    if (stream1.getStreamID().equals(stream.getStreamID())) {
                        lastStream = stream1;
                        break;
                    }
                }

                if (lastStream != null) {
                    removeStream(lastStream);
                    if (mStreamCountListener != null) {
                        mStreamCountListener.onStreamRemove(lastStream);
                    }
                }
            }
        });

    }
    /**
     * Passes null to each wrapper setter; the listener fields stay set, so a later
     * registerCallback resumes forwarding to them.
     */
    void unRegisterCallback() {
        rtcWrapper.setStreamQualityUpdateCallback(null);
        rtcWrapper.setCapturedSoundLevelUpdateListener(null);
        rtcWrapper.setRemoteSoundLevelUpdate(null);
        rtcWrapper.setStreamCountListener(null);
    }

    /**
     * @param streamID:流ID
     * @param publishResult
     */
    public void startPublishStream(String streamID, IRTCCommonCallback publishResult) {
        // The ID is stored before publishing starts and is kept even if the result callback
        // reports an error.
        mStreamID = streamID;
        // The result is wrapped so that a null publishResult is allowed; the error code is passed
        // on unchanged.
        rtcWrapper.startPublishing(streamID, new IRTCCommonCallback() {
            @Override
            public void onRTCCallback(int errorCode) {
                if (publishResult != null) {
                    publishResult.onRTCCallback(errorCode);
                }
            }
        });
        LogHelper.writeLog(TAG,"startPublishStream:streamID:"+streamID);
    }

    /**
     * 开关视频
     * @param enable:true：推流含视频；false：推流不含视频
     */
    public void publishWithVideo (boolean enable) {
        // enable is inverted into a mute flag: publishWithVideo(false) calls
        // muteVideoPublish(true).
        rtcWrapper.muteVideoPublish(!enable);
        LogHelper.writeLog(TAG,"publishWithVideo:"+enable);
    }

    /**
     * 开关音频
     * @param enable：true：推流含音频；false：推流不含音频
     */
    public void publishWithAudio (boolean enable) {
        rtcWrapper.muteAudioPublish(!enable);
        LogHelper.writeLog(TAG,"publishWithAudio:"+enable);
    }

    /**
     *
     * @param streamID:流ID
     * @param enable
     */
    public void enablePlayStreamAudio(String streamID, boolean enable){
        // Same inversion as the publish methods; the log line records only the flag, not the
        // stream ID.
        rtcWrapper.mutePlayStreamAudio(streamID, !enable);
        LogHelper.writeLog(TAG,"enablePlayStreamAudio:"+enable);
    }

    public void stopPublishStream() {
        rtcWrapper.stopPublishing();
        LogHelper.writeLog(TAG,"stopPublishStream");
    }

    /**
     *
     * @param streamID:流ID
     * @param enable: true：拉流含视频；false：拉流不含视频
     */
    public void playWithVideo(String streamID, boolean enable) {
        // Unlike the mute-based methods, activate takes enable as is, with no inversion.
        rtcWrapper.activateVideoPlayStream(streamID, enable);
        LogHelper.writeLog(TAG,"playWithVideo:streamID:"+streamID+":enable:"+enable);
    }

    /**
     * @param streamID:流ID
     * @param enable: true：拉流含音频；false：拉流不含音频
     */
    public void playWithAudio(String streamID, boolean enable) {
        rtcWrapper.activateAudioPlayStream(streamID, enable);
        LogHelper.writeLog(TAG,"playWithAudio:streamID:"+streamID+":enable:"+enable);
    }

    /**
     * 播放流
     * @param streamID：流ID
     * @param playView：要显示的布局参数
     * @param viewMode：视图模式
     * @param playResult
     */
    public void startPlayStream(String streamID, TextureView playView, int viewMode, IRTCCommonCallback playResult) {
        // A null playResult is allowed; the error code is passed through unchanged.
        rtcWrapper.startPlayingStream(streamID,playView,viewMode,new IRTCCommonCallback() {
            @Override
            public void onRTCCallback(int errorCode) {
                if (playResult != null) {
                    playResult.onRTCCallback(errorCode);
                }
            }
        });
        LogHelper.writeLog(TAG,"startPlayStream:streamID:"+streamID+":view:"+playView);
    }

    /**
     *
     * @param streamID：流ID
     */
    public void stopPlayStream(String streamID) {
        rtcWrapper.stopPlayingStream(streamID);
        LogHelper.writeLog(TAG,"stopPlayStream:streamID:"+streamID);
    }

    /**
     *
     * @param extraInfo
     * @param callback
     */
    public void setStreamExtraInfo(String extraInfo, IZegoPublisherSetStreamExtraInfoCallback callback) {
        // The callback goes straight to the wrapper without a null check here.
        rtcWrapper.setStreamExtraInfo(extraInfo,callback);
        LogHelper.writeLog(TAG,"setStreamExtraInfo(), extraInfo:"+extraInfo);
    }
    /**
     * 添加流
     * @param stream 流
     */
    public void addStream(ZegoStream stream) {
        // Duplicates are judged by ZegoStream.equals, and a duplicate is silently skipped; the log
        // line runs either way and needs a non-null stream.
        if (!mStreamList.contains(stream)) {
            mStreamList.add(stream);
        }
        LogHelper.writeLog(TAG,"addStream:ZegoStream:"+stream.toString());
    }

    /**
     * 移除流
     * @param stream：流
     */
    public void removeStream(ZegoStream stream) {
        // Removes the first entry equal to stream; a stream that is not in the list leaves the
        // list unchanged.
        mStreamList.remove(stream);
        LogHelper.writeLog(TAG,"removeStream:ZegoStream:"+stream.toString());
    }

    /**
     * 根据流id获取流
     * @param streamID:流ID
     * @return
     */
    public ZegoStream getStream(String streamID) {
        LogHelper.writeLog(TAG,"getStream:streamID:"+streamID);
        // A linear scan that returns the first match or null; a null streamID never matches,
        // because getStreamID().equals(null) is false.
        for (ZegoStream stream : mStreamList) {
            if (stream.getStreamID().equals(streamID)) {
                return stream;
            }
        }
        return null;
    }

    /**
     * 根据用户id获取流
     * @param userID:用户ID
     * @return
     */
    public ZegoStream getStreamByUser(String userID) {
        LogHelper.writeLog(TAG,"getStreamByUser:userID:"+userID);
        for (ZegoStream stream : mStreamList) {
            // Returns the first stream of that user in list order; every stored stream needs a
            // non-null user ID.
            if (stream.getUserID().equals(userID)) {
                return stream;
            }
        }
        return null;
    }

    public List<ZegoStream> getStreamList () {
        // The caller receives the live list, so changing it changes this service's state directly.
        return mStreamList ;
    }
    public int getStreamCount () {
        if(mStreamList!=null){
            return mStreamList.size() ;
        }
        return 0;
    }




    /**
     * Room data is cleared first and the adapters are detached last; the listener fields
     * themselves are not reset.
     */
    public void clearAll(){
        clearRoomData();
        unRegisterCallback();

    }

    public void clearRoomData() {
        LogHelper.writeLog(TAG,"clearRoomData:");
        // Publishing is stopped without checking whether it was ever started, and clearing the
        // list sends no remove callbacks.
        stopPublishStream();
        mStreamList.clear();
        // Captured sound levels now carry a null stream ID until the next startPublishStream.
        mStreamID=null;
    }

    //设置流数量回调
    public void setStreamCountListener(IStreamCountListener streamCountListener) {
        // These setters only store the listener; it takes effect on the next event, and null turns
        // that forwarding off.
        mStreamCountListener = streamCountListener;
    }
    //设置声音回调
    public void setSoundLevelUpdateListener (ISoundLevelUpdateListener listener) {
        mSoundLevelUpdateListener = listener;
    }

    //设置码率帧率回调
    public void setStreamQualityUpdateCallback(IStreamQualityUpdateCallback callback) {
        mStreamQualityUpdateCallback = callback;
    }

    public void setStreamExtraInfoUpdateCallback(IRTCStreamExtraInfoUpdateCallback callback) {
        // This callback goes straight to the wrapper rather than through an adapter, so
        // unRegisterCallback does not clear it.
        rtcWrapper.setStreamExtraInfoUpdateCallback(callback);
    }
}
