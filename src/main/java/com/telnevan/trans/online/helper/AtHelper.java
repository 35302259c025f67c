/*
 * Runs an AT audio session. process records the ids, seq, auto flag and business type, installs a
 * recorder callback on AAudioSdk and starts recognition. The callback sends a start message with
 * extraParams, passes each chunk to doingSend, and on end sends an end message and keeps it in
 * WsMessageQueueManager keyed by seq. The callback reads these fields when it fires, so one
 * instance serves every later process call until destroy clears it.
 */
package com.telnevan.trans.online.helper;

import android.text.TextUtils;
import android.util.Log;

import com.telnevan.trans.audio.AAudio;
import com.telnevan.trans.audio.AAudioSdk;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.AtBean;
import com.telnevan.trans.online.bean.BasePramsBean;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.ws.WsMessageQueueManager;

public class AtHelper extends SendMessageHelper {

    String TAG = "AtHelper";
    boolean isAuto;
    AAudio.OnAudioCallback onAudioCallback;


    public void initAudioCallback(){
        // extraParams and termEnabled are set up only when no callback exists, which is on the
        // first call or after destroy.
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
                    // isAuto true is sent as 1 and false as 0, in both the start and the end
                    // message.
                    BasePramsBean.Builder builder = new AtBean.Builder().setAction("AT")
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
                    // The end message omits from, to and extraParams; it carries action, format,
                    // flag, seq, business type and auto.
                    BasePramsBean.Builder builder = new AtBean.Builder().setAction("AT").setAsrFormat(getAudioFormat())
                            .setFlag("end").setSeq(seq).setBusinessType(businessType).setAuto(isAuto?1:0);

                    String end = builder.create();

                    sendMessage(end);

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

        // Drops the queued end message of the previous seq, if there is one, before this call
        // replaces seq.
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
