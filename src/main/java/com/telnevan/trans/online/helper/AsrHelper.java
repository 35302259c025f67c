/*
 * Drives one ASR audio stream through the sending methods inherited from SendMessageHelper.
 * process stores the target ids, seq and business type, installs a single recorder callback on
 * AAudioSdk and starts recognition. The callback sends a start message, passes each audio chunk to
 * doingSend, and on end sends an end message and records it in WsMessageQueueManager under the
 * seq. The callback reads the helper's fields only when it fires, so values set by a later process
 * call are used without rebuilding it. destroy detaches the callback so that the next call builds
 * a fresh one.
 */
package com.telnevan.trans.online.helper;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.AsrBean;
import com.telnevan.trans.online.bean.BasePramsBean;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.ws.WsMessageQueueManager;

public class AsrHelper  extends SendMessageHelper{

    String TAG = "SAsrHelper";
    AAudio.OnAudioCallback onAudioCallback;


    /**
     * 初始化录音流对象
     * If termEnabled is configured in TransConfig, it is attached to extraParams at runtime.
     */
    public void initAudioCallback(){
        // The callback is built only once until destroy, and termEnabled is copied into
        // extraParams only here. A later change to TransConfig.termEnabled therefore takes effect
        // only after destroy.
        if(onAudioCallback == null){
            if(TransConfig.termEnabled != null){
                if (extraParams == null){
                    extraParams = new ExtraParams();
                }
                if(TransConfig.termEnabled != null){
                    extraParams.termEnabled = TransConfig.termEnabled;
                }
            }
            onAudioCallback = new AAudio.OnAudioCallback() {
                @Override
                public void start() {
                    BasePramsBean.Builder builder = AsrBean.newBuilder().setAction("ASR")
                            .setAsrFormat(getAudioFormat())
                            .setFrom(fromId)
                            .setSeq(seq)
                            .setExtraParams(extraParams)
                            .setBusinessType(businessType)
                            .setFlag("start").setTo(toId).setAuto(1);
                    String start = builder.create();
                    sendMessage(start);
                }

                @Override
                public void doing(byte[] dataBytes) {
                    doingSend(dataBytes);
                }

                @Override
                public void end() {
                    // Unlike the start message, the end message carries no extraParams; auto is
                    // fixed at 1 in both.
                    BasePramsBean.Builder builder = AsrBean.newBuilder().setAction("ASR").setAsrFormat(getAudioFormat())
                            .setFlag("end").setBusinessType(businessType)
                            .setFrom(fromId).setSeq(seq).setAuto(1).setTo(toId);
                    String end = builder.create();

                    sendMessage(end);

                    // The message is stored under the seq it belongs to, and the next process call
                    // removes this entry before it switches seq.
                    WsMessageQueueManager.getInstance().put(seq,end);

                }
            };
        }

        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    String businessType;



    public void process(int from,int to,String text,String businessType){

        // This is skipped on the first call, when no seq has been set yet.
        if(!TextUtils.isEmpty(seq)){
            WsMessageQueueManager.getInstance().remove(seq);
        }

        this.seq = text;
        this.fromId = from;
        this.toId = to;
        this.businessType = businessType;
        try {
            initAudioCallback();
            AAudioSdk.getInstance().startRecognize();
        }catch (Exception e){
            // Failures from building the callback or starting recognition are only logged at debug
            // level, and the caller gets no signal that recognition did not start.
            Log.d(TAG,"rats error"+e.getMessage());
        }

    }

    public void stop(){
        // 停止录制
        AAudioSdk.getInstance().stopRecognize();
    }

    public void destroy(){
        if(onAudioCallback != null){
            AAudioSdk.getInstance().setRecordListener(null);
            onAudioCallback = null;
        }
    }

    int fromId;
    int toId;
    String seq;

}
