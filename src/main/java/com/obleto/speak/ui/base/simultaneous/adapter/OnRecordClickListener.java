/*
 * Callback for a tap, edit or delete on a record row, giving its position and RecordTable.
 */
package com.obleto.speak.ui.base.simultaneous.adapter;

import com.obleto.speak.common.db.table.RecordTable;

public interface OnRecordClickListener {
    void onItemClick(int position, RecordTable item);
    void onItemEdit(int position, RecordTable item);
    void onItemDelete(int position, RecordTable item);
}
