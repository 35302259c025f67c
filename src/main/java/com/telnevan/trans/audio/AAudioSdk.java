/*
 * A process-wide singleton that forwards recording control to one AAudio instance and wraps
 * AudioManager queries for input devices, audio focus and the communication device. initAAudio
 * must run first, because most methods dereference the instance without a null check; only the
 * Bluetooth SCO methods check it. Stopping can be immediate or deferred: stopRecognize posts a 35
 * ms delayed stop on the main looper, and both startRecognize and stopRecognizeImmediately cancel
 * any pending delayed stop before acting.
 */
package com.telnevan.trans.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AAudioSdk {


    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile AAudioSdk audioSdk;
    private AAudio audio;
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance is kept so that removeCallbacks can match and cancel the one that
     * was posted.
     */
    Runnable stopAudio = this::stopAudio;
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int i) {
                    Log.i("audio", "setFocus >" + i);
                }
            };

    public static AAudioSdk getInstance() {
        if (audioSdk == null) {
            synchronized (AAudioSdk.class) {
                if (audioSdk == null) {
                    audioSdk = new AAudioSdk();
                }
            }
        }
        return audioSdk;
    }




    /**
     * Replaces any earlier instance, so a listener or configuration set before this call does not
     * carry over.
     */
    public void initAAudio(Context context) {
        audio = new AAudio(context);

    }

    public void setConfig(AAudio.Builder builder) {
        audio.setBuilder(builder);
    }

    public boolean isRecording() {
        return audio.isRunning();
    }




    /**
     * 开始识别
     */
    public void startRecognize() {
        // Cancels a delayed stop still pending from stopRecognize, so that it cannot end the
        // recording being started here.
        handler.removeCallbacks(stopAudio);
        Log.e("AAudioSdk", ">>>startRecognize");
        audio.startRecord();
    }

    public void setRecordListener(AAudio.OnAudioCallback onAudioCallback) {
        audio.setOnAudioCallback(onAudioCallback);
    }


    /**
     * 停止识别
     */
    public void  stopRecognize() {
        handler.removeCallbacks(stopAudio);
        // Each call resets the 35 ms timer, so repeated calls stop the recording only once, 35 ms
        // after the last call.
        handler.postDelayed(stopAudio, 35);
    }

    /**
     * 立即停止
     */
    public void stopRecognizeImmediately() {
        handler.removeCallbacks(stopAudio);
        audio.stopRecord();

    }




    private void stopAudio() {
        audio.stopRecord();
    }




    /**
     * Writes straight into the builder of the current AAudio instance.
     */
    public void setReadBufferBytes(int frames) {
        audio.builder.setReadBufferBytes(frames);
    }

    public void setAudioDeviceInfo(AudioDeviceInfo audioDeviceInfo) {
        audio.builder.setAudioDeviceInfo(audioDeviceInfo);
    }

    public void prepareBluetoothSco() {
        if (audio != null) {
            audio.prepareBluetoothSco();
        }
    }

    public void releaseBluetoothSco() {
        if (audio != null) {
            audio.releaseBluetoothSco();
        }
    }


    /**
     * 获取bluetooth输入设备
     */
    public AudioDeviceInfo getBluetoothInputDevice(Context context) {
        // Returns the first Bluetooth SCO device in the filtered input list. It returns null for a
        // null context or when no such device is present.
        List<AudioDeviceInfo> audioDeviceInfoList = getAudioInputDevices(context);
        if (audioDeviceInfoList == null || audioDeviceInfoList.isEmpty()) {
            return null;
        }
        for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfoList) {
            if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return audioDeviceInfo;
            }
        }
        return null;
    }

    /**
     * 有无bluetooth物理设备,不代表开启
     */
    public boolean hasBluetoothInputDevice(Context context) {
        AudioDeviceInfo audioDeviceInfo = getBluetoothInputDevice(context);
        return audioDeviceInfo != null;
    }

    /**
     * 获取物理设备
     */
    public List<AudioDeviceInfo> getAudioInputDevices(Context context) {
        // A null context gives null, while a missing AudioManager gives an empty list, so callers
        // must handle both cases.
        if (context == null) return null;
        List<AudioDeviceInfo> audioDeviceList = new ArrayList<>();
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) return audioDeviceList;
        AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        for (AudioDeviceInfo devices : audioDevices) {
            int type = devices.getType();
            // Only these four device types are kept; every other input type is left out of the
            // list.
            if (type == AudioDeviceInfo.TYPE_BUILTIN_MIC //内置mic
                    || type == AudioDeviceInfo.TYPE_WIRED_HEADSET //有线耳机
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO //蓝牙耳机
                    || type == AudioDeviceInfo.TYPE_USB_DEVICE //usb设备
            ) audioDeviceList.add(devices);
        }
        return audioDeviceList;
    }

    /**
     * 获取当前设备的音频焦点
     */
    public boolean setFocus(Context context) {
        if (context == null) return false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Every call reuses one listener that only logs focus changes, so repeated requests replace the earlier one.
        int result = audioManager.requestAudioFocus(focusChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Any result other than an immediate grant, including a delayed grant, is reported as
        // false.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 通话设备
     */
    public void setCommunicationDevice(Context context, AudioDeviceInfo audioDeviceInfo) {
        if (context == null) return;
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Only Bluetooth SCO devices on Android 12 (API S) or later are routed; any other device
        // or older release leaves routing unchanged.
        if (audioDeviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                audioManager.setCommunicationDevice(audioDeviceInfo);
            }
        }


    }


}
