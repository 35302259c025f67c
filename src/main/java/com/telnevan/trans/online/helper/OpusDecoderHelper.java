/*
 * Turns Opus packets back into PCM using one lazily created, process-wide decoder that is
 * configured from TransConfig's sample rate and channel count.
 */
package com.telnevan.trans.online.helper;

import com.telnevan.trans.online.TransConfig;
import com.calnevel.rahasak.utils.OpusDecoder;

/**
 * opus 解码
 */
public class OpusDecoderHelper {

    private static volatile OpusDecoderHelper helper;
    /**
     * A double-checked lazy singleton; the lock it takes is OpusHelper's class object.
     */
    public static OpusDecoderHelper getInstance(){
        if(helper == null){
            synchronized (OpusHelper.class){
                if(helper == null){
                    helper = new OpusDecoderHelper();
                }
            }
        }
        return helper;
    }

    OpusDecoder opusDecoder;

    /**
     * 解码器
     */
    private OpusDecoder getOpusDecoder(){
        if (opusDecoder == null){
            opusDecoder = new OpusDecoder();
            //设置音频采样率和通道数
            opusDecoder.init(TransConfig.SAMPLE_RATE,TransConfig.CHANNELS);


        }
        return opusDecoder;
    }
    /**
     * 解码方法
     * @param encode
     * @return 返回原始pcmBytes的byte[]数组
     */
    public byte[] decode(byte[] encode){
        // A new buffer is made on each call, so callers may keep the returned array; the decoder
        // is given FRAME_SIZE as the frame length.
        byte[] decodePcm = new byte[640];
        getOpusDecoder().decode(encode, decodePcm, TransConfig.FRAME_SIZE);
        return decodePcm;
    }

}
