/*
 * Runs an ATS audio session. process records the ids, seq, auto flag and business type, installs a
 * recorder callback on AAudioSdk and starts recognition. The callback sends a start message,
 * forwards each audio chunk to doingSend, and on end sends an end message and stores it in
 * WsMessageQueueManager under the seq. The callback reads the fields at the moment it fires, so
 * one instance keeps serving later process calls until destroy detaches it and clears the
 * reference.
 */
package com.telnevan.trans.online.helper;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.AtsBean;
import com.telnevan.trans.online.bean.BasePramsBean;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.ws.WsMessageQueueManager;

public class AtsHelper extends SendMessageHelper {


    String TAG = "AtsHelper";
    boolean isAuto;
    AAudio.OnAudioCallback onAudioCallback;



    public void initAudioCallback(){
        // extraParams is prepared only while no callback exists, so a change to
        // TransConfig.termEnabled is picked up only after destroy.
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
                    BasePramsBean.Builder builder = AtsBean.newBuilder().setAction("ATS")
                            .setAsrFormat(getAudioFormat()).setFrom(fromId)
                            .setTo(toId)
                            .setSeq(seq).setExtraParams(extraParams)
                            .setAuto(isAuto?1:0)
                            .setBusinessType(businessType)
                            .setFlag("start");
                    String start = builder.create();
                    sendMessage(start);
                }

                @Override
                public void doing(byte[] dataBytes) {
                    doingSend(dataBytes);
                }

                @Override
                public void end() {
                    // The end message carries only action, format, flag, seq and business type, so
                    // auto, the ids and extraParams appear only on the start message.
                    BasePramsBean.Builder builder = new AtsBean.Builder().setAction("ATS")
                            .setAsrFormat(getAudioFormat())
                            .setFlag("end")
                            .setSeq(seq)
                            .setBusinessType(businessType);

                    String end = builder.create();

                    sendMessage(end);

                    // The message is keyed by the seq current when end fires, and process removes
                    // it once the next seq is set.
                    WsMessageQueueManager.getInstance().put(seq,end);


                }
            };
        }

        AAudioSdk.getInstance().setRecordListener(onAudioCallback);
    }

    String businessType;

    int fromId;
    int toId;
    String seq;

    public void process(int from,int to,String text,boolean isAuto,String businessType){

        if(!TextUtils.isEmpty(seq)){
            WsMessageQueueManager.getInstance().remove(seq);
        }

        this.seq = text;
        this.fromId = from;
        this.toId = to;
        this.businessType = businessType;
        this.isAuto = isAuto;

        try {
            initAudioCallback();
            AAudioSdk.getInstance().startRecognize();
        }catch (Exception e){
            // Errors from building the callback or starting recognition are logged and swallowed.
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

}
