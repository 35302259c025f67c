/*
 * Base class for the translation helpers. It holds the ExtraParams that subclasses attach to
 * requests, an optional SpeexDSPHelper, and the routines that push data through the TranslationSDK
 * singleton. JSON requests go out as strings through sendMessage or doingJsonSend. Audio goes
 * through doingSend, which takes the wire format from getAudioFormat and sends either raw PCM or
 * Opus-encoded bytes wrapped in a ByteString. The constructor fills extraParams with encoder
 * settings only when Opus is the effective format.
 */
package com.telnevan.trans.online.helper;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.telnevan.speexdsp.SpeexDSPHelper;
import com.telnevan.trans.online.TransConfig;
import com.telnevan.trans.online.bean.ExtraParams;
import com.obleto.core.sdk.TranslationSDK;

import okio.ByteString;

public class SendMessageHelper {
    private static final String TAG = "SendMessageHelper";
    ExtraParams extraParams = null;

    SpeexDSPHelper dspHelper;

    public SendMessageHelper() {
        initExtraParams();
    }

    protected void initExtraParams() {
        if ("opus".equals(getAudioFormat())) {
            extraParams = new ExtraParams();
            extraParams.frameSize = TransConfig.FRAME_SIZE;
            // packetSize is the frame size divided by eight using integer division: a FRAME_SIZE
            // of 640 gives 80.
            extraParams.packetSize = TransConfig.FRAME_SIZE / 8;
            extraParams.application = 2048;
            extraParams.sampleRate = TransConfig.SAMPLE_RATE;
            extraParams.channels = TransConfig.CHANNELS;
        }
    }

    /**
     * dspHelper stays null until this is called. It uses the same frame size and sample rate as
     * the encoder settings.
     */
    protected void initSpeexDSPHelper() {
        dspHelper = new SpeexDSPHelper.Builder()
                .frameSize(TransConfig.FRAME_SIZE)
                .filterLength(2048)
                .sampleRate(TransConfig.SAMPLE_RATE)
                .noiseSuppressionLevel(-20)
                .build();
    }

    protected void sendMessage(String data) {

        LogUtils.d("AbsTranslationSDK", "_发送的消息 :" + data);
        TranslationSDK.getInstance().sendMessage(data);
    }

    protected void doingSend(byte[] tmp) {
        doingSend(getAudioFormat(), tmp);
    }

    /**
     * Any format other than "pcm" or "opus" sends nothing. A null format throws a
     * NullPointerException.
     */
    protected void doingSend(String audioFormat, byte[] tmp) {
        if (audioFormat.equals("pcm")) {
            doingSendPcm(tmp);
        } else if (audioFormat.equals("opus")) {
            doingSendOpus(tmp);
        }
    }

    protected void doingSendPcm(byte[] tmp) {
        TranslationSDK.getInstance().sendByteStringMessage(ByteString.of(tmp));
    }

    /**
     * If the encoder returns null, the same frame is sent as PCM so the audio still goes out.
     */
    protected void doingSendOpus(byte[] tmp) {
        byte[] opus = OpusHelper.getInstance().encode(tmp);
        if (opus == null) {
            Log.w("SendMessageHelper", "Opus unavailable, send PCM instead");
            doingSendPcm(tmp);
            return;
        }
        TranslationSDK.getInstance().sendByteStringMessage(ByteString.of(opus));
    }

    /**
     * A configured opus is kept only while the encoder reports itself available, and otherwise
     * becomes pcm. Any other configured value, null included, is returned unchanged.
     */
    protected String getAudioFormat() {
        if ("opus".equals( TransConfig.format)) {
            return OpusHelper.getInstance().isEncoderAvailable() ? "opus" : "pcm";
        }
        return TransConfig.format;
    }

    protected void doingJsonSend(String tmp) {
        TranslationSDK.getInstance().sendMessage(tmp);
    }
}
