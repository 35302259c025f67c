/*
 * Holds the file names of the model and text resources, the folder under the app's private files
 * directory where they are expected, and the archive password, all as shared static settings.
 */
package com.telnevan.trans.onnx;

import com.blankj.utilcode.util.Utils;

public class ConnxConfig {

    public static String connSiddir =  Utils.getApp().getFilesDir()+"/conn/";
    public static String connFileName = "silero_vad.onnx";
    public static String conn_decoder_epoch = "decoder-epoch-12-avg-2-chunk-16-left-64.onnx";
    public static String conn_encoder_epoch = "encoder-epoch-12-avg-2-chunk-16-left-64.onnx";
    public static String conn_joiner_epoch = "joiner-epoch-12-avg-2-chunk-16-left-64.onnx";
    public static String connKeywords = "keywords.txt";
    public static String connTokens = "tokens.txt";

    // 资源压缩包解压密码
    public static final String connZipPassword = "YOUR_ZIP_PASSWORD";

}
