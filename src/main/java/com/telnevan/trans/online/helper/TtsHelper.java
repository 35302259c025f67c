/*
 * Sends a single text-to-speech request carrying the target language, text, business type, seq and
 * sound setting. It then stores the same JSON under its seq in WsMessageQueueManager. Errors are
 * only logged.
 */
package com.telnevan.trans.online.helper;

import android.util.Log;

import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.TtsBean;
import com.obleto.core.sdk.TranslationSDK;
import com.obleto.core.ws.WsMessageQueueManager;

public class TtsHelper extends SendMessageHelper {
    String TAG = "TtsHelper";


    public void process(int to, String input, String seq, String businessType, int format) {
        try {

            // format also sets the TTS mode. A value of 2 sends the action "stts", and any other
            // value sends "TTS".
            String ttsPrams = TtsBean.newBuilder().setTtsMode(format).setAction(format == 2 ? "stts" : "TTS").setTo(to).setText(input).setBusinessType(businessType).setSeq(seq).setSound(TransConfig.sound).create();
            Log.d(TAG, "ttsPrams：" + ttsPrams);
            TranslationSDK.getInstance().sendMessage(ttsPrams);
            WsMessageQueueManager.getInstance().put(seq, ttsPrams);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }
}
