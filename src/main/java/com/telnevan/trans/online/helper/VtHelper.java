/*
 * Runs a simultaneous-interpretation session driven by the AAudioSdk recorder. process stores the
 * session fields, installs the recorder callback, picks the input device and starts recognition.
 * The recorder calls the callback's start, doing and end hooks. These hooks read seq, fromId, toId
 * and businessId from this object when they run, so process sets those fields before it starts
 * recording. start sends a VT message with the full settings, doing sends each audio chunk and
 * reports it to the volume listener, and end sends the closing VT message. stop halts the
 * recorder, and destroy detaches the callback.
 */
package com.telnevan.trans.online.helper;

import android.media.AudioDeviceInfo;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.VtBean;
import com.telnevan.trans.online.bean.ExtraParams;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.core.sdk.TranslationSDK;

import java.util.List;

public class VtHelper extends SendMessageHelper {
    String TAG = "SVtHelper";


    AAudio.OnAudioCallback onAudioCallback;


    String seq;
    int fromId;
    int toId;
    String businessType;
    String businessId;


    public void initAudioCallback() {


        // The callback is built once and then reused. Term settings are merged only at that point,
        // or after destroy has cleared the callback, so later process calls do not refresh them.
        if (onAudioCallback == null) {
            if (TransConfig.termEnabled != null) {
                if (extraParams == null) {
                    extraParams = new ExtraParams();
                }
                if (TransConfig.termEnabled != null) {
                    extraParams.termEnabled = TransConfig.termEnabled;
                }
            }
            onAudioCallback = new AAudio.OnAudioCallback() {

                @Override
                public void start() {
                    // extraParams is read from this object when start fires, so the message
                    // carries its contents at that moment.
                    String data = new VtBean.Prams.Builder()
                            .setAction("VT")
                            .setAsrFormat(getAudioFormat())
                            .setFrom(fromId)
                            .setTo(toId)
                            .setSeq(seq)
                            .setFlag("start")
                            .setMockType(0)
                            .setBusinessId(businessId)
                            .setExtraParams(extraParams)
                            .setBusinessType(Fmodule.SIMULTANEOUS.getModeName())
                            .setVtBusinessType("SIMULTANEOUS_INTERPRETATION")
                            .create();
                    TranslationSDK.getInstance().sendMessage(data);
                }

                @Override
                public void doing(byte[] tmp) {
                    // Each chunk is sent in whatever format getAudioFormat returns at that moment.
                    doingSend(tmp);
                    if (onVtVolumeListener != null) {
                        onVtVolumeListener.callback(false, tmp);
                    }
                }

                @Override
                public void end() {
                    // The end message keeps from, to and seq, but leaves out businessId and the
                    // extra parameters.
                    String data = new VtBean.Prams.Builder().setAction("VT").setAsrFormat(getAudioFormat()).setFlag("end").setFrom(fromId).setTo(toId).setSeq(seq).setMockType(0).create();
                    TranslationSDK.getInstance().sendMessage(data);
                }
            };
        }

        // The listener is registered on every call, even when the callback already existed.
        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    private OnVolumeListener onVtVolumeListener;

    public void setOnVtVolumeListener(OnVolumeListener onVtVolumeListener) {
        this.onVtVolumeListener = onVtVolumeListener;
    }


    public void process(int from, int to, String seq, String businessType, String businessId,boolean isUseBlue2Phone) {
        this.seq = seq;
        this.fromId = from;
        this.toId = to;
        this.businessType = businessType;
        this.businessId = businessId;

        try {
            initAudioCallback();
            reInitAAudio(isUseBlue2Phone);

            // This runs even if device selection failed, because reInitAAudio logs its own
            // exceptions instead of throwing them.
            AAudioSdk.getInstance().startRecognize();
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }


    /**
     * Requests audio focus. When isUseBlue2Phone is true, it selects the first Bluetooth SCO input
     * found. If none is found, or the flag is false, it passes null to clear the selected device.
     */
    private void reInitAAudio(boolean isUseBlue2Phone) {
        try {
            AAudioSdk.getInstance().setFocus(Utils.getApp());
            if (isUseBlue2Phone) {
                List<AudioDeviceInfo> deviceList = AAudioSdk.getInstance().getAudioInputDevices(Utils.getApp());
                if (deviceList != null && deviceList.size() > 0) {

                    for (AudioDeviceInfo deviceInfo : deviceList) {
                        if (deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            AAudioSdk.getInstance().setAudioDeviceInfo(deviceInfo);
                            return;
                        }
                    }
                }
            }


            AAudioSdk.getInstance().setAudioDeviceInfo(null);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }

    /**
     * Only stops the recorder and sends no message itself.
     */
    public void stop() {
        AAudioSdk.getInstance().stopRecognize();
    }


    /**
     * Dropping the callback makes the next initAudioCallback build a new one, which merges the
     * term settings again.
     */
    public void destroy() {

        if (onAudioCallback != null) {

            AAudioSdk.getInstance().setRecordListener(null);
            onAudioCallback = null;
        }
    }


}
