/*
 * Receives each reply that TuringChatManager gets back from the Turing service.
 */
package com.telnevan.azure.net;

import com.telnevan.azure.bean.TuringBean;

/**
 * 图灵聊天回调，返回数据
 */
public interface OnTuringChatListener {

    void turingCallback(TuringBean data);

}
