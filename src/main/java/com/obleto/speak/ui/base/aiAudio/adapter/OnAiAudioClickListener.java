package com.obleto.speak.ui.base.aiAudio.adapter;

import com.obleto.speak.common.db.table.AiAudioNewTable;

/**
 * Row actions on an AiAudioNewTable. postion is the adapter position of bean.
 */
public interface OnAiAudioClickListener {

    void onItemClick(int postion, AiAudioNewTable bean);

    void onItemEdit(int postion, AiAudioNewTable bean);

    void onItemDelete(int postion, AiAudioNewTable bean);
}
