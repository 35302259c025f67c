/*
 * Every device method passes straight through to the wrapper; the only state kept here is the
 * remote-device listener. registerCallback installs one forwarding callback on the wrapper, so
 * setRemoteDeviceListener can swap or clear the receiver at any time without touching the wrapper
 * again, and clearAll undoes that installation and stops the local preview.
 */
package com.obleto.zego.sdk;

import android.view.TextureView;

import com.obleto.zego.sdk.callbacks.IRTCRemoteDeviceStateListener;
import com.obleto.zego.sdk.model.DeviceStatus;

import im.zego.zegoexpress.entity.ZegoVideoConfig;

/**
 * The local camera, microphone, speaker and preview, and the remote members' device states, all
 * through the shared ZegoExpressWrapper.
 */
public class RTCDeviceService {
    /**
     * Handed in by the caller; this class never creates one.
     */
    private final ZegoExpressWrapper rtcWrapper;
    /**
     * May be null; each forwarded event checks it when the event arrives, so events that come
     * while no listener is set are dropped.
     */
    private IRTCRemoteDeviceStateListener mRemoteDeviceListener;

    public RTCDeviceService(ZegoExpressWrapper rtcWrapper) {
        this.rtcWrapper = rtcWrapper;
    }

    /**
     * Forwards remote camera and microphone changes to the listener set at that moment.
     */
    void registerCallback() {
        // The callback reads the field at event time instead of capturing a listener, so the
        // listener may be set before or after this registration.
        rtcWrapper.setRemoteDeviceEventCallback(new IRTCRemoteDeviceStateListener() {
            @Override
            public void onRemoteCameraStatusUpdate(String streamId, DeviceStatus status) {
                if (mRemoteDeviceListener != null) mRemoteDeviceListener.onRemoteCameraStatusUpdate(streamId, status);
            }

            @Override
            public void onRemoteMicStatusUpdate(String streamId, DeviceStatus status) {
                if (mRemoteDeviceListener != null) mRemoteDeviceListener.onRemoteMicStatusUpdate(streamId, status);
            }
        });
    }

    public void setRemoteDeviceListener(IRTCRemoteDeviceStateListener listener) {
        mRemoteDeviceListener = listener;
    }

    public void clearAll() {
        // Replaces the forwarding callback with null but leaves mRemoteDeviceListener set;
        // registerCallback has to run again for remote events to be forwarded.
        rtcWrapper.setRemoteDeviceEventCallback(null);
        rtcWrapper.stopPreview();
    }

    public void enableCamera(boolean enable) {
        rtcWrapper.enableCamera(enable);
    }

    public void setFrontCamera(boolean front) {
        rtcWrapper.setFrontCam(front);
    }

    public void enableVideoLocalMirror(boolean mirror) {
        rtcWrapper.enableVideoLocalMirror(mirror);
    }

    /**
     * True opens the microphone, false mutes it, as ZegoExpressWrapper.muteMicrophone reads it.
     */
    public void muteMicrophone(boolean enable) {
        rtcWrapper.muteMicrophone(enable);
    }

    public void enableSpeaker(boolean enable) {
        rtcWrapper.enableSpeaker(enable);
    }

    /**
     * Fetched from the wrapper on every call; nothing is cached here.
     */
    public long getNetworkTime() {
        return rtcWrapper.getNetworkTime();
    }

    public void setVideoConfig(ZegoVideoConfig videoConfig) {
        rtcWrapper.setVideoConfig(videoConfig);
    }

    public void startPreview(TextureView textureView, int backgroundColor) {
        rtcWrapper.startPreview(textureView, backgroundColor);
    }
}
