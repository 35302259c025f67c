/*
 * Callbacks from the entry screen's layout, implemented by MainFrament, for entering or creating a
 * room, clearing fields, choosing a language and going back.
 */
package com.obleto.zego.group.main;

import com.obleto.framework.binding.OnYJListener;

public interface OnMainListener extends OnYJListener {

    /**
     * 进入房间
     */
    void toRoom();

    /**
     * 昵称清空
     */
    void onClearNickname();

    /**
     * 切换源语言
     */
    void onChangeFromLanguageClick();

    /**
     * 创建群聊
     */
    void toAddGroup();

    void onBackClick();

    void onClearInput();


}
