/*
 * Click callbacks for the group chat screen, adding send, send-mode, source-language and settings
 * actions to back handling.
 */
package com.obleto.zego.group.chat;

import com.obleto.base.listener.OnBackListener;

public interface OnChatListener extends OnBackListener {

    void onChangeSendClick();

    /**
     * 发送消息
     */
    void onSendClick();

    /**
     * 切换源语言
     */
    void onChangeFromLanguageClick();

    /**
     * 设置
     */
    void onSettingClick();


}
