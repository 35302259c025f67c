/*
 * Event payload that carries a list of record rows. The constructor keeps the list reference it is
 * given.
 */
package com.obleto.zego.ui.fragment.ui.base.evenbus;

import com.obleto.speak.common.db.table.RecordTable;

import java.util.List;

/**
 * @desc 修改记录状态
 */
public class AiRoomRecordEdit {
    public List<RecordTable> dataList;

    public AiRoomRecordEdit(List<RecordTable> dataList) {
        this.dataList = dataList;
    }
}
