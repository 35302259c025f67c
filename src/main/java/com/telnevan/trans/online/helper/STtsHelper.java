/*
 * Sends a streamed text-to-speech request as three JSON messages through the TranslationSDK
 * singleton: a start message with the target language, business type, seq, sound and extra
 * parameters, a doing message with the text, and an end message. The three messages share one seq,
 * which is what ties them together. process sends all three in order, and start and end can also
 * be called on their own. Any exception is logged and not rethrown.
 */
package com.telnevan.trans.online.helper;

import android.util.Log;

import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.telnevan.trans.online.bean.TtsBean;
import com.obleto.core.sdk.TranslationSDK;

public class STtsHelper extends SendMessageHelper {
    String TAG = "TtsHelper";


    public void start(int to, String seq, String businessType, int format) {
        try {

            // Term settings are copied in only when they are configured. extraParams is created
            // here only if the base constructor left it null, which happens when the effective
            // format is not opus.
            if (TransConfig.termEnabled != null) {
                if (extraParams == null) {
                    extraParams = new ExtraParams();
                }
                if (TransConfig.termEnabled != null) {
                    extraParams.termEnabled = TransConfig.termEnabled;
                }
            }
            String ttsPrams = TtsBean.newBuilder().setTtsFormat(TransConfig.ttsFormat).setAction("STTS").setTo(to).setFlag("start").setBusinessType(businessType).setExtraParams(extraParams).setSeq(seq).setSound(TransConfig.sound).create();
            Log.d(TAG, "ttsPrams：" + ttsPrams);
            TranslationSDK.getInstance().sendMessage(ttsPrams);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }

    public void process(int to, String input, String seq, String businessType, int format) {
        try {

            // The start message goes out first so the session settings are sent before the text.
            // The doing and end messages carry only the action, flag, format, text and seq.
            start(to, seq, businessType, format);

            String ttsPrams = TtsBean.newBuilder().setTtsFormat(TransConfig.ttsFormat).setFlag("doing").setAction("STTS").setText(input).setSeq(seq).create();
            Log.d(TAG, "ttsPrams：" + ttsPrams);
            TranslationSDK.getInstance().sendMessage(ttsPrams);

            end(seq);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }


    /**
     * Sends only the closing message for seq, so it can close a session that was opened with
     * start.
     */
    public void end(String seq) {
        try {
            String ttsPrams = TtsBean.newBuilder().setTtsFormat(TransConfig.ttsFormat).setAction("STTS").setFlag("end").setSeq(seq).create();
            Log.d(TAG, "ttsPrams：" + ttsPrams);
            TranslationSDK.getInstance().sendMessage(ttsPrams);
        } catch (Exception ex) {
            Log.d(TAG, "rats error" + ex.getMessage());
        }
    }

}
