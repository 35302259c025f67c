/*
 * Click callbacks that the enter-room screen sends to its host, which BaseEnterRoomFrament
 * implements; back handling comes from OnBackListener.
 */
package com.obleto.zego.ui.fragment.ui.base.mian;

import com.obleto.base.listener.OnBackListener;

public interface OnEnterRoomListener extends OnBackListener {
    //创建,加入房间
    void toRoom();

    //切换创建或加入房间
    void toAddRoom();

    //清空输入的房间号
    void onClearInput();

    //历史记录
    void onRecordClick();

    //源语言
    void onChangeFromLanguageClick();

    //目标语言
    void onChangeToLanguageClick();

}
