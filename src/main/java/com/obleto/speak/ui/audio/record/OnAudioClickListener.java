/*
 * Callbacks a list row raises for tap, edit and delete, each with the adapter position and the
 * row's record.
 */
package com.obleto.speak.ui.audio.record;

import com.obleto.speak.common.db.table.AiAudioTable;

public interface OnAudioClickListener {
    void onItemClick(int position, AiAudioTable table);
    void onItemEdit(int position, AiAudioTable table);
    void onItemDelete(int position, AiAudioTable table);
}
