/*
 * Sends one text-translation request with action TT, carrying the source and target language,
 * text, business type, seq and extra parameters. It then stores the same JSON under its seq in
 * WsMessageQueueManager. Exceptions are logged and swallowed.
 */
package com.telnevan.trans.online.helper;

import android.util.Log;

import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.telnevan.trans.online.bean.TtBean;
import com.obleto.core.ws.WsMessageQueueManager;

public class TtHelper extends SendMessageHelper {
    String TAG = "TtHelper";


    public void process(int from,int to,String text, String seq, String businessType) {
        try {

            // Term settings are merged only when configured. extraParams is created if the base
            // constructor left it null.
            if (TransConfig.termEnabled != null) {
                if (extraParams == null) {
                    extraParams = new ExtraParams();
                }
                if (TransConfig.termEnabled != null) {
                    extraParams.termEnabled = TransConfig.termEnabled;
                }
            }

            String ttsPrams = TtBean.newBuilder()
                    .setAction("TT")
                    .setFrom(from)
                    .setTo(to)
                    .setText(text)
                    .setBusinessType(businessType)
                    .setExtraParams(extraParams)
                    .setSeq(seq)
                    .create();
            sendMessage(ttsPrams);
            WsMessageQueueManager.getInstance().put(seq, ttsPrams);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }
}
