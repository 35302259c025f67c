/*
 * Callbacks an audio upload page answers: loading, renaming, transcribing, retrying and going
 * back.
 */
package com.obleto.speak.ui.base.aiAudio.upload;

import com.obleto.base.listener.OnBackListener;

public interface OnAudioUploadListener extends OnBackListener {

    void onLoadData();     //加载数据

    void onClickTitle();   //修改录音文件名称

    void onStartTranscription();    //开始转写

    void onClickAgain();   //失败点击重新识别

}
