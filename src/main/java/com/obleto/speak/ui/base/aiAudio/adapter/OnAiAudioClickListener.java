package com.obleto.speak.ui.base.aiAudio.adapter;

import com.obleto.speak.common.db.table.AiAudioNewTable;

/**
 * Row actions on an AiAudioNewTable. position is the adapter position of bean.
 */
public interface OnAiAudioClickListener {

    void onItemClick(int position, AiAudioNewTable bean);

    void onItemEdit(int position, AiAudioNewTable bean);

    void onItemDelete(int position, AiAudioNewTable bean);
}
