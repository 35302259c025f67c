/*
 * Event payload that carries a record title and a flag saying whether that record was deleted.
 */
package com.obleto.zego.ui.fragment.ui.base.evenbus;

/**
 * @desc 修改记录状态
 */
public class AiRoomRecordChange {
    public String title;
    public boolean isDelete;

    public AiRoomRecordChange(String title, boolean isDelete) {
        this.title = title;
        this.isDelete = isDelete;
    }
}
