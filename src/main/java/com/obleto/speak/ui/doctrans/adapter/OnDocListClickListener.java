package com.obleto.speak.ui.doctrans.adapter;

import com.obleto.speak.common.db.table.AiAudioTable;

/**
 * Row callbacks from DocListAdapter. position is the value set on the binding when the row was
 * bound.
 */
public interface OnDocListClickListener {


    /**
     * Item点击事件
     * @param position
     * @param data
     */
    void onItemClick(int position, AiAudioTable data);

    /**
     * Item删除事件
     * @param position
     * @param data
     */
    void onItemDelete(int position, AiAudioTable data);


    /**
     * Item编辑事件
     * @param position
     * @param data
     */
    void onItemEdit(int position, AiAudioTable data);
}
