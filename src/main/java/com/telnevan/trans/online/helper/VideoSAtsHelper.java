/*
 * Runs a SATS speech-translation session. process builds the request, sends its start message and
 * keeps the builder, so stop can send the same settings with the end flag. Audio arrives in one of
 * two ways. onVideoDoing feeds the shared AudioBytesUtils buffer, whose sending callback is
 * installed only when process got isVideoStart true. doing sends each chunk directly and reports
 * it to the volume listener. Both paths use the format resolved at the last process call. stop
 * needs an earlier process call, because satsBuilder is null until then.
 */
package com.telnevan.trans.online.helper;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.trans.online.AudioBytesUtils;
import com.telnevan.trans.online.OnVolumeListener;
import com.telnevan.trans.online.SAtsBean;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;
import com.obleto.core.ws.WsMessageQueueManager;

public class VideoSAtsHelper extends SendMessageHelper {
    String TAG = "VideoSAtsHelper";
    private OnVolumeListener onVtVolumeListener;

    /**
     * Overwritten with the effective format on every process call.
     */
    private String videoFormat = "opus";

    SAtsBean.Prams.Builder satsBuilder;

    public void setOnSAtsVolumeListener(OnVolumeListener onVtVolumeListener) {
        this.onVtVolumeListener = onVtVolumeListener;
    }


    long span = 0;

    public void process(boolean isVideoStart, int from, int to, String seq, String businessType, int id, int flow, int detectMode, int auto, String masterDeviceTag) {


        Log.d(TAG, "TransConfig.sound：" + TransConfig.sound);

        videoFormat = getAudioFormat();
        if (videoFormat.equals("opus")) {
            // A fresh ExtraParams is made on each call, so nothing carries over from earlier
            // sessions or from the base constructor. Only the Opus branch adds encoder settings.
            extraParams = new ExtraParams();
            extraParams.frameSize = TransConfig.FRAME_SIZE;
            extraParams.packetSize = TransConfig.FRAME_SIZE / 8;
            extraParams.application = 2048;
            extraParams.sampleRate = TransConfig.SAMPLE_RATE;
            extraParams.channels = TransConfig.CHANNELS;
        } else {
            extraParams = new ExtraParams();
        }

        if (TransConfig.termEnabled != null) {
            extraParams.termEnabled = TransConfig.termEnabled;
        }

        extraParams.scene = "IM";
        if (TextUtils.isEmpty(masterDeviceTag)) {
            ConfigBuilder builder = TranslationSDK.getInstance().getConfigBuilder();
            if (builder != null) {
                extraParams.masterDeviceTag = builder.getTag();
            }
        } else {
            extraParams.masterDeviceTag = masterDeviceTag;
        }


        // TTS is always turned off, and the id argument is sent as the tt-enable value.
        satsBuilder = new SAtsBean.Prams.Builder().setAction("SATS").setAsrFormat(videoFormat)
                .setFrom(from).setTo(to).setSeq(seq).setBusinessType(businessType)
                .setTtsEnable(0).setFlow(flow).setTtEnable(id)
                .setDetectMode(detectMode).setAuto(auto)
                .setExtraParams(extraParams).setSound(TransConfig.sound);
        satsBuilder.setFlag("start");
        String data = satsBuilder.create();
        sendMessage(data);

        if (isVideoStart) {
            // The buffer is one frame at two bytes per sample across all channels: a frame size of
            // 320 with 1 channel gives 640 bytes.
            AudioBytesUtils.getUtils().initBufferSize(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 2);

            AudioBytesUtils.getUtils().setCallback(new AudioBytesUtils.Callback() {
                @Override
                public void callback(byte[] data) {
                    doingSend(videoFormat, data);
                }
            });
        }
    }

    /**
     * Uses the stored videoFormat rather than resolving it again, so the chunks match the format
     * that the start message announced.
     */
    public void doing(byte[] tmp) {
        doingSend(videoFormat, tmp);
        if (onVtVolumeListener != null) {
            onVtVolumeListener.callback(false, tmp);
        }
    }

    public void onVideoDoing(byte[] tmp) {
        AudioBytesUtils.getUtils().addFrameData(tmp);

    }

    public void stop() {
        span = 0;
        // Reusing the start builder means the end message keeps the same seq, languages and extra
        // parameters, with only the flag changed. The message is then also stored under that seq
        // in WsMessageQueueManager.
        satsBuilder.setFlag("end");
        String data = satsBuilder.create();
        sendMessage(data);


        WsMessageQueueManager.getInstance().put(satsBuilder.getSeq(), data);
    }

    public long getSpan() {
        return span;
    }
}
