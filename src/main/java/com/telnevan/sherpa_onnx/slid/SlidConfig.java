/*
 * Holds the encoder and decoder model paths for Whisper language identification.
 */
package com.telnevan.sherpa_onnx.slid;

public class SlidConfig {
    public SlidConfig(){
    }
    // 模型名：
    //   base-encoder.int8.onnx
    //   base-decoder.int8.onnx
    public String encoder;
    public String decoder;
}
