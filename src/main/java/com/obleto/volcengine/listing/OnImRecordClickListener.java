/*
 * Callback contract for a list of RecordTable rows: tap, delete and edit, each with the row's
 * position.
 */
package com.obleto.volcengine.listing;

import com.obleto.speak.common.db.table.RecordTable;

public interface OnImRecordClickListener {
    void onItemClick(int position, RecordTable recordTable);

    void onItemDelete(int position, RecordTable recordTable);

    void onItemEdit(int position, RecordTable recordTable);
}
