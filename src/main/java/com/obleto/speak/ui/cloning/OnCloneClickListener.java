package com.obleto.speak.ui.cloning;

import com.obleto.speak.common.db.table.CloneAudioTable;

/**
 * Row callbacks from the clone list. position is the row's adapter position and bean is the row
 * data.
 */
public interface OnCloneClickListener {


    /**
     * 详情
     *
     * @param bean
     */
    void onItemClick(int position, CloneAudioTable bean);

    /**
     * 删除数据
     *
     * @param bean
     */
    void onItemDelete(int position, CloneAudioTable bean);

    /**
     * 编辑
     *
     * @param bean
     */
    void onItemEdit(int position, CloneAudioTable bean);

    /**
     * 播放
     *
     * @param bean
     */
    void onItemPlay(int position, CloneAudioTable bean);

    /**
     * 开启禁用
     *
     * @param bean
     */
    void onItemUserClick(int position, CloneAudioTable bean);


}
