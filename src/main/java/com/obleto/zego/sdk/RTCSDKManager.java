/*
 * Process-wide singleton that owns one ZegoExpressWrapper and the stream, device and room services
 * built on it, and serves as the entry point for setup and listeners. Most methods delegate
 * directly. init, uninit and the feature and log calls go to the wrapper, timestamps come from the
 * room service, and listener setters go either to a service or straight to the wrapper. The room
 * service reaches the other services through getInstance, so all three share this one wrapper.
 */
package com.obleto.zego.sdk;

import android.app.Application;

import com.obleto.zego.sdk.callbacks.IRTCRemoteDeviceStateListener;
import com.obleto.zego.sdk.callbacks.IRTCRoomUserUpdateListener;
import com.obleto.zego.sdk.callbacks.IRoomExtraInfoUpdateListener;
import com.obleto.zego.sdk.callbacks.IRoomMessageCallback;
import com.obleto.zego.sdk.callbacks.IRoomStateCallback;
import com.obleto.zego.sdk.callbacks.IStreamCountListener;
import com.obleto.zego.sdk.callbacks.IStreamPublishStateListener;
import com.obleto.zego.sdk.callbacks.IStreamQualityUpdateCallback;
import com.obleto.zego.sdk.callbacks.IZegoRoomConnectionStateListener;
import com.obleto.zego.sdk.model.ZegoRoomUser;

import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.callback.IZegoRoomSetRoomExtraInfoCallback;
import im.zego.zegoexpress.constants.ZegoFeatureType;

import java.util.List;

public class RTCSDKManager {

    private RTCSDKManager(){}

    /**
     * The JVM creates INSTANCE once, when getInstance first touches Holder, and
     * class-initialization locking makes this thread-safe without explicit synchronization.
     */
    private static final class Holder {
        private static final RTCSDKManager INSTANCE = new RTCSDKManager();
    }

    public static RTCSDKManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Field initializers run in textual order, so rtcWrapper exists before the three services are
     * built around it; all four live as long as the singleton.
     */
    private ZegoExpressWrapper rtcWrapper = new ZegoExpressWrapper();
    private RTCStreamService streamService = new RTCStreamService(rtcWrapper);
    private RTCDeviceService deviceService = new RTCDeviceService(rtcWrapper);
    private RTCRoomService roomService = new RTCRoomService(rtcWrapper);


    /**
     * Returns whatever the wrapper's init reports for this app ID and sign.
     */
    public boolean init(Application application, long appID, String appSign) {
        return rtcWrapper.init(application, appID, appSign);
    }

    public ZegoExpressWrapper getZegoExpressWrapper(){
        return rtcWrapper;
    }

    public void uninit() {
        rtcWrapper.uninit();
    }

    public boolean isFeatureSupported(ZegoFeatureType type) {
        return rtcWrapper.isFeatureSupported(type);
    }

    public boolean isInit() {
        return rtcWrapper.isInit();
    }

    public void uploadLog() {
        rtcWrapper.uploadLog();
    }

    public void setRoomExtraInfo(String room, String key, IZegoRoomSetRoomExtraInfoCallback callback) {
        rtcWrapper.setRoomExtraInfo(room, key, callback);
    }

    public void sendCustomCommand(String roomID, List<ZegoRoomUser> roomUsers,
                                  IZegoIMSendCustomCommandCallback iZegoIMSendCustomCommandCallback) {
        rtcWrapper.sendCustomCommand(roomID, roomUsers, iZegoIMSendCustomCommandCallback);
    }

    /**
     * Both timestamps are network time sampled in the room service's onConnected; a login stamp of
     * 0 means no successful connection since the last exitRoom.
     */
    public long getLoginRoomTimeStamp() {
        return roomService.getLoginRoomTimeStamp();
    }

    public long getConnectedTimeStamp() {
        return roomService.getConnectedTimeStamp();
    }

    public void setStreamCountListener(IStreamCountListener streamCountListener) {
        streamService.setStreamCountListener(streamCountListener);
    }

    public void setRoomConnectionStateListener(IZegoRoomConnectionStateListener listener) {
        roomService.setZegoRoomConnectionStateListener(listener);
    }

    public void setRoomMessageCallback(IRoomMessageCallback callback) {
        roomService.setRoomMessageCallback(callback);
    }

    public void setRoomExtraInfoUpdateCallback(IRoomExtraInfoUpdateListener callback) {
        roomService.setRoomExtraInfoUpdateCallback(callback);
    }

    /**
     * This and the publish-state setter register directly on the wrapper rather than through a
     * service.
     */
    public void setRoomUserUpdateListener(IRTCRoomUserUpdateListener roomUserUpdateListener) {
        rtcWrapper.setRoomUserUpdateListener(roomUserUpdateListener);
    }

    public void setStreamPublishStateListener(IStreamPublishStateListener streamPublishStateListener) {
        rtcWrapper.setStreamPublishStateListener(streamPublishStateListener);
    }

    public void setStreamQualityUpdateCallback(IStreamQualityUpdateCallback streamQualityUpdateCallback) {
        streamService.setStreamQualityUpdateCallback(streamQualityUpdateCallback);
    }

    public void setRoomStateCallback(IRoomStateCallback callback) {
        roomService.setRoomStateCallback(callback);
    }

    /**
     * These getters return the singleton's long-lived service instances; RTCRoomService uses them
     * to register and clear the stream and device services around each login and exit.
     */
    public RTCStreamService getStreamService() {
        return streamService;
    }

    public RTCDeviceService getDeviceService() {
        return deviceService;
    }

    public RTCRoomService getRoomService() {
        return roomService;
    }

    /**
     * Routed through the device service rather than set on the wrapper here.
     */
    public void setRemoteDeviceListener(IRTCRemoteDeviceStateListener listener) {
        deviceService.setRemoteDeviceListener(listener);
    }
}
