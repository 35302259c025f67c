/*
 * Provides a process-wide Opus encoder that is built on first use and then reused. If building or
 * encoding ever throws, the helper marks Opus as unavailable for the rest of the process. From
 * then on every encode call returns null and isEncoderAvailable returns false.
 */
package com.telnevan.trans.online.helper;

import android.util.Log;

import com.telnevan.trans.online.TransConfig;
import com.calnevel.rahasak.utils.OpusEncoder;

public final class OpusHelper {
    private static final String TAG = "OpusHelper";
    private static volatile OpusHelper helper;

    private OpusHelper() {
    }

    public static OpusHelper getInstance() {
        if (helper == null) {
            synchronized (OpusHelper.class) {
                if (helper == null) {
                    helper = new OpusHelper();
                }
            }
        }
        return helper;
    }

    private OpusEncoder opusEncoder;
    private volatile boolean opusUnavailable;

    /**
     * Synchronized so that concurrent first calls create and configure only one encoder; once
     * opusUnavailable is set, no new attempt is made.
     */
    private synchronized OpusEncoder getOpusEncoder() {
        if (opusUnavailable) {
            return null;
        }
        if (opusEncoder == null) {
            try {
                //创建OpusEncoder
                opusEncoder = new OpusEncoder();
                //设置音频采样率和通道数
                opusEncoder.init(TransConfig.SAMPLE_RATE, TransConfig.CHANNELS, 2048);
                opusEncoder.setComplexity(10);
                opusEncoder.setBitrate(TransConfig.SAMPLE_RATE * TransConfig.CHANNELS * 2);
                opusEncoder.setBitrate(20000);
                opusEncoder.setDTX(0);
                opusEncoder.setVBR(0);
                opusEncoder.setVBRConstraint(1);// 平均比特率约束。
                opusEncoder.setInbandFEC(1);// 启用 Opus 的前向纠错（FEC）功能。
                opusEncoder.setPacketLossPerc(10);
                opusEncoder.setOpusBandwidth(1105);
            } catch (Throwable t) {
                // Throwable is caught, not only Exception, so Errors raised during construction or
                // configuration also disable Opus.
                opusUnavailable = true;
                opusEncoder = null;
                Log.e(TAG, "Init opus encoder failed, fallback to PCM", t);
                return null;
            }
        }
        return opusEncoder;
    }

    public boolean isEncoderAvailable() {
        // Calling this creates the encoder if that has not happened yet.
        return getOpusEncoder() != null;
    }

    /**
     * 编码方法
     * @param pcmBytes
     * @return 返回编码后的压缩数据byte
     */
    public byte[] encode(byte[] pcmBytes) {
        OpusEncoder encoder = getOpusEncoder();
        if (encoder == null) {
            return null;
        }
        // A fresh output buffer of FRAME_SIZE/8 bytes is allocated on each call, and the encoder
        // is given FRAME_SIZE as the frame length.
        byte[] encode = new byte[(TransConfig.FRAME_SIZE/8)];
        try {
            encoder.encode(pcmBytes, TransConfig.FRAME_SIZE, encode);
            return encode;
        } catch (Throwable t) {
            // A single failed encode disables Opus permanently, and this call and all later ones
            // return null.
            opusUnavailable = true;
            opusEncoder = null;
            Log.e(TAG, "Encode opus failed, fallback to PCM", t);
            return null;
        }
    }

}
