/*
 * Runs a video-meeting translation session. process sends a VT start message and installs a
 * callback on the shared AudioBytesUtils buffer. onVideoDoing feeds audio into that buffer, and
 * the buffer hands back chunks that are sent as PCM or Opus. onVideoStop sends the end message and
 * clears the flag. The seq is generated here and also stored in SeqManager, which is where the end
 * message takes it from. Calls made out of the order process, onVideoDoing, onVideoStop return
 * without doing anything.
 */
package com.telnevan.trans.online.helper;

import android.text.TextUtils;

import com.telnevan.trans.online.AudioBytesUtils;
import com.telnevan.trans.online.SeqManager;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.VtBean;
import com.telnevan.trans.online.bean.ExtraParams;
import com.telnevan.trans.utils.Fmodule;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.sdk.config.ConfigBuilder;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Holds one video translation session at a time. isVideoStart blocks a second start until
 * onVideoStop.
 */
public class VideoHelper extends SendMessageHelper {
    String TAG = "SVideoHelper";

    String seq;


    /**
     * Declared volatile so that a start or stop made on one thread is seen by the thread that
     * calls onVideoDoing.
     */
    volatile boolean isVideoStart = false;


    int fromId;
    int toId;
    String businessId;

    private String getSeq() {
        // The seq is the current milliseconds plus a random offset from 90000 to 91999. When a
        // config builder exists, "_" and its tag are appended: a time of 1000000 with an offset of
        // 90500 and tag T gives "1090500_T".
        String seq = String.valueOf(System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(90000, 92000));

        ConfigBuilder builder = TranslationSDK.getInstance().getConfigBuilder();
        if (builder != null) {
            seq = seq + "_" + builder.getTag();
        }
        return seq;
    }

    public void process(int from, int to, String businessId,String masterDeviceTag) {
        if (isVideoStart) {
            return;
        }
        String curSeq = "Video_" + getSeq();
        // onVideoStop reads the end seq back from SeqManager, not from this.seq. If anything else
        // changes it there, end goes out under that seq.
        SeqManager.getInstance().setSeq(curSeq);

        this.seq = curSeq;
        this.fromId = from;
        this.toId = to;
        this.businessId = businessId;


        // extraParams is reused between sessions, so fields from an earlier session or from the
        // base constructor carry over unless they are set here.
        if (extraParams == null) {
            extraParams = new ExtraParams();
        }

        if (TransConfig.termEnabled != null) {
            extraParams.termEnabled = TransConfig.termEnabled;
        }

        extraParams.scene = "IM";
        // An empty or null masterDeviceTag falls back to this device's SDK tag. Without a config
        // builder, the field keeps its previous value.
        if (TextUtils.isEmpty(masterDeviceTag)) {
            ConfigBuilder builder = TranslationSDK.getInstance().getConfigBuilder();
            if (builder != null) {
                extraParams.masterDeviceTag = builder.getTag();
            }
        } else {
            extraParams.masterDeviceTag = masterDeviceTag;
        }


        String data = new VtBean.Prams.Builder().setAction("VT").setAsrFormat(getAudioFormat())
                .setFrom(from).setTo(to).setSeq(curSeq).setFlag("start").setMockType(0)
                .setExtraParams(extraParams).setBusinessId(businessId)
                .setBusinessType(Fmodule.ZEGOIM.getModeName())
                .setVtBusinessType("MEETING").create();
        TranslationSDK.getInstance().sendMessage(data);


        // The flag is set only after the start message has been sent. The buffer holds one frame
        // at two bytes per sample across all channels: a frame size of 320 with 2 channels gives
        // 1280 bytes.
        isVideoStart = true;
        AudioBytesUtils.getUtils().initBufferSize(TransConfig.FRAME_SIZE * TransConfig.CHANNELS * 2);
        AudioBytesUtils.getUtils().setCallback(new AudioBytesUtils.Callback() {
            @Override
            public void callback(byte[] data) {
                // The format is resolved again by getAudioFormat for each chunk.
                doingSend(data);
            }
        });
    }


    public void onVideoDoing(byte[] tmp) {
        if (!isVideoStart) {
            return;
        }

        AudioBytesUtils.getUtils().addFrameData(tmp);
    }

    public void onVideoStop() {
        if (!isVideoStart) {
            return;
        }
        // The end message carries only the action, format, flag, seq and mock type, with no
        // languages or extra parameters.
        String data = new VtBean.Prams.Builder().setAction("VT").setAsrFormat(getAudioFormat()).setFlag("end").setSeq(SeqManager.getInstance().getSeq()).setMockType(0).create();
        TranslationSDK.getInstance().sendMessage(data);
        isVideoStart = false;
    }
}
